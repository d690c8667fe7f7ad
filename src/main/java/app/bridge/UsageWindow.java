/*
 * Holds one usage window per provider and period, with value equality over all five fields.
 */
package app.bridge;

import a6.HashUtil;

public final class UsageWindow {
    public final String label;
    public final String name;
    public final boolean runOut;
    public final long resetIn;
    public final int used;

    public UsageWindow(String name, String label, int used, long resetIn, boolean runOut) {
        this.name = name;
        this.label = label;
        this.used = used;
        this.resetIn = resetIn;
        this.runOut = runOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageWindow)) {
            return false;
        }
        UsageWindow usageWindow = (UsageWindow) obj;
        // Names and labels are compared with fa.j_2.a. used, resetIn and runOut are compared
        // directly, and the first mismatch returns false.
        if (!fa.j_2.a(this.name, usageWindow.name) || !fa.j_2.a(this.label, usageWindow.label)) {
            return false;
        }
        if (this.used != usageWindow.used) {
            return false;
        }
        if (this.resetIn != usageWindow.resetIn) {
            return false;
        }
        return this.runOut == usageWindow.runOut;
    }

    @Override
    public final int hashCode() {
        // Folds name, label, used, resetIn and runOut in that order with factor 31. Objects that
        // are equal hash alike because they use the same five fields.
        return Boolean.hashCode(this.runOut) + HashUtil.hashLong(this.resetIn, HashUtil.hashInt(this.used, HashUtil.hashString(this.name.hashCode() * 31, 31, this.label), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field, in the order name, label, used, resetIn, runOut.
        String str = this.name;
        String str2 = this.label;
        int i = this.used;
        long j = this.resetIn;
        boolean z = this.runOut;
        StringBuilder sb = new StringBuilder("UsageWindow(name=");
        sb.append(str);
        sb.append(", label=");
        sb.append(str2);
        sb.append(", used=");
        sb.append(i);
        sb.append(", resetIn=");
        sb.append(j);
        sb.append(", runOut=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * An immutable description of one action choice: the choice value, its label, a tone and a sign
 * flag. equals, hashCode and toString cover all four fields in constructor order.
 */
package app.remote;

public final class StaffAction {
    public final String choice;
    public final String label;
    public final boolean sign;
    public final String tone;

    /**
     * The parameter order mirrors the DemoServer.promoChoice calls in DemoSeeder: choice, label,
     * tone, then the flag. For example: approve, its label, primary, true.
     */
    public StaffAction(String choice, String label, String tone, boolean sign) {
        this.choice = choice;
        this.label = label;
        this.tone = tone;
        this.sign = sign;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffAction)) {
            return false;
        }
        StaffAction staffAction = (StaffAction) other;
        return ga.k_2.a(this.choice, staffAction.choice) && ga.k_2.a(this.label, staffAction.label) && ga.k_2.a(this.tone, staffAction.tone) && this.sign == staffAction.sign;
    }

    @Override
    public int hashCode() {
        // choice, label and tone are folded with 31, then the boolean hash is added last without a
        // further multiply.
        return Boolean.hashCode(this.sign) + a5.b_2.e(a5.b_2.e(this.choice.hashCode() * 31, 31, this.label), 31, this.tone);
    }

    @Override
    public String toString() {
        String choice = this.choice;
        String label = this.label;
        String tone = this.tone;
        boolean sign = this.sign;
        StringBuilder sb = u.w_2.e("StaffAction(choice=", choice, ", label=", label, ", tone=");
        sb.append(tone);
        sb.append(", sign=");
        sb.append(sign);
        sb.append(")");
        return sb.toString();
    }
}

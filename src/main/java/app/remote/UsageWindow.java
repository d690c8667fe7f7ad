/*
 * Holds one provider usage window as an immutable value: its name and label, the used amount, the
 * milliseconds left until reset, and whether it has run out. Equality, hashing and text form cover
 * all five fields.
 */
package app.remote;

import java.util.Objects;

/**
 * One usage window of a provider: how much of it is used and when it resets.
 */
public final class UsageWindow {
    public final String name;
    public final String label;
    public final int used;
    /** Milliseconds until the window resets. */
    public final long resetIn;
    public final boolean runOut;

    public UsageWindow(String name, String label, int used, long resetIn, boolean runOut) {
        this.name = name;
        this.label = label;
        this.used = used;
        this.resetIn = resetIn;
        this.runOut = runOut;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageWindow)) {
            return false;
        }
        UsageWindow other = (UsageWindow) o;
        return Objects.equals(name, other.name)
            && Objects.equals(label, other.label)
            && used == other.used
            && resetIn == other.resetIn
            && runOut == other.runOut;
    }

    @Override
    public int hashCode() {
        // Fields are folded with a multiplier of 31 in declaration order; name and label must be
        // non-null, or hashCode throws NullPointerException.
        int hash = name.hashCode();
        hash = hash * 31 + label.hashCode();
        hash = hash * 31 + Integer.hashCode(used);
        hash = hash * 31 + Long.hashCode(resetIn);
        hash = hash * 31 + Boolean.hashCode(runOut);
        return hash;
    }

    @Override
    public String toString() {
        return new StringBuilder("UsageWindow(name=").append(name).append(", label=").append(label)
            .append(", used=").append(used).append(", resetIn=").append(resetIn).append(", runOut=").append(runOut)
            .append(")").toString();
    }
}

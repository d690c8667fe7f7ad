/*
 * A mutable location number, where Integer.MIN_VALUE marks it invalid. toString appends the number
 * to the default object string.
 */
package hands.dispatch;

public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}

/*
 * A key equal to another IntKey only when their int values match; its hash is value times 31.
 */
package hands.dispatch;

public final class IntKey extends ComposeRuntime {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}

/*
 * Wraps a function that computes a value from a CompositionLocalMap, and evaluate simply calls it.
 * Equality and hashing depend only on the wrapped function, so two holders around the same
 * function object compare equal and hash alike.
 */
package hands.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements Evaluator {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object evaluate(CompositionLocalMap locals) {
        return compute.invoke(locals);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComputedValueHolder)) return false;
        ComputedValueHolder other = (ComputedValueHolder) o;
        return Intrinsics.areEqual(this.compute, other.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}

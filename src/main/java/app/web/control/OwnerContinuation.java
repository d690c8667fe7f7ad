/*
 * Keeps SnapState.animate's saved value, block, state and resume label across a suspension. p
 * records the result, sets label's sign bit and calls animate again on owner with this frame.
 */
package app.web.control;

public final class OwnerContinuation extends w9.c_2 {
    public float savedValue;
    public ea.a_2 savedBlock;
    public p9.c_2 savedState;
    public final SnapState owner;
    public Object result;
    public int label;

    public OwnerContinuation(SnapState snapState, w9.c_2 continuation) {
        super(continuation);
        this.owner = snapState;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}

/*
 * Frame for TransferSession.transferLocation that saves its references, input and resume label
 * across a suspension. p stores the result, sets label's sign bit and re-enters transferLocation
 * with this frame.
 */
package app.web.control;

public final class StoreContinuation extends w9.c_2 {
    public fa.u_2 savedRef;
    public fa.q_2 savedSecondRef;
    public Object result;
    public int label;
    public p3.v_2 savedInput;

    public StoreContinuation(u9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransferSession.transferLocation(null, 0L, this);
    }
}

/*
 * Saves the locals and resume label of TransferSession.transfer across a suspension. p stores the
 * result, sets label's sign bit and re-enters transfer with this frame.
 */
package app.web.control;

public final class LoadContinuation extends w9.c_2 {
    public fa.t_2 savedRef;
    public Object result;
    public int label;
    public p3.l0_2 savedInput;

    public LoadContinuation(u9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransferSession.transfer(null, 0L, this);
    }
}

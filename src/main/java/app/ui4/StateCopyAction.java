/*
 * Action with two behaviours picked by kind that move a BarState url between state holders. Kind 0
 * writes sourceState's url into targetState and sets flagState to true. Any other kind sets
 * sourceState to false and writes targetState's url into flagState, so each holder's type depends
 * on kind.
 */
package app.ui4;

public final class StateCopyAction implements ea.a_2 {

    public final i2.b1_2 flagState;
    public final int kind;
    public final i2.b1_2 sourceState;
    public final i2.b1_2 targetState;

    public StateCopyAction(i2.b1_2 writableValue, i2.b1_2 writableValue2, i2.b1_2 writableValue3, int i) {
        this.kind = i;
        this.sourceState = writableValue;
        this.targetState = writableValue2;
        this.flagState = writableValue3;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.targetState.setValue(((BarState) this.sourceState.getValue()).url);
                this.flagState.setValue(Boolean.TRUE);
                return p9.n_2.a;
            default:
                this.sourceState.setValue(Boolean.FALSE);
                this.flagState.setValue(((BarState) this.targetState.getValue()).url);
                return p9.n_2.a;
        }
    }
}

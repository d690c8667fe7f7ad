/*
 * Resets stateHolder, then runs onDone: id 0 writes an empty string and any other id writes
 * Boolean.FALSE, and both return p9.n_2.a.
 */
package app.ui4;

import java.io.Serializable;

public final class ResetStateAction implements ea.a_2 {

    public final int $r8$classId;
    public final ea.a_2 onDone;
    public final i2.b1_2 stateHolder;

    public ResetStateAction(ea.a_2 function0, i2.b1_2 writableValue, int i) {
        this.$r8$classId = i;
        this.onDone = function0;
        this.stateHolder = writableValue;
    }

    @Override
    public final Object b() {
        i2.b1_2 writableValue;
        Serializable serializable;
        ea.a_2 function0 = this.onDone;
        switch (this.$r8$classId) {
            case 0:
                writableValue = this.stateHolder;
                serializable = "";
                // setValue comes before onDone.b(), so the reset is written before the callback
                // runs.
                writableValue.setValue(serializable);
                function0.b();
                break;
            default:
                writableValue = this.stateHolder;
                serializable = Boolean.FALSE;
                writableValue.setValue(serializable);
                function0.b();
                break;
        }
        return p9.n_2.a;
    }
}

/*
 * Holds a kind and two untyped slots, and when invoked performs one deferred action; kind decides
 * what the action is and how the slots are cast. The actions are resetting or setting state
 * holders, storing a supplier's result, computing a packed value, handing an entry to a registry,
 * launching a text classification's intent, or finishing an update job. Every kind returns Unit
 * except kind 3, which returns an s4.j_2 wrapping a long. Callers must pair each kind with slot
 * objects that match its casts, or invoke throws ClassCastException.
 */
package app.ui4;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.bridge.SessionRow;
import com.draralin.superterminal.update.UpdateJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the kind at 1 and stores the state holder first and the row second, the order case 1
     * casts them in; swapping them would make invoke throw ClassCastException.
     */
    public DeferredAction(SessionRow chat, i2.b1_2 activeRow) {
        this.kind = 1;
        this.first = activeRow;
        this.second = chat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Clears the first holder before moving the second holder to PairingStep.Start.
            case 0:
                ((i2.b1_2) this.first).setValue(null);
                ((i2.b1_2) this.second).setValue(PairingStep.Start);
                return unit;
            case 1:
                ((i2.b1_2) this.first).setValue((SessionRow) this.second);
                return unit;
            case 2:
                fa.u_2 ref = (fa.u_2) this.first;
                // The supplier in second runs on every invoke, so its latest result replaces
                // whatever P held before.
                ref.P = ((Function0) this.second).invoke();
                return unit;
            case 3:
                z1.d_2 target = (z1.d_2) this.first;
                // The supplier in second yields a t3.t_2 value, target.N turns it into a result,
                // and b0.d_2.A reduces that result to the long wrapped in the returned s4.j_2.
                long packed = b0.d_2.A(target.N((t3.t_2) ((Function0) this.second).invoke()));
                return new s4.j_2(packed);
            case 4:
                v1.d_2 registry = (v1.d_2) this.first;
                v1.g_2 entry = (v1.g_2) this.second;
                registry.d.h(entry);
                return unit;
            case 5:
                TextClassification textData = (TextClassification) this.second;
                String textHash = textData.getText();
                // A null text gives request code 0; otherwise the text's hashCode is used, so two
                // classifications with equal text pass the same request code to
                // PendingIntent.getActivity.
                int requestCode = textHash != null ? textHash.hashCode() : 0;
                Context context = (Context) this.first;
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, textData.getIntent(), 201326592);
                // From API level 34 on, the intent is sent with a bundle built from basic
                // ActivityOptions through b2.o_2.e, and a cancelled intent is only logged. Below
                // 34 it is sent without options.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        pendingIntent.send(b2.o_2.e(options).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // The rethrow helper never returns. Its RuntimeException return type lets
                        // this line be written as a throw, so the CanceledException leaves invoke
                        // as itself, not wrapped.
                        throw DeferredAction.<RuntimeException>rethrow(e);
                    }
                }
                return unit;
            default:
                UpdateJob job = (UpdateJob) this.first;
                JobParameters params = (JobParameters) this.second;
                int i = UpdateJob.JOB_ID;
                // Passing false as the second argument tells the job scheduler not to reschedule
                // this job.
                job.jobFinished(params, false);
                return unit;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.ui2;

/**
 * Resumption object for BrowserUi.runCatchingSuspend.
 */
public final class RunContinuation extends x9.c_2 {
            public Object result;
            public int label;

            @Override
            public final Object q(Object result) {
                this.result = result;
                // Stores the resumed value and sets the top bit of label before calling back into
                // runCatchingSuspend with this object.
                this.label |= 0x80000000;
                Object outcome = BrowserUi.runCatchingSuspend(null, this);
                if (outcome == w9.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // A completed value is wrapped in q9.j_2; the suspension marker is passed through
                // unwrapped.
                return new q9.j_2(outcome);
            }

            public RunContinuation(v9.c_2 completion) {
                super(completion);
            }
        }

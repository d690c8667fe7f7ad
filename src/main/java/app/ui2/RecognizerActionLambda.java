/*
 * Click action that sends a message through source, chosen by kind. Kind 0 toggles the bar between
 * pause and resume. Every other kind sends a find request carrying the text held in state.
 */
package app.ui2;

import app.ui4.BarState;

import org.json.JSONObject;

public final class RecognizerActionLambda implements fa.a_2 {
    public final int kind;
    public final i2.a1_2 state;
    public final sa.g_2 source;

    public RecognizerActionLambda(int kind, i2.a1_2 state, sa.g_2 source) {
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object a() {
        Object result;
        try {
            switch (kind) {
                case 0:
                    // For kind 0, state must hold a BarState; for other kinds it must hold a
                    // String. Otherwise the cast throws ClassCastException.
                    String action = ((BarState) state.getValue()).paused ? "resume" : "pause";
                    BrowserUi.sendKindMessage(source, action);
                    result = q9.n_2.a;
                    return result;
                case 1:
                    JSONObject message = new JSONObject().put("kind", "find");
                    ga.k_2.e(message, "$this$send");
                    message.put("text", (String) state.getValue());
                    // Example: with state holding "abc", the message sent is
                    // {"kind":"find","text":"abc","count":2}.
                    message.put("count", 2);
                    source.t(message);
                    result = q9.n_2.a;
                    return result;
                default:
                    JSONObject message2 = new JSONObject().put("kind", "find");
                    ga.k_2.e(message2, "$this$send");
                    message2.put("text", (String) state.getValue());
                    message2.put("count", 2);
                    source.t(message2);
                    result = q9.n_2.a;
                    return result;
            }
        } catch (Throwable thrown) {
            // rethrow itself throws and never returns; the throw keyword here only satisfies
            // Java's rule that the method must end with a return or a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

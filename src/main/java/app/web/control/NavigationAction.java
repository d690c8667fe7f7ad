/*
 * Performs one action chosen by kind against the sa.g_2 bridge. Kind 0 reads a pending
 * ClickHandler, and kinds 1 to 4 send back, forward, stop and reload through
 * BrowserUi.sendKindMessage. Kinds 5, 6 and any other value send a zoom message with step -1, 0 or
 * 1 through bridge.t.
 */
package app.web.control;

import app.ui2.BrowserUi;
import app.ui4.ClickHandler;
import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationAction implements ea.a_2 {
    public final int kind;
    public final sa.g_2 bridge;

    public NavigationAction(sa.g_2 bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0: {
                    Object peek = this.bridge.r();
                    // A ChannelResult.Failed value becomes null, so the caller sees null instead
                    // of the failure object. Any other value must be a ClickHandler, or the cast
                    // throws.
                    if (peek instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {
                        peek = null;
                    }
                    return (ClickHandler) peek;
                }
                case 1: {
                    BrowserUi.sendKindMessage(this.bridge, "back");
                    return p9.n_2.a;
                }
                case 2: {
                    BrowserUi.sendKindMessage(this.bridge, "forward");
                    return p9.n_2.a;
                }
                case 3: {
                    BrowserUi.sendKindMessage(this.bridge, "stop");
                    return p9.n_2.a;
                }
                case 4: {
                    BrowserUi.sendKindMessage(this.bridge, "reload");
                    return p9.n_2.a;
                }
                case 5: {
                    JSONObject zoomMessage = new JSONObject().put("kind", "zoom");
                    zoomMessage.put("step", -1);
                    this.bridge.t(zoomMessage);
                    return p9.n_2.a;
                }
                case 6: {
                    JSONObject zoomMessage = new JSONObject().put("kind", "zoom");
                    zoomMessage.put("step", 0);
                    this.bridge.t(zoomMessage);
                    return p9.n_2.a;
                }
                default: {
                    // Any kind other than 0 to 6, negatives included, lands here and zooms by +1.
                    JSONObject zoomMessage = new JSONObject().put("kind", "zoom");
                    zoomMessage.put("step", 1);
                    this.bridge.t(zoomMessage);
                    return p9.n_2.a;
                }
            }
        } catch (JSONException e) {
            // The JSONException leaves b unwrapped, and this throw only satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}

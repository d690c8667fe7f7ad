/*
 * A two-argument callback that redraws one composable with the values it captured. Kind 0 calls
 * ChatScreensKt.renderSenderLabel and kind 1 calls Components.PressableCard. Each constructor
 * fixes which, so first and second hold different types for each kind and are cast back in h.
 * Kind 2 calls ChatScreensKt.renderInputBar with the arguments kept in bar.
 */
package app.ui2;

import app.remote.RemoteSession;

import java.util.List;

public final class RenderThunk implements fa.e_2 {
    public final int which;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changed;
    public final int defaults;
    public Object[] bar;

    public RenderThunk(fa.a_2 onClick, boolean z, q2.d_2 content, int changed, int defaults) {
        // The card constructor sets which to 1, so h takes the default branch.
        this.which = 1;
        this.first = onClick;
        this.flag = z;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public RenderThunk(RemoteSession link, String hint, boolean online, boolean sending, fa.a_2 onStop, boolean canQueue,
            List quickCommands, fa.c_2 onCommand, int maxAttachments, fa.e_2 onSend, int changed, int defaults) {
        this.which = 2;
        this.first = link;
        this.second = hint;
        this.flag = online;
        this.changed = changed;
        this.defaults = defaults;
        this.bar = new Object[]{sending, onStop, canQueue, quickCommands, onCommand, maxAttachments, onSend};
    }

    @Override // fa.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.which) {
            case 2:
                Object[] bar = this.bar;
                ChatScreensKt.renderInputBar((RemoteSession) this.first, (String) this.second, this.flag, (Boolean) bar[0],
                        (fa.a_2) bar[1], (Boolean) bar[2], (List) bar[3], (fa.c_2) bar[4], (Integer) bar[5], (fa.e_2) bar[6],
                        (i2.s_2) obj, i2.t_2.I(this.changed | 1), this.defaults);
                break;
            case 0:
                String label = (String) this.first;
                w2.p_2 modifier = (w2.p_2) this.second;
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags = i2.t_2.I(this.changed | 1);
                ChatScreensKt.renderSenderLabel(label, modifier, this.flag, composer, flags, this.defaults);
                break;
            default:
                fa.a_2 onClick = (fa.a_2) this.first;
                q2.d_2 content = (q2.d_2) this.second;
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Number) obj2).intValue();
                int flags2 = i2.t_2.I(this.changed | 1);
                Components.PressableCard(onClick, this.flag, content, composer2, flags2, this.defaults);
                break;
        }
        return q9.n_2.a;
    }

    public RenderThunk(String str, w2.p_2 modifier, boolean z, int changed, int defaults) {
        // The label constructor sets which to 0.
        this.which = 0;
        this.first = str;
        this.second = modifier;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }
}

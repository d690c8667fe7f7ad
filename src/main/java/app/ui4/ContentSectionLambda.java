/*
 * Captures every argument of ChatComponents.showInputBar so that g can replay the call with
 * whatever composer it receives.
 */
package app.ui4;

import app.bridge.SessionHub;
import java.util.List;

public final class ContentSectionLambda implements ea.e_2 {

    public final boolean checked;
    public final int changedFlags;
    public final boolean expanded;
    public final int flags;
    public final ea.e_2 footer;
    public final ea.c_2 itemContent;
    public final List items;
    public final String label;
    public final ea.a_2 onClick;
    public final SessionHub store;

    /**
     * The fields keep the constructor's values unchanged, and g hands them to showInputBar in the
     * same order they arrive here.
     */
    public ContentSectionLambda(SessionHub sessionHub, String str, boolean z, boolean z2, ea.a_2 function0, List list, ea.c_2 function1, ea.e_2 function2, int flags, int changedFlags) {
        this.store = sessionHub;
        this.label = str;
        this.expanded = z;
        this.checked = z2;
        this.onClick = function0;
        this.items = list;
        this.itemContent = function1;
        this.footer = function2;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        i2.t_2 composer = (i2.t_2) obj;
        ((Integer) obj2).intValue();
        // The low bit of flags is forced on before i2.u_2.G: flags 6 becomes 7 and 7 stays 7.
        // changedFlags goes through untouched as the last argument.
        int changed = i2.u_2.G(this.flags | 1);
        ChatComponents.showInputBar(this.store, this.label, this.expanded, this.checked, this.onClick, this.items, this.itemContent, this.footer, composer, changed, this.changedFlags);
        return p9.n_2.a;
    }
}

/*
 * Renders one action button per list index: l() takes an item scope, an index, a composer and
 * change bits, reads the action at that index from items, and passes its label and a click task to
 * actionButton. The click task is a TabLaunchTask built from the stored scope, hub, repository and
 * settings plus the action's url, and it is kept in the composer's slot between calls.
 */
package app.ui4;

import java.util.List;

import app.remote.RemoteSession;
import app.remote.SessionRow;

public final class ActionListItem implements ea.g_2 {
    public final List items;
    public final pa.u_2 scope;
    public final RemoteSession hub;
    public final SessionRow repository;
    public final i2.b1_2 settings;

    public ActionListItem(List list, pa.u_2 coroutineScope, RemoteSession sessionHub, SessionRow sessionRow, i2.b1_2 property) {
        this.items = list;
        this.scope = coroutineScope;
        this.hub = sessionHub;
        this.repository = sessionRow;
        this.settings = property;
    }

    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        n1.d_2 itemScope = (n1.d_2) p1;
        int index = ((Number) p2).intValue();
        i2.t_2 composer = (i2.t_2) p3;
        int changed = ((Number) p4).intValue();

        // When bits 6 are clear the scope is compared, adding 4 if it changed or 2 if not; bits 48
        // get 32 or 16 the same way for the index.
        int flags = changed;
        if ((flags & 6) == 0) {
            flags |= composer.f(itemScope) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            boolean changedIndex = composer.d(index);
            flags |= changedIndex ? 32 : 16;
        }

        // If S returns false nothing is emitted and V() is called; otherwise index must be valid
        // for items or get throws.
        if (composer.S(flags & 1, (flags & 147) != 146)) {
            p9.g_2 action = (p9.g_2) this.items.get(index);
            composer.b0(1181649306);
            String label = (String) action.P;
            String url = (String) action.Q;

            // A new task is built when scope, hub, repository or url changed or the slot holds
            // i2.o_2.a; settings is not checked, so a new settings value alone keeps the old task.
            boolean hashChanged = composer.h(this.scope) | composer.h(this.hub);
            hashChanged |= composer.f(this.repository);
            hashChanged |= composer.f(url);

            Object existing = composer.P();
            Object task;
            if (hashChanged || existing == i2.o_2.a) {
                task = new TabLaunchTask(
                        url,
                        this.scope,
                        this.hub,
                        this.repository,
                        this.settings
                );
                composer.l0(task);
            } else {
                task = existing;
            }

            ea.a_2 fn = (ea.a_2) task;
            i3.f_2 trailing = null;
            if (fa.j_2.a(label, "Enter")) {
                p9.k_2 holder = Icons.sourceIcon7;
                trailing = (i3.f_2) Icons.enterIcon.getValue();
            }

            ComposeWidgetsKt.actionButton(
                    label, (kotlin.jvm.functions.Function0) fn, null, null,
                    true, trailing, false,
                    composer, 24576, 0x4C
            );
            composer.p(false);
        } else {
            composer.V();
        }

        return p9.n_2.a;
    }
}

/*
 * Draws one string entry of a lazy list as a chip whose click passes that string to callback. The
 * changed bits decide whether the entry is drawn or skipped. The click action is kept in the
 * composer and rebuilt only when callback or the item changes.
 */
package app.ui2;

import java.util.List;

public final class ListItemLambda implements fa.g_2 {
        public final List items;
        public final fa.c_2 callback;
        public final boolean flag;
        public final boolean lastFlag;

        public ListItemLambda(List items, fa.c_2 callback, boolean flag, boolean lastFlag) {
            this.items = items;
            this.callback = callback;
            this.flag = flag;
            this.lastFlag = lastFlag;
        }

        @Override
        public final Object m(Object scope, Object index, Object composer, Object changed) {
            int indexInt;
            i2.s_2 currentComposer;
            int changedInt;
            int changedDirty1;
            n1.d_2 itemsScope;
            itemsScope = (n1.d_2) scope;
            indexInt = ((Number) index).intValue();
            currentComposer = (i2.s_2) composer;
            changedInt = ((Number) changed).intValue();
            changedDirty1 = changedInt;
            switch (changedInt & 6) {
                case 0:
                    // If bits 6 are empty, the scope is probed: 4 if f reports true, 2 otherwise.
                    // Bits 48 are then filled the same way for the index, with 32 or 16.
                    changedDirty1 = changedInt | (currentComposer.f(itemsScope) ? 4 : 2);
                    break;
            }
            if ((changedInt & 48) == 0) {
                changedDirty1 |= currentComposer.d(indexInt) ? 32 : 16;
            }
            // Example: changed 0 with both probes false gives 18. Since 18 & 147 is not 146, S
            // receives true. With changed 146 both probes are skipped, the test yields false, and
            // V runs when S declines.
            if (currentComposer.S(changedDirty1 & 1, (changedDirty1 & 147) != 146)) {
                String item = (String) this.items.get(indexInt);
                currentComposer.b0(-180841337);
                // The non-short-circuit | makes both f calls run every time.
                boolean invalid = currentComposer.f(this.callback) | currentComposer.f(item);
                Object next = currentComposer.P();
                if (invalid || next == i2.n_2.a) {
                    next = new ClickLambda(1, this.callback, item);
                    currentComposer.l0(next);
                }
                boolean flag = this.flag;
                fa.a_2 action0 = (fa.a_2) next;
                boolean lastFlag = this.lastFlag;
                // The chip receives true for this argument only when flag is set and lastFlag is
                // not.
                TaskWidgets.Chip(item, action0, null, null, true, null, flag && !lastFlag, false, currentComposer, 24576, 172);
                currentComposer.p(false);
            } else {
                currentComposer.V();
            }
            return q9.n_2.a;
        }
    }

/*
 * Draws one attachment of a lazy list as a removable chip labelled with its name. Clicking it runs
 * a ClickLambda built from the attachment and state. It follows the same recompose-or-skip pattern
 * as the string chips, but keys the remembered action only on the attachment.
 */
package app.ui2;

import app.remote.Attachment;

import java.util.List;

public final class CountedItemLambda implements fa.g_2 {
            public final List items;
            public final i2.a1_2 state;

            public CountedItemLambda(List items, i2.a1_2 state) {
                this.items = items;
                this.state = state;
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
                        // If bits 6 are empty, the scope is probed: 4 if f reports true, 2
                        // otherwise. The index fills bits 48 with 32 or 16.
                        changedDirty1 = changedInt | (currentComposer.f(itemsScope) ? 4 : 2);
                        break;
                }
                if ((changedInt & 48) == 0) {
                    changedDirty1 |= currentComposer.d(indexInt) ? 32 : 16;
                }
                // Example: changed 0 with both probes true gives 36. Since 36 & 147 is 0, not 146,
                // the chip is drawn.
                if (currentComposer.S(changedDirty1 & 1, (changedDirty1 & 147) != 146)) {
                    Attachment attachment = (Attachment) this.items.get(indexInt);
                    currentComposer.b0(160581164);
                    // Example: an attachment named "a.txt" gives the label "a.txt  ×", with two
                    // spaces before the sign.
                    String label = attachment.name.concat("  \u00d7");
                    // Only the attachment is checked for change; state is not, so the remembered
                    // action keeps whatever state it captured first.
                    boolean invalid = currentComposer.f(attachment);
                    Object next = currentComposer.P();
                    if (invalid || next == i2.n_2.a) {
                        next = new ClickLambda(2, attachment, this.state);
                        currentComposer.l0(next);
                    }
                    fa.a_2 action0 = (fa.a_2) next;
                    q9.k_2 iconSet = Icons.iconSet;
                    // The chip's icon comes from Icons.chipIcon, and false is passed where the
                    // string chips pass true.
                    TaskWidgets.Chip(label, action0, null, null, false, (i3.f_2) Icons.chipIcon.getValue(), false, false, currentComposer, 0, 220);
                    currentComposer.p(false);
                } else {
                    currentComposer.V();
                }
                return q9.n_2.a;
            }
        }

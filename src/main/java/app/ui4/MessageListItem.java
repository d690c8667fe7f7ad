/*
 * Renders the list row at index i. It takes the Line from $items and uses the previous line to
 * decide whether this row starts a new speaker group. Groups after the first get a small gap above
 * them, and the line is then passed with select and open handlers to ChatScreensKt.renderMessage.
 */
package app.ui4;

import app.remote.Line;
import app.ui2.ChatScreensKt;
import java.util.List;

public final class MessageListItem implements ea.g_2 {
    public final List $items;
    public final i2.b1_2 $itemsState;
    public final i2.b1_2 $selectedState;
    public final i2.b1_2 $onOpen;

    public MessageListItem(List list, i2.b1_2 itemsState, i2.b1_2 selectedState, i2.b1_2 onOpen) {
        this.$items = list;
        this.$itemsState = itemsState;
        this.$selectedState = selectedState;
        this.$onOpen = onOpen;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        n1.d_2 item = (n1.d_2) obj;
        int i = ((Number) obj2).intValue();
        i2.t_2 composer = (i2.t_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Change bits are added only when the caller left them unset: 4 or 2 for item from f, and
        // 32 or 16 for the index from d.
        if ((6 & changed) == 0) {
            changed |= composer.f(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(i) ? 32 : 16;
        }
        // The body runs when S returns true, given bit 0 and whether bits 0, 1, 4 and 7 (mask 147)
        // differ from 146.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            composer.b0(575020971);
            Line line = (Line) this.$items.get(i);
            // previous is read from the current itemsState list, not from $items, so both must
            // hold the same lines by index; at i = 0 the index passed is -1.
            Line previous = (Line) q9.m_2.i0(i - 1, (List) this.$itemsState.getValue());
            // A line from the same speaker within two minutes of the previous one continues its group.
            boolean startsGroup;
            // Example: the same speaker 90000 ms after the previous line continues the group,
            // while 121000 ms later starts a new one.
            if (previous != null && fa.j_2.a(previous.speaker, line.speaker)
                    && line.startTime - previous.startTime <= 120000L) {
                startsGroup = false;
            } else {
                startsGroup = true;
            }
            // The first row never gets the gap, even though it starts a group.
            if (startsGroup && i > 0) {
                composer.b0(572746305);
                l1.b_2.e(composer, l1.b_2.E(w2.m_2.a, 6));
            } else {
                composer.b0(575292220);
            }
            composer.p(false);
            Object onSelect = composer.P();
            i2.h empty = i2.o_2.a;
            // The select handler wraps $selectedState and is built only when P returns the empty
            // marker, so it is never rebuilt.
            if (onSelect == empty) {
                onSelect = new i2.f_2(3, this.$selectedState);
                composer.l0(onSelect);
            }
            fa.c_2 select = (fa.c_2) onSelect;
            boolean lineChanged = composer.h(line);
            Object open = composer.P();
            // The open handler is rebuilt when h(line) returns true or nothing is stored, and it
            // captures line and $onOpen.
            if (lineChanged || open == empty) {
                open = new StateSetter(1, line, this.$onOpen);
                composer.l0(open);
            }
            ChatScreensKt.renderMessage(line, startsGroup, select, (fa.a_2) open, (i2.s_2) composer, 384);
            composer.p(false);
        } else {
            composer.V();
        }
        return p9.n_2.a;
    }
}

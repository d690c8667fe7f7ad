/*
 * Supplies per-row content for two lists, with kind choosing which. Kind 0 draws the Card at the
 * given index through renderCard, and any other kind draws the SharedFile at that index through
 * showAttachment. The listState slot holds a MainActivity for kind 0 and a state holder for the
 * other kind, and entries must hold the element type that matches. Each row builds flags from the
 * changed bits and draws only when the composer's check on those flags passes.
 */
package app.ui4;

import com.draralin.superterminal.MainActivity;

import java.util.List;

import app.remote.Card;
import app.remote.RemoteSession;
import app.remote.SharedFile;
import app.ui2.ChatScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final int kind;
    public final List entries;
    public final Object listState;
    public final RemoteSession viewModel;

    public ListItemContent(List list, RemoteSession sessionHub, Object obj, int i) {
        this.kind = i;
        this.entries = list;
        this.viewModel = sessionHub;
        this.listState = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        Unit unit;
        switch (this.kind) {
            case 0:
                n1.d_2 items = (n1.d_2) obj;
                int index = ((Number) obj2).intValue();
                i2.t_2 composer = (i2.t_2) obj3;
                int changed = ((Number) obj4).intValue();
                // flags gains 4 or 2 from the items check when bits 6 of changed are clear, then
                // 32 or 16 from the index check when bits 48 are clear. For example, changed = 128
                // with both checks false gives 130 and then 146. Since 146 & 147 = 146, the second
                // argument to S is false and V runs instead.
                flags = (changed & 6) == 0 ? (composer.f(items) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (!composer.S(flags & 1, (flags & 147) != 146)) {
                    composer.V();
                } else {
                    // entries.get throws IndexOutOfBoundsException for an index outside the list,
                    // so every index passed here must lie within entries.
                    Card card = (Card) this.entries.get(index);
                    // The b0 call with its fixed number is matched by p(false) after rendering;
                    // keep that pair together when editing the calls between them.
                    composer.b0(1001979953);
                    ChatScreensKt.renderCard(this.viewModel, (MainActivity) this.listState, card, (i2.s_2) composer, 0);
                    composer.p(false);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                o1.i_2 items2 = (o1.i_2) obj;
                int block = ((Number) obj2).intValue();
                i2.t_2 composer2 = (i2.t_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                flags = (changed2 & 6) == 0 ? (composer2.f(items2) ? 4 : 2) | changed2 : changed2;
                if ((changed2 & 48) == 0) {
                    flags |= composer2.d(block) ? 32 : 16;
                }
                if (!composer2.S(flags & 1, (flags & 147) != 146)) {
                    composer2.V();
                } else {
                    SharedFile file = (SharedFile) this.entries.get(block);
                    composer2.b0(-1241328476);
                    boolean invalid = composer2.f(file);
                    Object remembered = composer2.P();
                    if (invalid || remembered == i2.o_2.a) {
                        // The stored handler is rebuilt when the file check reports a change or
                        // nothing is stored yet. It is a StateSetter of kind 4, which writes this
                        // file into the listState holder when run.
                        remembered = new StateSetter(4, file, (i2.b1_2) this.listState);
                        composer2.l0(remembered);
                    }
                    ea.a_2 function0 = (ea.a_2) remembered;
                    SessionScreensKt.showAttachment(this.viewModel, file, function0, composer2, 0);
                    composer2.p(false);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

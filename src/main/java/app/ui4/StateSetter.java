/*
 * Writes a captured value into a state holder, or passes a string to a callback, when run through
 * either of its two interfaces. invoke and b both forward to a, so every entry point behaves the
 * same. Kind picks the value: 0 a BrowserSession, 1 a Line, 3 an Attachment combined through
 * q9.m_2.o0, and any other kind a SharedFile.
 */
package app.ui4;

import java.util.List;

import app.remote.Attachment;
import app.remote.BrowserSession;
import app.remote.Line;
import app.remote.SharedFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements fa.a_2, ea.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateSetter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object b() {
        return a();
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((i2.b1_2) this.second).setValue((BrowserSession) this.first);
                return unit;
            case 1:
                ((i2.b1_2) this.second).setValue((Line) this.first);
                return unit;
            case 2:
                ((Function1) this.first).invoke((String) this.second);
                return unit;
            case 3:
                i2.b1_2 state = (i2.b1_2) this.second;
                // The list is read when this runs, not at construction, and is replaced by what
                // q9.m_2.o0 returns for it and the attachment.
                state.setValue(q9.m_2.o0((List) state.getValue(), (Attachment) this.first));
                return unit;
            default:
                ((i2.b1_2) this.second).setValue((SharedFile) this.first);
                return unit;
        }
    }
}

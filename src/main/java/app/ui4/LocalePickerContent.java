package app.ui4;

import android.app.LocaleManager;
import app.actions.LocaleItemAction;
import app.render.StateWriter;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor that runs fixes the kind. (list, state, state, LocaleManager) gives 0, the panel
 * with a selector row. (list, LocaleManager, state, state) gives 1, the chip row. Both store the
 * first state in selectedLocale and the second in pendingLocale.
 */
public final class LocalePickerContent implements ea.f_2 {

    public final int kind;
    public final LocaleManager localeManager;
    public final List locales;
    public final i2.b1_2 pendingLocale;
    public final i2.b1_2 selectedLocale;

    public LocalePickerContent(List list, i2.b1_2 writableValue, i2.b1_2 writableValue2, LocaleManager localeManager) {
        this.kind = 0;
        this.locales = list;
        this.selectedLocale = writableValue;
        this.pendingLocale = writableValue2;
        this.localeManager = localeManager;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                l1.x_2 panelScope = (l1.x_2) obj;
                i2.t_2 composer = (i2.t_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                fa.j_2.e(panelScope, "$this$Panel");
                // S receives bit 0 and whether the bits masked by 17 differ from exactly 16. A
                // value of 16 gives false; 0 or 17 give true. When S returns false, V() runs
                // instead of drawing.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    List list = this.locales;
                    Iterator it = list.iterator();
                    // obj3 is reused as the loop variable only after its Integer was read into
                    // intValue, so that read must stay before the loop.
                    while (true) {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it.next();
                        if (na.l_2.X((String) ((p9.g_2) obj3).P, (String) this.selectedLocale.getValue())) {
                            break;
                        }
                    }
                    // The label is Q of the first pair whose P matches the selected value. With no
                    // match or a null Q, it falls back to the selected value itself.
                    p9.g_2 pair = (p9.g_2) obj3;
                    String str = pair != null ? (String) pair.Q : null;
                    if (str == null) {
                        str = (String) this.selectedLocale.getValue();
                    }
                    i3.f_2 icon = (i3.f_2) Icons.languageIcon.getValue();
                    Object toggleAction = composer.P();
                    Object emptySlot = i2.o_2.a;
                    // The toggle action over pendingLocale is built only when P() returns
                    // emptySlot.
                    if (toggleAction == emptySlot) {
                        toggleAction = new StateWriter(this.pendingLocale, 28);
                        composer.l0(toggleAction);
                    }
                    DeckWidgets.selectorRow(str, null, icon, null, (ea.a_2) toggleAction, AppScreens.selectorTrailing, composer, 221184, 10);
                    // pendingLocale must hold a non-null Boolean. When it is true, the chips are
                    // drawn by a kind-1 instance over the same list and states.
                    if (((Boolean) this.pendingLocale.getValue()).booleanValue()) {
                        composer.b0(1277578843);
                        float f = 8;
                        w2.p_2 C = l1.b_2.C(w2.m_2.a, 0.0f, f, 0.0f, 0.0f, 13);
                        l1.b_2.c(C, l1.h.h(f), l1.h.h(f), null, 0, 0, q2.j_2.c(-982855935, new LocalePickerContent(list, this.localeManager, this.selectedLocale, this.pendingLocale), composer), composer, 1573302);
                        composer.p(false);
                    } else {
                        composer.b0(950724737);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return p9.n_2.a;
            default:
                l1.m0_2 flowRowScope = (l1.m0_2) obj;
                i2.t_2 composer2 = (i2.t_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                fa.j_2.e(flowRowScope, "$this$FlowRow");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    for (p9.g_2 pair2 : (List<p9.g_2>) this.locales) {
                        String str2 = (String) pair2.P;
                        String str3 = (String) pair2.Q;
                        // `|` rather than `||` makes both h and f run for every item. A new
                        // LocaleItemAction is built when either reports true or P() returns the
                        // empty marker.
                        boolean h = composer2.h(this.localeManager) | composer2.f(str2);
                        Object selectAction = composer2.P();
                        if (h || selectAction == i2.o_2.a) {
                            selectAction = new LocaleItemAction(this.localeManager, str2, this.selectedLocale, this.pendingLocale, 5);
                            composer2.l0(selectAction);
                        }
                        // The chip whose key matches the selected value is Ember; all others are
                        // Neutral.
                        DeckWidgets.chip(str3, (ea.a_2) selectAction, null, na.l_2.X(str2, (String) this.selectedLocale.getValue()) ? app.ui2.StatusTone.Ember : app.ui2.StatusTone.Neutral, false, null, false, composer2, 0, 116);
                    }
                } else {
                    composer2.V();
                }
                return p9.n_2.a;
        }
    }

    public LocalePickerContent(List list, LocaleManager localeManager, i2.b1_2 writableValue, i2.b1_2 writableValue2) {
        this.kind = 1;
        this.locales = list;
        this.localeManager = localeManager;
        this.selectedLocale = writableValue;
        this.pendingLocale = writableValue2;
    }
}

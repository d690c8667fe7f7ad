/*
 * Builds a language picker from a list of pairs whose P is a locale tag and whose Q is a display
 * name. An instance of kind 0 shows a selector row labelled with the selected tag's name. While
 * pendingLocale holds true, it nests an instance of kind 1 as the content of l1.b_2.c. The kind 1
 * instance emits one chip per pair, each with a LocaleItemAction tied to localeManager, the tag
 * and both state holders. The two constructors differ only in parameter order and the kind they
 * set, so the argument order decides the behaviour.
 */
package app.ui4;

import android.app.LocaleManager;
import app.actions.LocaleItemAction;
import app.render.StateWriter;
import java.util.Iterator;
import java.util.List;

public final class LocalePickerContent implements ea.f_2 {

    public final int kind;
    public final LocaleManager localeManager;
    public final List locales;
    public final i2.b1_2 pendingLocale;
    public final i2.b1_2 selectedLocale;

    public LocalePickerContent(List locales, i2.b1_2 selectedLocale, i2.b1_2 pendingLocale, LocaleManager localeManager) {
        this.kind = 0;
        this.locales = locales;
        this.selectedLocale = selectedLocale;
        this.pendingLocale = pendingLocale;
        this.localeManager = localeManager;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l1.x_2 panelScope = (l1.x_2) scope;
                i2.t_2 composer = (i2.t_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                fa.j_2.e(panelScope, "$this$Panel");
                // composer.S gets changed & 1 and whether changed & 17 differs from 16. For
                // changed 16 the second argument is false; for 0, 1 or 17 it is true. When
                // composer.S returns false, only composer.V runs.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    List localeList = this.locales;
                    Iterator localeIter = localeList.iterator();
                    // changedArg is reused as the loop variable only after its Integer was read into
                    // changed, so that read must stay before the loop.
                    while (true) {
                        if (!localeIter.hasNext()) {
                            changedArg = null;
                            break;
                        }
                        changedArg = localeIter.next();
                        // The loop stops at the first pair whose P, through na.l_2.X against the
                        // selected value, returns true; if none does, changedArg ends as null.
                        if (na.l_2.X((String) ((p9.g_2) changedArg).P, (String) this.selectedLocale.getValue())) {
                            break;
                        }
                    }
                    p9.g_2 pair = (p9.g_2) changedArg;
                    String label = pair != null ? (String) pair.Q : null;
                    // With no matching pair, or a matching pair whose Q is null, the raw selected
                    // tag is shown; for example, a selected "xx" absent from the list is displayed
                    // as "xx".
                    if (label == null) {
                        label = (String) this.selectedLocale.getValue();
                    }
                    i3.f_2 icon = (i3.f_2) Icons.languageIcon.getValue();
                    // The StateWriter on pendingLocale is built only when the slot holds the empty
                    // marker; no input is checked, so later passes reuse the stored one.
                    Object toggleAction = composer.P();
                    Object emptySlot = i2.o_2.a;
                    if (toggleAction == emptySlot) {
                        toggleAction = new StateWriter(this.pendingLocale, 28);
                        composer.l0(toggleAction);
                    }
                    DeckWidgets.selectorRow(label, null, icon, null, (ea.a_2) toggleAction, AppScreens.selectorTrailing, composer, 221184, 10);
                    // pendingLocale is cast to Boolean here, so it must hold one. Each branch
                    // opens its own composer.b0 group and closes it with composer.p(false).
                    if (((Boolean) this.pendingLocale.getValue()).booleanValue()) {
                        composer.b0(1277578843);
                        float gap = 8;
                        w2.p_2 paddedModifier = l1.b_2.C(w2.m_2.a, 0.0f, gap, 0.0f, 0.0f, 13);
                        // The chips come from a new kind 1 instance carrying the same list and
                        // state holders, passed to q2.j_2.c with key -982855935. The gap of 8 is
                        // used both in the padded modifier and for both l1.h.h spacings.
                        l1.b_2.c(paddedModifier, l1.h.h(gap), l1.h.h(gap), null, 0, 0, q2.j_2.c(-982855935, new LocalePickerContent(localeList, this.localeManager, this.selectedLocale, this.pendingLocale), composer), composer, 1573302);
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
                l1.m0_2 flowRowScope = (l1.m0_2) scope;
                i2.t_2 composer2 = (i2.t_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                fa.j_2.e(flowRowScope, "$this$FlowRow");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    // Each pair becomes one chip; an empty list emits none.
                    for (p9.g_2 pair2 : (List<p9.g_2>) this.locales) {
                        String localeTag = (String) pair2.P;
                        String localeName = (String) pair2.Q;
                        // The non-short-circuit | runs both composer2.h and composer2.f for every
                        // pair. A new LocaleItemAction is built if either returns true or no value
                        // was stored yet.
                        boolean inputsChanged = composer2.h(this.localeManager) | composer2.f(localeTag);
                        Object selectAction = composer2.P();
                        if (inputsChanged || selectAction == i2.o_2.a) {
                            selectAction = new LocaleItemAction(this.localeManager, localeTag, this.selectedLocale, this.pendingLocale, 5);
                            composer2.l0(selectAction);
                        }
                        // Ember marks each chip whose tag matches the selected value and Neutral
                        // the rest, so several chips are Ember only when the list repeats that
                        // tag.
                        DeckWidgets.chip(localeName, (ea.a_2) selectAction, null, na.l_2.X(localeTag, (String) this.selectedLocale.getValue()) ? app.ui2.StatusTone.Ember : app.ui2.StatusTone.Neutral, false, null, false, composer2, 0, 116);
                    }
                } else {
                    composer2.V();
                }
                return p9.n_2.a;
        }
    }

    /**
     * Kind 1 constructor, used by the kind 0 branch to build the chip content.
     */
    public LocalePickerContent(List locales, LocaleManager localeManager, i2.b1_2 selectedLocale, i2.b1_2 pendingLocale) {
        this.kind = 1;
        this.locales = locales;
        this.localeManager = localeManager;
        this.selectedLocale = selectedLocale;
        this.pendingLocale = pendingLocale;
    }
}

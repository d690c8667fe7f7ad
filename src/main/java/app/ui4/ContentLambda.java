/*
 * Renders one of three small UI bodies, picked by variant, from a single state value: a 26-size
 * check box for a setting row, a box that lays a hint over an input while its text is empty, and a
 * panel of recent tool log rows. Each body runs only when the composer's S check on the changed
 * bits passes, and otherwise V is called. Every node is built with the same sequence: the measure
 * policy, key hash, locals map and modifier are read, e0 opens the node, k or o0 follows, the five
 * g_2 setters run, children are emitted, and p(true) closes it.
 */
package app.ui4;

import com.draralin.superterminal.R;

import app.bluetooth.HandLog;
import app.bluetooth.PhoneTools;
import app.bluetooth.TabInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Composable lambda bodies chosen by {@code variant}: the check badge of a setting row,
 * the hint overlay of the browser input and the recent tool log panel.
 */
public final class ContentLambda implements ea.f_2 {
    /**
     * 0 picks the setting row badge, 1 the input hint wrapper, and any other value the log panel;
     * it also decides which types d casts its arguments to.
     */
    public final int variant;
    /**
     * Read through getValue on every pass: a Boolean for variant 0, a value whose a.Q holds the
     * input text for variant 1, and a List of HandLog for the panel.
     */
    public final i2.b1_2 state;

    public ContentLambda(i2.b1_2 writableValue, int variant) {
        this.variant = variant;
        this.state = writableValue;
    }

    /**
     * Arguments must match the variant, or the casts below fail with ClassCastException; the third
     * argument is the changed bitmask as an Integer.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int changed;
        int currentVariant = this.variant;
        p9.n_2 unit = p9.n_2.a;
        w2.m_2 modifierCompanion = w2.m_2.a;
        i2.a3_2 writableValue = this.state;
        switch (currentVariant) {
            case 0:
                l1.i1 noticeScope = (l1.i1) scopeArg;
                i2.t_2 composer2 = (i2.t_2) composerArg;
                changed = ((Integer) changedArg).intValue();
                fa.j_2.e(noticeScope, "$this$SettingRow");
                // The second argument to S is false only when bit 4 is set and bit 0 is clear: 16
                // gives S(0, false), 17 gives S(1, true), 0 gives S(0, true).
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    w2.p_2 sized = l1.b_2.E(modifierCompanion, 26);
                    r1.d_2 shape = r1.e_2.a;
                    // The shape clips the 26-size box before the 1.5 border is drawn with that
                    // same shape, so the outline follows the clipped corners; the border turns
                    // accent when the state is true.
                    w2.p_2 bordered = f1.p_2.g(a3.h.b(sized, shape), (float) 1.5, ((Boolean) writableValue.getValue()).booleanValue() ? AppColors.accent : AppColors.outline, shape);
                    w2.p_2 background = f1.p_2.f(((Boolean) writableValue.getValue()).booleanValue() ? AppColors.accentContainer : d3.q_2.f, bordered);
                    t3.m0_2 measurePolicy = l1.o_2.d(w2.c_2.T, false);
                    int keyHash = Long.hashCode(composer2.T);
                    i2.q1_2 outerCompositionLocalMap = composer2.l();
                    w2.p_2 modifier = w2.a_2.c(composer2, background);
                    v3.h.O.getClass();
                    v3.f_2 composeNodeConstructor = v3.g_2.b;
                    composer2.e0();
                    // The composer's S field, not the S(...) method, decides between building the
                    // node with the constructor through k and calling o0.
                    if (composer2.S) {
                        composer2.k(composeNodeConstructor);
                    } else {
                        composer2.o0();
                    }
                    // The setters run in a fixed order: measure policy, locals map, key hash, h,
                    // then modifier; the log panel repeats this order for its row and badge.
                    i2.u_2.D(v3.g_2.f, composer2, measurePolicy);
                    i2.u_2.D(v3.g_2.e, composer2, outerCompositionLocalMap);
                    v3.e_2 setCompositeKeyHash = v3.g_2.g;
                    i2.u_2.u(composer2, keyHash, setCompositeKeyHash);
                    v3.d_2 Composition = v3.g_2.h;
                    i2.u_2.z(composer2, Composition);
                    v3.e_2 setModifier = v3.g_2.d;
                    i2.u_2.D(setModifier, composer2, modifier);
                    // Both branches open a group with b0, and the p(false) after them closes it,
                    // so the group count matches whether or not the bookmark is drawn.
                    if (((Boolean) writableValue.getValue()).booleanValue()) {
                        composer2.b0(924890610);
                        p9.k_2 composeResources = Icons.lazyIcon;
                        i3.f_2 bookmark = Icons.getBookmark();
                        long iconColor = AppColors.accent;
                        w2.p_2 modifier2 = l1.b_2.E(modifierCompanion, 14);
                        // A 14-size bookmark image tinted accent sits inside the 26-size box only
                        // when the setting is on.
                        f2.i_2.b(bookmark, null, modifier2, iconColor, composer2, 3504);
                    } else {
                        composer2.b0(924966529);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                break;
            case 1:
                ea.e_2 inner = (ea.e_2) scopeArg;
                i2.t_2 composer22 = (i2.t_2) composerArg;
                changed = ((Integer) changedArg).intValue();
                fa.j_2.e(inner, "inner");
                // Bits 1 and 2 are filled only when the caller left them at 0: 4 when h reports a
                // change, otherwise 2. For example, 0 becomes 4, and changed & 14 then passes
                // that 4 to inner.
                if ((changed & 6) == 0) {
                    changed |= composer22.h(inner) ? 4 : 2;
                }
                // Here the mask is 19, so bits 0, 1 and 4 count: after the fill above, 0 becomes 4
                // and S gets (0, true); a caller value of 18 skips the fill and gives (0, false).
                if (composer22.S(changed & 1, (changed & 19) != 18)) {
                    t3.m0_2 measurePolicy2 = l1.o_2.d(w2.c_2.P, false);
                    int keyHash2 = Long.hashCode(composer22.T);
                    i2.q1_2 outerCompositionLocalMap2 = composer22.l();
                    w2.p_2 modifier3 = w2.a_2.c(composer22, modifierCompanion);
                    v3.h.O.getClass();
                    v3.f_2 composeNodeConstructor2 = v3.g_2.b;
                    composer22.e0();
                    if (composer22.S) {
                        composer22.k(composeNodeConstructor2);
                    } else {
                        composer22.o0();
                    }
                    i2.u_2.D(v3.g_2.f, composer22, measurePolicy2);
                    i2.u_2.D(v3.g_2.e, composer22, outerCompositionLocalMap2);
                    v3.e_2 setCompositeKeyHash2 = v3.g_2.g;
                    i2.u_2.u(composer22, keyHash2, setCompositeKeyHash2);
                    v3.d_2 Composition3 = v3.g_2.h;
                    i2.u_2.z(composer22, Composition3);
                    v3.e_2 setModifier2 = v3.g_2.d;
                    i2.u_2.D(setModifier2, composer22, modifier3);
                    // Show the hint only while the input is empty
                    if (((l4.r_2) writableValue.getValue()).a.Q.length() == 0) {
                        composer22.b0(-91874733);
                        // The hint is emitted before inner.g, so the inner content follows it in
                        // the same box; its style is bodyLarge recoloured to textMuted.
                        f2.x_2.b(j0.f_2.H(R.string.browser_type_hint, composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(Typography.bodyLarge, AppColors.textMuted, 0L, null, null, 0L, 0L, null, 16777214), composer22, 0, 0, 131070);
                    } else {
                        composer22.b0(1446942831);
                    }
                    composer22.p(false);
                    // The inner content is drawn whether or not the input is empty, and it
                    // receives only bits 1 to 3 of the changed mask.
                    inner.g(composer22, changed & 14);
                    composer22.p(true);
                } else {
                    composer22.V();
                }
                break;
            default:
                l1.x_2 panelScope = (l1.x_2) scopeArg;
                i2.t_2 composer23 = (i2.t_2) composerArg;
                changed = ((Integer) changedArg).intValue();
                fa.j_2.e(panelScope, "$this$Panel");
                if (composer23.S(changed & 1, (changed & 17) != 16)) {
                    // The time format is kept in the composer slot: P reads it, and only when the
                    // slot holds the sentinel i2.o_2.a is a SHORT style DateFormat (3) made and
                    // saved with l0, so later passes reuse it.
                    Object remembered = composer23.P();
                    if (remembered == i2.o_2.a) {
                        remembered = DateFormat.getTimeInstance(3);
                        composer23.l0(remembered);
                    }
                    DateFormat dateFormat = (DateFormat) remembered;
                    // At most the first 12 log entries are shown
                    for (HandLog handLog : (List<HandLog>) q9.m_2.s0((List) writableValue.getValue(), 12)) {
                        w2.p_2 modifier2 = l1.b_2.A(modifierCompanion, 0.0f, 4, 1);
                        w2.g_2 verticalAlignment = w2.c_2.Z;
                        l1.h1_2 rowMeasurePolicy = l1.g1_2.a(l1.h.a, verticalAlignment, composer23, 48);
                        int keyHash3 = Long.hashCode(composer23.T);
                        i2.q1_2 outerCompositionLocalMap3 = composer23.l();
                        w2.p_2 rowModifier = w2.a_2.c(composer23, modifier2);
                        v3.h.O.getClass();
                        v3.f_2 composeNodeConstructor3 = v3.g_2.b;
                        composer23.e0();
                        if (composer23.S) {
                            composer23.k(composeNodeConstructor3);
                        } else {
                            composer23.o0();
                        }
                        i2.u_2.D(v3.g_2.f, composer23, rowMeasurePolicy);
                        i2.u_2.D(v3.g_2.e, composer23, outerCompositionLocalMap3);
                        v3.e_2 composeNodeIntent = v3.g_2.g;
                        i2.u_2.u(composer23, Integer.valueOf(keyHash3), composeNodeIntent);
                        v3.d_2 composeDimension = v3.g_2.h;
                        i2.u_2.z(composer23, composeDimension);
                        v3.e_2 composeNodeSetter = v3.g_2.d;
                        i2.u_2.D(composeNodeSetter, composer23, rowModifier);
                        PhoneTools phoneTools = TabInfo.Companion;
                        String cap = handLog.cap;
                        boolean ok = handLog.ok;
                        phoneTools.getClass();
                        // An unknown cap gives a null tab: an empty b0/p(false) group keeps the
                        // group structure matching the found branch, and the label then falls back
                        // to the raw cap, so a cap with no TabInfo shows as itself.
                        TabInfo tab = PhoneTools.findById(cap);
                        String label;
                        if (tab == null) {
                            composer23.b0(808806694);
                            composer23.p(false);
                            label = null;
                        } else {
                            composer23.b0(808806695);
                            label = j0.f_2.H(tab.labelRes, composer23);
                            composer23.p(false);
                        }
                        if (label == null) {
                            label = handLog.cap;
                        }
                        w2.p_2 iconSize = l1.b_2.E(modifierCompanion, 18);
                        w2.p_2 clipped = a3.h.b(iconSize, r1.e_2.a);
                        // The success or danger colour tints the icon, and the badge fill is
                        // d3.q_2.c of that colour with 0.14.
                        long statusColor = ok ? AppColors.success : AppColors.danger;
                        long badgeColor = d3.q_2.c(statusColor, 0.14f);
                        w2.p_2 badge = f1.p_2.f(badgeColor, clipped);
                        t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
                        int keyHash4 = Long.hashCode(composer23.T);
                        i2.q1_2 outerCompositionLocalMap4 = composer23.l();
                        w2.p_2 boxModifier = w2.a_2.c(composer23, badge);
                        composer23.e0();
                        if (composer23.S) {
                            composer23.k(composeNodeConstructor3);
                        } else {
                            composer23.o0();
                        }
                        i2.u_2.D(v3.g_2.f, composer23, boxPolicy);
                        i2.u_2.D(v3.g_2.e, composer23, outerCompositionLocalMap4);
                        i2.u_2.u(composer23, Integer.valueOf(keyHash4), composeNodeIntent);
                        i2.u_2.z(composer23, composeDimension);
                        i2.u_2.D(composeNodeSetter, composer23, boxModifier);
                        p9.k_2 composeResources3 = Icons.lazyIcon;
                        // Bookmark marks a successful entry and menu a failed one, at size 11
                        // inside the 18-size badge.
                        i3.f_2 bookmark2 = ok ? Icons.getBookmark() : Icons.getMenu();
                        f2.i_2.b(bookmark2, null, l1.b_2.E(modifierCompanion, 11), statusColor, composer23, 432);
                        // Closes the badge box; the row stays open until the p(true) at the end of
                        // the loop body.
                        composer23.p(true);
                        l1.b_2.e(composer23, l1.b_2.L(modifierCompanion, 10));
                        // Date takes at as milliseconds since the epoch; the cached SHORT format
                        // turns it into a time of day in the default locale, shown in monoCode at
                        // 11.5.
                        String strFormat = dateFormat.format(new Date(handLog.at));
                        fa.j_2.d(strFormat, "format(...)");
                        f2.x_2.b(strFormat, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(Typography.monoCode, AppColors.textMuted, j0.f_2.s(11.5d), null, null, 0L, 0L, null, 16777212), composer23, 0, 0, 131070);
                        l1.b_2.e(composer23, l1.b_2.L(modifierCompanion, 10));
                        // The line holds the label, op and, only on failure, the code: label
                        // Camera, op open, ok false and code 5 give Camera · open · 5, while ok
                        // true gives Camera · open.
                        StringBuilder sb = new StringBuilder();
                        sb.append(label);
                        sb.append(" · ");
                        sb.append(handLog.op);
                        sb.append(ok ? "" : " · " + handLog.code);
                        f2.x_2.b(sb.toString(), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, g4.n0_2.a(Typography.bodySmall, ok ? AppColors.textSecondary : AppColors.dangerText, 0L, null, null, 0L, 0L, null, 16777214), composer23, 0, 24960, 110590);
                        // Closes the row opened at the start of this iteration.
                        composer23.p(true);
                    }
                } else {
                    composer23.V();
                }
                break;
        }
        // unit is returned for every variant, including when V ran in place of the body.
        return unit;
    }
}

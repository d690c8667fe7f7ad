/*
 * Renders one message entry in one of two layouts, chosen by the Boolean target passed as the
 * second argument of l. When the target is true it builds a single row: a cover, a weighted text
 * column with message, timestamp and status, an optional inbox badge, and an icon button. When it
 * is false it builds a card box: a backdrop drawn by MultiFunction(2), a cover, and a column
 * holding a wordmark, message, status line and action row. All content comes from final fields set
 * once in the constructor. The two callbacks are passed on unchanged: onAction to the badge and
 * onDismiss to the icon button.
 */
package app.ui4;

import app.visuals.CoverImage;

/**
 * Holds the values one message shows. l reads them and is called with a scope, a Boolean target,
 * the composer and a fourth argument that is never read.
 */
public final class AnimatedMessageContent implements ea.g_2 {

    public final boolean enabled;
    public final ea.a_2 onAction;
    public final ea.a_2 onDismiss;
    public final String status;
    public final String subtitle;
    public final long timeMillis;
    public final String title;
    public final int unseenCount;
    public final boolean visible;
    public final String actionLabel;
    public final String message;

    public AnimatedMessageContent(String title, String subtitle, int unseenCount, ea.a_2 onAction, String actionLabel, ea.a_2 onDismiss, boolean enabled, boolean visible, String message, long timeMillis, String status) {
        this.title = title;
        this.subtitle = subtitle;
        this.unseenCount = unseenCount;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.visible = visible;
        this.message = message;
        this.timeMillis = timeMillis;
        this.status = status;
    }

    /**
     * Casts its arguments, passes the scope to fa.j_2.e with the name "$this$AnimatedContent",
     * emits one of two layouts and returns p9.n_2.a on both paths.
     */
    @Override
    public final Object l(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        c1.o_2 animatedContentScope = (c1.o_2) scopeArg;
        boolean compact = ((Boolean) targetArg).booleanValue();
        i2.t_2 composer = (i2.t_2) composerArg;
        w2.f_2 horizontalAlignment = w2.c_2.b0;
        w2.g_2 verticalAlignment = w2.c_2.Z;
        fa.j_2.e(animatedContentScope, "$this$AnimatedContent");
        w2.m_2 modifier = w2.m_2.a;
        // Marker compared with the values returned by composer.P(). On a match, a new handler is
        // built and given to composer.l0; otherwise the stored object is reused on later calls.
        i2.h emptySlot = i2.o_2.a;
        if (compact) {
            // Single row: cover, text column and action button
            composer.b0(1207881545);
            // Outer row modifier, built from modifier with 1.0f and then 66; the card branch uses
            // 190 at the same place.
            w2.p_2 rowBase = l1.b_2.p(l1.b_2.l(modifier, 1.0f), 66);
            // spacing (10) feeds both the row padding call and the l1.b_2.e call after the cover, so
            // changing it moves both.
            float spacing = 10;
            w2.p_2 rowModifier = l1.b_2.C(rowBase, spacing, 0.0f, 12, 0.0f, 10);
            l1.s_2 arrangement = l1.h.a;
            l1.h1_2 rowPolicy = l1.g1_2.a(arrangement, verticalAlignment, composer, 48);
            // Node setup repeated for every nested row, column and box. It takes a hash of
            // composer.T, the local map and the modifier after w2.a_2.c. Then composer.e0 runs,
            // then k(constructor) or o0, then the measure policy, local map, key hash and modifier
            // setters in that order.
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 localMap = composer.l();
            w2.p_2 materialized = w2.a_2.c(composer, rowModifier);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            // composer.S decides whether the node is created through constructor or composer.o0
            // runs instead; the four setters below follow in both cases.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setMeasurePolicy = v3.g_2.f;
            i2.u_2.D(setMeasurePolicy, composer, rowPolicy);
            v3.e_2 setLocalMap = v3.g_2.e;
            i2.u_2.D(setLocalMap, composer, localMap);
            v3.e_2 setKeyHash = v3.g_2.g;
            i2.u_2.u(composer, Integer.valueOf(hashCode), setKeyHash);
            v3.d_2 hashUpdate = v3.g_2.h;
            i2.u_2.z(composer, hashUpdate);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, materialized);
            w2.p_2 coverModifier = l1.b_2.E(modifier, 50);
            // ClickHandler(28) is built only when the slot holds the empty marker, so the cover
            // keeps one handler instance across calls.
            Object clickHandler = composer.P();
            if (clickHandler == emptySlot) {
                clickHandler = new ClickHandler(28);
                composer.l0(clickHandler);
            }
            // In the compact row the cover gets true and 0.0f for the third and fifth arguments;
            // the card passes false and 34.
            CoverImage.coverImage(this.title, coverModifier, true, false, 0.0f, this.subtitle, (ea.a_2) clickHandler, composer, 1573296, 24);
            l1.b_2.e(composer, l1.b_2.L(modifier, spacing));
            if (!(1.0f > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column's modifier is this l1.v0_2 built from 1.0f and true, rather than the
            // plain modifier used by the other nested nodes.
            l1.v0_2 weight = new l1.v0_2(1.0f, true);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.q1_2 columnLocalMap = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, columnPolicy);
            i2.u_2.D(setLocalMap, composer, columnLocalMap);
            // Receives the same hash, key-hash setter and hashUpdate that the outer row passes
            // separately to i2.u_2.u and i2.u_2.z.
            a6.c1_2.r(columnHash, composer, setKeyHash, composer, hashUpdate);
            i2.u_2.D(setModifier, composer, columnModifier);
            // The message uses TextStyles.title with j0.f_2.t(19) and passes 1 in the tenth
            // position, where the card passes 2 together with TextStyles.body.
            f2.x_2.b(this.message, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    g4.n0_2.a(TextStyles.title, 0L, j0.f_2.t(19), null, null, 0L, 0L, null, 16777213), composer, 0, 24960, 110590);
            l1.h1_2 metaRowPolicy = l1.g1_2.a(arrangement, verticalAlignment, composer, 48);
            int metaHash = Long.hashCode(composer.T);
            i2.q1_2 metaLocalMap = composer.l();
            w2.p_2 metaModifier = w2.a_2.c(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, metaRowPolicy);
            i2.u_2.D(setLocalMap, composer, metaLocalMap);
            a6.c1_2.r(metaHash, composer, setKeyHash, composer, hashUpdate);
            i2.u_2.D(setModifier, composer, metaModifier);
            // The meta row places the timestamp of timeMillis, a spacer of 7, and then the status
            // in TextStyles.caption with j0.f_2.s(12.5).
            DeckWidgets.timestamp(this.timeMillis, 6, composer, 48);
            l1.b_2.e(composer, l1.b_2.L(modifier, 7));
            f2.x_2.b(this.status, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    g4.n0_2.a(TextStyles.caption, 0L, j0.f_2.s(12.5), null, null, 0L, 0L, null, 16777213), composer, 0, 24960, 110590);
            // Closes the meta row and then the text column. In this method each composer.e0 is
            // paired with a later composer.p(true) and each composer.b0 with a composer.p(false),
            // so any added node or group needs its close in matching order.
            composer.p(true);
            composer.p(true);
            // The badge appears only for a positive unseenCount. Zero or negative counts open an
            // empty group under a different key, so either branch is closed by the
            // composer.p(false) below.
            if (this.unseenCount > 0) {
                composer.b0(1729724713);
                SessionScreensKt.inboxBadge(this.unseenCount, this.onAction, composer, 0);
                l1.b_2.e(composer, l1.b_2.L(modifier, 8));
            } else {
                composer.b0(1729783334);
            }
            composer.p(false);
            // The tone is Active when enabled and Ember otherwise. The seventh argument is visible
            // || enabled, so a disabled but visible entry still passes true.
            DeckWidgets.iconButton((i3.f_2) Icons.actionIcon.getValue(), this.actionLabel, this.onDismiss, null, this.enabled ? BadgeTone.Active : BadgeTone.Ember, 0.0f, this.visible || this.enabled, false, composer, 0, 168);
            // Closes the outer row, then the group opened at the start of the compact branch.
            composer.p(true);
            composer.p(false);
        } else {
            // Card: drawn backdrop, cover on the left and text column on the right
            composer.b0(1207914187);
            // Box modifier built from 1.0f and 190, with its policy from l1.o_2.d using w2.c_2.P
            // and false.
            w2.p_2 boxModifier = l1.b_2.p(l1.b_2.l(modifier, 1.0f), 190);
            t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.P, false);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 localMap = composer.l();
            w2.p_2 materialized = w2.a_2.c(composer, boxModifier);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setMeasurePolicy = v3.g_2.f;
            i2.u_2.D(setMeasurePolicy, composer, boxPolicy);
            v3.e_2 setLocalMap = v3.g_2.e;
            i2.u_2.D(setLocalMap, composer, localMap);
            v3.e_2 setKeyHash = v3.g_2.g;
            i2.u_2.u(composer, Integer.valueOf(hashCode), setKeyHash);
            v3.d_2 hashUpdate = v3.g_2.h;
            i2.u_2.z(composer, hashUpdate);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, materialized);
            l1.s_2 boxScope = l1.s_2.b;
            w2.p_2 fillModifier = boxScope.g();
            // MultiFunction(2) is created once, under the same empty-marker check, and drawn over
            // the fillModifier taken from boxScope.g().
            Object drawLambda = composer.P();
            if (drawLambda == emptySlot) {
                drawLambda = new MultiFunction(2);
                composer.l0(drawLambda);
            }
            f1.p_2.a(48, (ea.c_2) drawLambda, composer, fillModifier);
            w2.p_2 coverAligned = boxScope.e(modifier, w2.c_2.V);
            // gap (10) is shared by the cover padding, the gap after the message and the gap before
            // the badge, so changing it moves all three.
            float gap = 10;
            w2.p_2 coverModifier = l1.b_2.F(l1.b_2.C(coverAligned, 24, 0.0f, 0.0f, gap, 6), 136, 178);
            float f5 = 34;
            Object clickHandler = composer.P();
            if (clickHandler == emptySlot) {
                clickHandler = new ClickHandler(28);
                composer.l0(clickHandler);
            }
            CoverImage.coverImage(this.title, coverModifier, false, false, f5, this.subtitle, (ea.a_2) clickHandler, composer, 1597440, 12);
            // The text column is placed with w2.c_2.S and the offsets 172, 16 and 10, while the
            // cover sits at w2.c_2.V in the same box.
            w2.p_2 columnBase = l1.b_2.C(boxScope.e(modifier, w2.c_2.S), 172, 0.0f, 16, 0.0f, 10);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.q1_2 columnLocalMap = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, columnBase);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, columnPolicy);
            i2.u_2.D(setLocalMap, composer, columnLocalMap);
            a6.c1_2.r(columnHash, composer, setKeyHash, composer, hashUpdate);
            i2.u_2.D(setModifier, composer, columnModifier);
            // The wordmark text is the fixed literal "Comet"; the field values never change it.
            DeckWidgets.wordmark("Comet", null, true, false, composer, 390, 10);
            l1.b_2.e(composer, l1.b_2.p(modifier, 6));
            f2.x_2.b(this.message, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, TextStyles.body, composer, 0, 12607872, 110590);
            l1.b_2.e(composer, l1.b_2.p(modifier, gap));
            // statusLine receives both status and timeMillis, which the compact row shows as a
            // separate timestamp and status text.
            DeckWidgets.statusLine(this.status, this.timeMillis, null, composer, 0);
            l1.b_2.e(composer, l1.b_2.p(modifier, 14));
            l1.h1_2 actionRowPolicy = l1.g1_2.a(l1.h.a, verticalAlignment, composer, 48);
            int actionRowHash = Long.hashCode(composer.T);
            i2.q1_2 actionRowLocalMap = composer.l();
            w2.p_2 actionRowModifier = w2.a_2.c(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, actionRowPolicy);
            i2.u_2.D(setLocalMap, composer, actionRowLocalMap);
            a6.c1_2.r(actionRowHash, composer, setKeyHash, composer, hashUpdate);
            i2.u_2.D(setModifier, composer, actionRowModifier);
            // Same button call as the compact row, but here the button comes before the badge
            // instead of after it.
            DeckWidgets.iconButton((i3.f_2) Icons.actionIcon.getValue(), this.actionLabel, this.onDismiss, null, this.enabled ? BadgeTone.Active : BadgeTone.Ember, 0.0f, this.visible || this.enabled, false, composer, 0, 168);
            // The card puts the shared gap before the badge, while the compact row puts a spacer
            // of 8 after it; the group keys differ from the compact ones.
            if (this.unseenCount > 0) {
                composer.b0(1108071811);
                l1.b_2.e(composer, l1.b_2.L(modifier, gap));
                SessionScreensKt.inboxBadge(this.unseenCount, this.onAction, composer, 0);
            } else {
                composer.b0(1108131393);
            }
            // Closes, in order, the badge group, the action row, the column, the box and the card
            // branch's opening group.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(false);
        }
        return p9.n_2.a;
    }
}

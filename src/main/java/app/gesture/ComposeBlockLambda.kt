/*
 * Dispatches on kind to one of six three-argument bodies, each casting its two captured values
 * from target and source and its composer g from p2. Most bodies share one pattern: g.P() reads a
 * stored slot, and a new object is built and saved with g.l0 only when that slot still holds the
 * sentinel or a tracked input changed. Calls to g.b0 with a key and a matching g.p bracket each
 * conditional block. Kind 2 differs: it takes a style and a start..end range and puts a typeface
 * span on a Spannable instead of emitting UI.
 */
package app.gesture

import app.lambda.TaskDispatcher
import app.remote.RemoteSession
import app.remote.SessionRow
import app.screens.ScreenContentLambda
import app.textaction.TextEntry
import app.ui2.ButtonVariant
import app.ui2.Icons
import app.ui2.PanelHeaders
import app.ui2.SessionComposables
import app.ui2.ShapeLambdaSwitch
import app.ui2.TaskWidgets
import app.ui2.TextStyles
import app.ui2.ThemeColors

/**
 * kind selects the body in e, and target and source hold that body's two captured values. Their
 * types differ per kind and are cast there, so a mismatched pair fails with ClassCastException.
 */
class ComposeBlockLambda(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : fa.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1 with colors as target and callback as source, the reverse of the parameter
     * order here, because e casts target to g1.d_2 and source to the callback.
     */
    constructor(callback: fa.c_2, colors: g1.d_2) : this(1, colors, callback)

    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sentinel = i2.n_2.a
        val unitValue = q9.n_2.a
        val sourceValue = source
        val targetValue = target
        when (kind) {
            0 -> {
                val action0 = targetValue as fa.a_2
                val callback = sourceValue as fa.c_2
                val g = p2 as i2.s_2
                (p3 as Int).toInt()
                // The g.p(false) just before return closes this keyed block. The four g.P() reads
                // inside it must keep this order, since each slot read is matched to the object
                // built for it.
                g.b0(759876635)
                var rememberedValue = g.P()
                if (rememberedValue == sentinel) {
                    rememberedValue = i2.t_2.q(action0)
                    g.l0(rememberedValue)
                }
                val targetState = rememberedValue as i2.z2_2
                var rememberedValue2 = g.P()
                if (rememberedValue2 == sentinel) {
                    // The animatable is seeded from the state's current packed offset. Later
                    // changes of targetState do not rebuild it, because this slot is filled only
                    // while it still holds the sentinel.
                    val packedOffset = (targetState.value as c3.b_2).a
                    val initialOffset = c3.b_2(packedOffset)
                    val converter = d2.h1_2.b
                    val threshold = d2.h1_2.c
                    val visibilityThreshold = c3.b_2(threshold)
                    rememberedValue2 = d1.d_2(initialOffset, converter, visibilityThreshold, 8)
                    g.l0(rememberedValue2)
                }
                val animatable = rememberedValue2 as d1.d_2
                val changedAnimatable = g.h(animatable)
                var rememberedValue3 = g.P()
                // This object is rebuilt whenever g.h reports the animatable as changed. It is
                // then passed to i2.t_2.f together with unitValue, a key that never changes.
                if (changedAnimatable || rememberedValue3 == sentinel) {
                    rememberedValue3 = androidx.lifecycle.n0_2(targetState, animatable, null, 2)
                    g.l0(rememberedValue3)
                }
                i2.t_2.f(rememberedValue3 as fa.e_2, g, unitValue)
                val animatedState = animatable.c
                val changedState = g.f(animatedState)
                var rememberedValue4 = g.P()
                // The wrapper around the animatable's c is recreated only when g.f sees that value
                // change. The callback receives it, and its w2.p_2 result becomes this body's
                // return value.
                if (changedState || rememberedValue4 == sentinel) {
                    rememberedValue4 = d2.e1_2(animatedState, 0)
                    g.l0(rememberedValue4)
                }
                val result = callback.i(rememberedValue4 as fa.a_2) as w2.p_2
                g.p(false)
                return result
            }
            1 -> {
                val callback = sourceValue as fa.c_2
                val colors = targetValue as g1.d_2
                val g = p2 as i2.s_2
                val flags = p3 as Int
                // Worked check: flags 16 gives g.S(0, false), and flags 0 gives g.S(0, true). When
                // g.S returns false the body is skipped and only g.V() runs; kinds 3, 4 and 5 use
                // the same test.
                if (g.S((flags and 1), (flags and 0x00000011) != 16)) {
                    var rememberedValue5 = g.P()
                    // optionHolder is created once and reused. Its list a is cleared on every run
                    // before the callback refills it, so entries from an earlier run never pile
                    // up; only then is it rendered with colors.
                    if (rememberedValue5 == sentinel) {
                        rememberedValue5 = g1.g_2()
                        g.l0(rememberedValue5)
                    }
                    val optionHolder = rememberedValue5 as g1.g_2
                    optionHolder.a.clear()
                    callback.i(optionHolder)
                    optionHolder.a(colors, g, 0)
                } else {
                    g.V()
                }
                return unitValue
            }
            2 -> {
                val spannable = targetValue as android.text.Spannable
                val paintHolder = sourceValue as d2.i1
                val style = p1 as g4.e0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = style.f
                // Missing style parts fall back to defaults: weight to k4.s_2.T, font style to 0
                // and synthesis to 0xFFFF. A style with none of them set still resolves a
                // typeface.
                val weight = style.c ?: k4.s_2.T
                val fontStyle = style.d?.a ?: 0
                val synthesis = style.e?.a ?: 0xFFFF
                val paint = paintHolder.Q as o4.c_2
                // A k4.c0_2 result already holds the Typeface in P. Any other result is wrapped in
                // a b0.v1_2 together with the paint's previous Y, and that entry replaces Y before
                // its Q is used.
                val typefaceHoldMaybe = (paint.T as k4.j_2).b(family, weight, fontStyle, synthesis)
                val nativeTypeface: android.graphics.Typeface =
                    if (typefaceHoldMaybe is k4.c0_2) {
                        typefaceHoldMaybe.P as android.graphics.Typeface
                    } else {
                        val cacheEntry = b0.v1_2(typefaceHoldMaybe, paint.Y)
                        paint.Y = cacheEntry
                        cacheEntry.Q as android.graphics.Typeface
                    }
                val typefaceSpan = j4.b_2(1, nativeTypeface)
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted exactly at
                // start or end is not covered by the span.
                spannable.setSpan(typefaceSpan, start, end, 33)
                return unitValue
            }
            3 -> {
                val visibleState = targetValue as i2.a1_2
                val selection = sourceValue as i2.z2_2
                p1 as Any
                val g = p2 as i2.s_2
                val flags = p3 as Int
                if (g.S((flags and 1), (flags and 0x00000011) != 16)) {
                    // The visibility flag is read on every run and passed to c1.b0_2.b with spec.
                    // The content is a ScreenContentLambda of kind 8 over selection, which
                    // q2.i_2.c ties to g under a fixed key.
                    val visible = visibleState.value as Boolean
                    val spec = c1.o0_2.b(
                        d1.e_2.n(200, 0, null, 6),
                        2,
                    )
                    val lambdaMemo = q2.i_2.c(1301818940, ScreenContentLambda(8, selection), g)
                    c1.b0_2.b(l1.x_2.a, visible, null, spec, null, null, lambdaMemo, g, 1575936, 26)
                } else {
                    g.V()
                }
                return unitValue
            }
            4 -> {
                val context = targetValue as android.content.Context
                val entry = sourceValue as TextEntry
                p1 as Any
                val g = p2 as i2.s_2
                val flags = p3 as Int
                if (g.S((flags and 1), (flags and 0x00000011) != 16)) {
                    val bridgeClose = ia.a_2.Y(com.draralin.superterminal.R.string.bridge_close, g)
                    // The TaskDispatcher handed to the button is recreated whenever g.h sees a new
                    // context or g.f sees a new entry, so it always captures the current pair.
                    val changed = g.h(context) or g.f(entry)
                    var rememberedValue6 = g.P()
                    if (changed || rememberedValue6 == sentinel) {
                        rememberedValue6 = TaskDispatcher(24, context, entry)
                        g.l0(rememberedValue6)
                    }
                    TaskWidgets.button(
                        bridgeClose,
                        rememberedValue6 as fa.a_2,
                        null,
                        ButtonVariant.Quiet,
                        null,
                        false,
                        true,
                        g,
                        1575936,
                        52,
                    )
                } else {
                    g.V()
                }
                return unitValue
            }
            5 -> {
                val session = targetValue as RemoteSession
                val titleState = sourceValue as i2.z2_2
                p1 as Any
                val g = p2 as i2.s_2
                val flags = p3 as Int
                if (g.S((flags and 1), (flags and 0x00000011) != 16)) {
                    val security = Icons.iconLazy
                    val headerIcon = Icons.panelIconLazy.value as i3.f_2
                    val title = titleState.value as String
                    val settings = session.prefs
                    // prefs and sharedPrefs are the same settings.prefs object. The address line
                    // is built only when the stored port is above 0; otherwise detailLine is null
                    // and the header gets none.
                    val prefs = settings.prefs
                    val sharedPrefs = settings.prefs
                    val detailLine = if (prefs.getInt("port", 0) > 0) {
                        g.b0(839618934)
                        val boundHost = sharedPrefs.getString("last_host", "") ?: ""
                        // An empty last_host falls back to what r9.m_2.b0 returns for
                        // settings.hostAddresses(), or to "?" when that is null. For example, an
                        // empty host, a null result and port 8022 format "?:8022" into
                        // more_address.
                        val hostValue = if (boundHost.length == 0) {
                            r9.m_2.b0(settings.hostAddresses()) as String? ?: "?"
                        } else {
                            boundHost
                        }
                        val port = sharedPrefs.getInt("port", 0)
                        val location = ia.a_2.Z(
                            com.draralin.superterminal.R.string.more_address,
                            arrayOf<Any>("$hostValue:$port"),
                            g,
                        )
                        g.p(false)
                        location
                    } else {
                        g.b0(258516107)
                        g.p(false)
                        null
                    }
                    PanelHeaders.header(headerIcon, title, detailLine, 0L, g, 0, 8)
                    val baseModifier = w2.m_2.a
                    val horizontalPadding = l1.b_2.C(baseModifier, 0.0F, 12f, 0.0F, 0.0F, 13)
                    val centerVertically = w2.c_2.Z
                    val rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, g, 48)
                    val compositionKey = java.lang.Long.hashCode(g.T)
                    val compositionState = g.l()
                    val modifierChain = w2.a_2.c(g, horizontalPadding)
                    val newNodeFactory = v3.g_2.b
                    // The row node is created from newNodeFactory when g.S is true and reused
                    // through g.o0 otherwise. Its policy, composition state, key, h entry and
                    // modifier chain are then set in this order.
                    g.e0()
                    if (g.S) {
                        g.k(newNodeFactory)
                    } else {
                        g.o0()
                    }
                    i2.t_2.F(v3.g_2.f, g, rowPolicy)
                    i2.t_2.F(v3.g_2.e, g, compositionState)
                    i2.t_2.u(g, compositionKey, v3.g_2.g)
                    i2.t_2.B(g, v3.g_2.h)
                    i2.t_2.F(v3.g_2.d, g, modifierChain)
                    val lockIcon = Icons.lockIcon()
                    // Both the lock tint and the auth label compare authMode() with exactly
                    // "biometric". Any other value, including a different casing, gets the
                    // disabled tint and the more_auth_none label.
                    val tint = if (settings.authMode().equals("biometric")) ThemeColors.authEnabledColor else ThemeColors.authDisabledColor
                    f2.i_2.b(lockIcon, null, l1.b_2.E(baseModifier, 16f), tint, g, 432)
                    val labelIndent = 8f
                    l1.b_2.e(g, l1.b_2.L(baseModifier, labelIndent))
                    val bioKey = settings.authMode()
                    val authLabelRes = if (bioKey.equals("biometric")) com.draralin.superterminal.R.string.more_auth_biometric else com.draralin.superterminal.R.string.more_auth_none
                    val authLabel = ia.a_2.Y(authLabelRes, g)
                    val authTitleStyle = g4.n0_2.a(
                        TextStyles.body,
                        ThemeColors.textPrimary,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0x00FFFFFE,
                    )
                    f2.w_2.b(authLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, authTitleStyle, g, 0, 0, 0x0001FFFE)
                    // g.p(true) ends the row opened at g.e0(), so the phone line below is emitted
                    // after the row rather than inside it.
                    g.p(true)
                    // The phone line appears only for a non-empty phoneName. The empty branch
                    // still calls g.b0 with another key, so the g.p(false) after it always has a
                    // block to close.
                    if (settings.phoneName().length > 0) {
                        g.b0(259053958)
                        val tunnelLine = ia.a_2.Z(
                            com.draralin.superterminal.R.string.more_phone,
                            arrayOf<Any>(settings.phoneName()),
                            g,
                        )
                        val phoneTitleStyle = g4.n0_2.a(
                            TextStyles.caption,
                            ThemeColors.textSecondary,
                            b0.d_2.s(11.5),
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            0x00FFFFFC,
                        )
                        val tunnelModifier = l1.b_2.C(baseModifier, 0.0F, labelIndent, 0.0F, 0.0F, 13)
                        f2.w_2.b(
                            tunnelLine,
                            tunnelModifier,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            phoneTitleStyle,
                            g,
                            0x30,
                            0,
                            0x0001FFFC,
                        )
                    } else {
                        g.b0(259217328)
                    }
                    g.p(false)
                } else {
                    g.V()
                }
                return unitValue
            }
            else -> {
                val sessions = targetValue as List<*>
                val activeSession = sourceValue as i2.a1_2
                p1 as Any
                val g = p2 as i2.s_2
                (p3 as Int).toInt()
                val layoutPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, g, 0)
                val compositionKey = java.lang.Long.hashCode(g.T)
                val compositionState = g.l()
                val baseModifier = w2.m_2.a
                val modifierChain = w2.a_2.c(g, baseModifier)
                val newNodeFactory = v3.g_2.b
                g.e0()
                if (g.S) {
                    g.k(newNodeFactory)
                } else {
                    g.o0()
                }
                i2.t_2.F(v3.g_2.f, g, layoutPolicy)
                i2.t_2.F(v3.g_2.e, g, compositionState)
                i2.t_2.u(g, compositionKey, v3.g_2.g)
                i2.t_2.B(g, v3.g_2.h)
                i2.t_2.F(v3.g_2.d, g, modifierChain)
                g.b0(-1632512147)
                var rememberedValue8 = g.P()
                // The ShapeLambdaSwitch callbacks of kinds 13, 14 and 15 are built once and
                // combined by k8.b_2.i. r9.m_2.l0 applies that combination to sessions to produce
                // the list iterated below.
                if (rememberedValue8 == sentinel) {
                    rememberedValue8 = ShapeLambdaSwitch(13)
                    g.l0(rememberedValue8)
                }
                val first = rememberedValue8 as fa.c_2
                var rememberedValue9 = g.P()
                if (rememberedValue9 == sentinel) {
                    rememberedValue9 = ShapeLambdaSwitch(14)
                    g.l0(rememberedValue9)
                }
                val second = rememberedValue9 as fa.c_2
                var rememberedValue10 = g.P()
                if (rememberedValue10 == sentinel) {
                    rememberedValue10 = ShapeLambdaSwitch(15)
                    g.l0(rememberedValue10)
                }
                val cascade = k8.b_2.i(
                    first,
                    second,
                    rememberedValue10 as fa.c_2,
                )
                val sorted = r9.m_2.l0(sessions, cascade)
                for ((index, row) in sorted.withIndex()) {
                    val rowValue = row as SessionRow
                    // A divider goes before every row except the first, so three rows give two
                    // dividers. The else branch opens an empty block under another key so that the
                    // g.p(false) after it stays balanced.
                    if (index > 0) {
                        g.b0(-329882890)
                        TaskWidgets.divider(l1.b_2.A(baseModifier, 12f, 0.0F, 2), g, 6)
                    } else {
                        g.b0(-1636394634)
                    }
                    g.p(false)
                    val changed = g.f(rowValue)
                    var rememberedValue11 = g.P()
                    // Each row's TaskDispatcher captures the row and activeSession. It is
                    // recreated only when g.f sees a different row value.
                    if (changed || rememberedValue11 == sentinel) {
                        rememberedValue11 = TaskDispatcher(28, rowValue, activeSession)
                        g.l0(rememberedValue11)
                    }
                    SessionComposables.sessionItem(rowValue, rememberedValue11 as fa.a_2, g, 0)
                }
                // g.p(false) closes the block keyed -1632512147, and g.p(true) ends the container
                // node begun at g.e0().
                g.p(false)
                g.p(true)
                return unitValue
            }
        }
    }
}

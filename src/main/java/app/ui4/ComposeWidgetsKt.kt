/*
 * Builds the app's reusable pieces: labels, buttons, a dialog wrapper, a text field, dots, icon
 * buttons, a meter, a badge, sections, agent icons, a divider line, a segmented control, cards,
 * captions and the theme. Each function takes its arguments plus a composer and one or two flag
 * words. It folds every argument into a packed dirty word, three bits per parameter slot, and
 * passes that word to composer.S; it builds its layout nodes only when that check passes.
 * Parameters flagged in the defaults mask are replaced with fixed values first. Nested calls such
 * as colorDot and uppercaseLabel get flag words made by shifting the caller's slots. Finally each
 * function stores an object holding its resolved arguments on the scope from composer.t().
 */
@file:JvmName("ComposeWidgetsKt")

package app.ui4

import app.ui2.ButtonVariant as ButtonStyle
import app.ui2.ProviderLogos as AiProviderIcons
import app.ui2.StatusTone as BadgeTone
import app.ui2.TextStyles as Typography
import app.ui2.BrandLogo as AgentLogo
import app.ui4.BadgeTone as IconTone
import app.ui4.ItemLambda as LabeledSectionContent
import app.ui4.ValueRenderer as ColorDotContent
import java.util.Locale

/**
 * Built once when the file's class is loaded and kept as a field; the only input is
 * ClickHandler(27), handed to j8.b_2.D.
 */
@JvmField
val lazyDefault = j8.b_2.D(ClickHandler(27))

/**
 * Draws a 5f colour dot, an 8f gap and the text upper-cased, all in one row tinted by selected.
 * Defaults bit 2 replaces modifier with w2.m_2.a and bit 4 forces selected to false; visible is
 * never read to draw anything.
 */
fun uppercaseLabel(
    text: String,
    modifier: w2.p_2?,
    selected: Boolean,
    visible: Boolean,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(1100151469)
    // Slot 0 (bits 0x0e) records text: 4 when composer.f(text) is true, else 2, ORed with flags.
    // If the caller already filled that slot in flags, its bits are kept unchanged. For example,
    // flags 0 and f true give dirty 4.
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(text)) 4 else 2) or flags else flags
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        // A defaulted parameter gets both low bits of its slot (0x30 = 0x10 | 0x20), the same
        // pattern used for every defaulted slot in this file.
        dirty = dirty or 0x30
    } else if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.g(selected)) 256 else 128)
    }
    // Slot 3 is always set to 0xc00, so visible never takes part in the check below.
    dirty = dirty or 0xc00
    var currentModifier = modifier
    var isSelected = selected
    var isVisible = visible
    // Mask 0x493 keeps bit 0 and the lower flag bit of slots 0 to 3. The second argument is false
    // only when the masked value equals 0x492. For example, text, modifier and selected recorded
    // as 2, 16 and 128, plus the forced 0xc00, give dirty 0xc92, which masks to 0x492, so the
    // result is false. Any slot holding its higher flag makes it true.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty: w2.m_2 = w2.m_2.a
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        if (selectedDefault != 0) {
            isSelected = false
        }
        // This node set-up sequence repeats almost verbatim in every function here: a layout
        // policy, the hash of composer.T, composer.l(), the node modifier, then composer.k or
        // composer.o0 depending on composer.S, then five i2.u_2 calls. Edits to one copy usually
        // need matching edits in the others.
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, currentModifier!!)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        composer.b0(-1038659873)
        // Selected labels use AppColors.accent for the dot and accentText for the text; others use
        // secondary and textSecondary. Flags 48 (0x30) mark colorDot's size slot as already set,
        // so only the colour is compared inside.
        colorDot(if (isSelected) AppColors.accent else AppColors.secondary, 5f, composer, 48)
        l1.b_2.e(composer, l1.b_2.L(empty, 8f))
        composer.p(false)
        // uppercase() with no locale argument uses the root locale, so the label reads the same
        // whatever the device language is.
        val upper: String = text.uppercase()
        f2.x_2.b(
            upper, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
            g4.n0_2.a(Typography.overline, if (isSelected) AppColors.accentText else AppColors.textSecondary, 0L, null, null, 0L, 0L, null, 16777214),
            composer, 0, 24960, 110590
        )
        composer.p(true)
        // Every pass that builds the row sets isVisible to true, so after a build the stored scope
        // object always receives true here.
        isVisible = true
    } else {
        composer.V()
    }
    // composer.t() may return null, and then nothing is stored. Otherwise its d field gets an
    // object holding the resolved values, with defaults already substituted, plus the original
    // flags and defaults words.
    val scope = composer.t()
    if (scope != null) {
        scope.d = RequestGuard(text, currentModifier, isSelected, isVisible, flags, defaults)
    }
}

/**
 * Draws a bordered pill with an optional 14f icon and one line of text, with colours chosen by
 * tone. Defaults bits: 4 modifier, 8 tone (Neutral), 0x10 compact (false), 0x20 icon (null), 0x40
 * enabled (true).
 */
fun actionButton(
    text: String,
    onClick: (() -> Unit)?,
    modifier: w2.p_2?,
    tone: BadgeTone?,
    compact: Boolean,
    icon: i3.f_2?,
    enabled: Boolean,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(-1364872433)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(text)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        // Function-typed arguments are recorded with composer.h rather than composer.f; onClick
        // occupies slot 1.
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    // Unlike the slots around it, modifier is compared whenever it is not defaulted, even if flags
    // already filled its slot.
    dirty = if (modifierDefault != 0) dirty or 0x180 else dirty or (if (composer.f(modifier)) 256 else 128)
    val toneDefault = defaults and 8
    if (toneDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((flags and 0xc00) == 0) {
        // tone is recorded by its ordinal, with -1 standing for null, so two tone values that
        // share an ordinal compare the same.
        dirty = dirty or (if (composer.d(tone?.ordinal ?: -1)) 2048 else 1024)
    }
    val compactDefault = defaults and 0x10
    if (compactDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(compact)) 16384 else 8192)
    }
    val iconDefault = defaults and 0x20
    dirty = if (iconDefault != 0) dirty or 0x30000 else dirty or (if (composer.f(icon)) 131072 else 65536)
    val enabledDefault = defaults and 0x40
    dirty = if (enabledDefault != 0) dirty or 0x180000 else dirty or (if (composer.g(enabled)) 1048576 else 524288)
    var currentModifier = modifier
    var toneValue = tone
    var isCompact = compact
    var iconValue = icon
    var isEnabled = enabled
    // Mask 0x92493 covers bit 0 and the lower flag bit of slots 0 to 6, and 599186 is 0x92492. The
    // check is false only when bit 0 is clear and every slot shows its lower flag or the default
    // pattern.
    if (composer.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        val empty: w2.p_2 = w2.m_2.a
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        toneValue = if (toneDefault != 0) BadgeTone.Neutral else tone
        if (compactDefault != 0) {
            isCompact = false
        }
        if (iconDefault != 0) {
            iconValue = null
        }
        if (enabledDefault != 0) {
            isEnabled = true
        }
        // border, fill and ink colour per tone
        val colors: Triple<d3.q_2, d3.q_2, d3.q_2> = when (toneValue!!.ordinal) {
            // Ordinals 0 to 4 each pick a border, fill and ink colour; any other ordinal throws
            // a6.v_2. A null tone that was not defaulted throws at toneValue!!.
            0 -> Triple(d3.q_2(AppColors.borderSoft), d3.q_2(d3.v_2.c(259688340)), d3.q_2(AppColors.textPrimary))
            1 -> Triple(d3.q_2(d3.v_2.c(1933433988)), d3.q_2(d3.v_2.c(339598468)), d3.q_2(d3.v_2.d(4291425754L)))
            2 -> Triple(d3.q_2(d3.v_2.d(2162403415L)), d3.q_2(d3.v_2.c(451127383)), d3.q_2(d3.v_2.d(4294957210L)))
            3 -> Triple(d3.q_2(d3.v_2.d(2164221285L)), d3.q_2(d3.v_2.c(402613605)), d3.q_2(AppColors.danger))
            4 -> Triple(d3.q_2(AppColors.emberBorder), d3.q_2(AppColors.emberFill), d3.q_2(d3.v_2.d(4294947983L)))
            else -> throw a6.v_2()
        }
        val border: Long = colors.first.a_3
        val fill: Long = colors.second.a_3
        val ink: Long = colors.third.a_3
        val shape = r1.e_2.a
        // The fill and a 1f border in the tone's colours are set on the shape r1.e_2.a. The result
        // is passed with alpha 0.45 when disabled and 1.0 otherwise.
        val surface = a3.h.a(
            f1.p_2.f(fill, f1.p_2.g(a3.h.b(currentModifier!!, shape), 1f, border, shape)),
            if (isEnabled) 1.0f else 0.45f
        )
        // With no onClick the pill keeps the plain modifier and gets no click modifier; when
        // present, isEnabled is passed to the click modifier as well.
        val click: w2.p_2 = if (onClick != null) f1.p_2.j(empty, isEnabled, null, d4.h(0), onClick, 10) else empty
        // 34f goes in with the surface and click modifiers, and the row contents then get 12f and
        // vertical (6f).
        val sized = l1.b_2.r(surface.c(click), 34f, 0.0f, 2)
        val vertical = 6f
        val padded = l1.b_2.z(sized, 12f, vertical)
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, padded)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        if (iconValue != null) {
            composer.b0(725599664)
            // (dirty shr 15) and 0xe moves the icon slot (bits 16 to 18) into slot 0 of the icon
            // call. For example, an icon recorded as 131072 gives 4, so the flags become 0x1b4;
            // the 0x1b0 part marks slots 1 and 2 as already set.
            f2.i_2.b(iconValue, null, l1.b_2.E(empty, 14f), ink, composer, ((dirty shr 15) and 0xe) or 0x1b0)
            // The gap after the icon reuses vertical (6f), so the icon gap matches the vertical
            // padding value.
            l1.b_2.e(composer, l1.b_2.L(empty, vertical))
        } else {
            composer.b0(725690959)
        }
        composer.p(false)
        val style: g4.n0_2
        val fontSize: Long
        // Compact pills use Typography.small at 12 units; others use Typography.body at 13. The
        // ink colour overrides the style colour in both cases.
        if (isCompact) {
            style = Typography.small
            fontSize = j0.f_2.t(12)
        } else {
            style = Typography.body
            fontSize = j0.f_2.t(13)
        }
        // dirty and 0xe passes the text slot through unchanged, because text is slot 0 both here
        // and in the text call.
        f2.x_2.b(
            text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
            g4.n0_2.a(style, ink, fontSize, null, null, 0L, 0L, null, 16777212),
            composer, dirty and 0xe, 24960, 110590
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // ButtonContent is given the resolved tone, compact, icon and enabled values, not the raw
        // arguments.
        scope.d = ButtonContent(text, onClick, currentModifier, toneValue, isCompact, iconValue, isEnabled, flags, defaults)
    }
}

/**
 * Pressable button with four visual styles, a short scale animation while pressed and an optional
 * leading icon. Defaults bits: 4 modifier, 8 style (Ghost), 0x10 icon (null), 0x20 enabled (true),
 * 0x40 compact (false).
 */
fun ghostButton(
    text: String,
    onClick: () -> Unit,
    modifier: w2.p_2?,
    style: ButtonStyle?,
    icon: i3.f_2?,
    enabled: Boolean,
    compact: Boolean,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(1841841940)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(text)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    val styleDefault = defaults and 8
    if (styleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (composer.d(style?.ordinal ?: -1)) 2048 else 1024)
    }
    val iconDefault = defaults and 0x10
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(icon)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and flags) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
    }
    val compactDefault = defaults and 0x40
    if (compactDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and flags) == 0) {
        dirty = dirty or (if (composer.g(compact)) 1048576 else 524288)
    }
    var currentModifier = modifier
    var styleValue = style
    var iconValue = icon
    var isEnabled = enabled
    var isCompact = compact
    if (composer.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        val empty: w2.p_2 = w2.m_2.a
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        styleValue = if (styleDefault != 0) ButtonStyle.Ghost else style
        if (iconDefault != 0) {
            iconValue = null
        }
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (compactDefault != 0) {
            isCompact = false
        }
        val emptySlot = i2.o_2.a
        // The interaction source, the pressed holder and the press tracker are each created only
        // when composer.P() returns i2.o_2.a, and are then passed to composer.l0. Otherwise the
        // object P() returned is cast and used. These three reads happen in the same order on
        // every pass.
        var interactions = composer.P()
        if (interactions === emptySlot) {
            interactions = j1.i_2()
            composer.l0(interactions)
        }
        val interactionSource = interactions as j1.i_2
        var pressedHolder = composer.P()
        if (pressedHolder === emptySlot) {
            pressedHolder = i2.u_2.x(false)
            composer.l0(pressedHolder)
        }
        val pressed: i2.a3_2 = pressedHolder as i2.b1_2
        var pressTracker = composer.P()
        if (pressTracker === emptySlot) {
            // The tracker is built from both the interaction source and the pressed holder. It is
            // then handed to i2.u_2.f along with interactionSource.
            pressTracker = androidx.lifecycle.j0_2(interactionSource, pressed, null, 16)
            composer.l0(pressTracker)
        }
        i2.u_2.f(pressTracker as (Any?, Any?) -> Any?, composer, interactionSource)
        val isPressed = pressed.value as Boolean
        // The target is 0.97 while pressed and 1.0 otherwise, with 120 as the first argument to
        // d1.e_2.m and "press" as the label.
        val scaleState = d1.g_2.a(if (isPressed) 0.97f else 1.0f, d1.e_2.m(120, 0, null, 6), "press", composer)
        val shape = r1.e_2.a
        // Style ordinals 0 to 3 choose the ink colour; any other ordinal throws a6.v_2.
        val contentColor: Long = when (styleValue!!.ordinal) {
            0 -> d3.q_2.c
            1 -> AppColors.textSecondary
            2 -> AppColors.danger
            3 -> AppColors.textMuted
            else -> throw a6.v_2()
        }
        val scale = (scaleState.value as Number).toFloat()
        // At exactly 1.0 the plain modifier is used and d3.v_2.k is not called, so a button at
        // rest adds no extra layer.
        val scaled: w2.p_2 = if (scale == 1.0f && scale == 1.0f) {
            empty
        } else {
            d3.v_2.k(empty, scale, scale, 0.0f, 0.0f, null, 524284)
        }
        // Disabled buttons are passed alpha 0.42; compact buttons get 36f and others 44f.
        val sized = l1.b_2.r(a3.h.a(scaled, if (!isEnabled) 0.42f else 1.0f), if (isCompact) 36f else 44f, 0.0f, 2)
        // Ordinal 0 gets an accent shadow of 10f when enabled (0f when disabled) and the accent
        // brush. Ordinal 1 gets a raised surface with a soft border, ordinal 2 a literal fill and
        // border, and ordinal 3 only the shape clip.
        val background: w2.p_2 = when (styleValue.ordinal) {
            0 -> {
                val elevation = if (isEnabled) 10f else 0f
                val accent = AppColors.accent
                f1.p_2.e(a3.h.b(a3.h.i(empty, elevation, shape, accent, accent, 4), shape), AppColors.accentBrush)
            }
            1 -> f1.p_2.f(AppColors.surfaceRaised, f1.p_2.g(a3.h.b(empty, shape), 1f, AppColors.borderSoft, shape))
            2 -> f1.p_2.f(d3.v_2.c(268395877), f1.p_2.g(a3.h.b(empty, shape), 1f, d3.v_2.c(1946117477), shape))
            3 -> a3.h.b(empty, shape)
            else -> throw a6.v_2()
        }
        // The caller's modifier is chained first, then size and alpha, then the background. The
        // click modifier gets the shared interaction source, so presses feed the scale animation
        // above.
        val clickable = f1.p_2.i(
            currentModifier!!.c(sized).c(background),
            interactionSource,
            composer.j(f1.y0_2.a) as f1.b1_2,
            isEnabled,
            d4.h(0),
            onClick
        )
        val spacing = 8f
        // Horizontal spacing is 14f for compact buttons and 18f otherwise. spacing (8f) is also
        // reused as the gap after the icon.
        val padded = l1.b_2.z(clickable, if (isCompact) 14f else 18f, spacing)
        val rowPolicy = l1.g1_2.a(l1.h.c, w2.c_2.Z, composer, 54)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, padded)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        if (iconValue != null) {
            composer.b0(-1734368397)
            // (dirty shr 12) and 0xe moves the icon slot (bits 13 to 15) into slot 0. For example,
            // 16384 gives 4, so the flags become 0x34. Icon size is 16f for compact buttons and
            // 18f otherwise.
            f2.i_2.b(iconValue, null, l1.b_2.E(empty, if (isCompact) 16f else 18f), contentColor, composer, ((dirty shr 12) and 0xe) or 0x30)
            l1.b_2.e(composer, l1.b_2.L(empty, spacing))
        } else {
            composer.b0(-1734254038)
        }
        composer.p(false)
        // The text passes through capitalize(), so at most its first character changes; font size
        // is 14 for compact buttons and 16 otherwise.
        f2.x_2.b(
            text.capitalize(), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
            g4.n0_2.a(Typography.label, contentColor, if (isCompact) j0.f_2.t(14) else j0.f_2.t(16), null, null, 0L, 0L, null, 16777212),
            composer, 0, 24960, 110590
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The arguments go in the order style, icon, enabled, compact, which differs from the
        // order used in actionButton.
        scope.d = ButtonContent(text, onClick, currentModifier, styleValue, iconValue, isEnabled, isCompact, flags, defaults)
    }
}

/**
 * Wraps content in j0.f_2.b with a dismiss handler and a w4.s_2 options object built from
 * dismissOnBack. Defaults bit 2 sets dismissOnBack to true.
 */
fun dismissibleDialog(
    onDismiss: () -> Unit,
    dismissOnBack: Boolean,
    content: q2.e_2,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(835156350)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or flags else flags
    val dismissDefault = defaults and 2
    if (dismissDefault != 0) {
        dirty = dirty or 0x30
    } else if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.g(dismissOnBack)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    var dismissible = dismissOnBack
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        if (dismissDefault != 0) {
            dismissible = true
        }
        // The handler is rebuilt when dismissOnBack's slot holds 32 or onDismiss's slot holds 4,
        // i.e. when either was recorded with its higher flag. It is also built when composer.P()
        // returns i2.o_2.a.
        val changed = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var dismissHandler = composer.P()
        if (changed || dismissHandler === i2.o_2.a) {
            dismissHandler = g1.i_2(dismissible, onDismiss, 1)
            composer.l0(dismissHandler)
        }
        // dismissible is passed as both of the first two arguments of w4.s_2, and content is
        // wrapped with l1.g0_2(content, 3) before q2.j_2.c.
        j0.f_2.b(
            dismissHandler as () -> Unit,
            w4.s_2(dismissible, dismissible, false, true, 32),
            q2.j_2.c(1060041799, l1.g0_2(content, 3), composer),
            composer,
            384
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = DismissibleDialogContent(onDismiss, dismissible, content, flags, defaults)
    }
}

/**
 * Bordered single-row text field with optional leading and trailing slots, a placeholder
 * decoration and a glow while focused. flags holds slots 0 to 9 (value through imeAction); flags1
 * holds onDone, leading, trailing and cornerRadius as slots 0 to 3. Defaults bits: 0x10
 * singleLine, 0x20 maxLines, 0x40 compact, 0x80 readOnly, 0x100 enabled, 0x200 imeAction, 0x400
 * onDone, 0x800 leading, 0x1000 trailing, 0x2000 cornerRadius.
 */
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: w2.p_2,
    singleLine: Boolean,
    maxLines: Int,
    compact: Boolean,
    readOnly: Boolean,
    enabled: Boolean,
    imeAction: Int,
    onDone: (() -> Unit)?,
    leading: ((i2.t_2, Int) -> Unit)?,
    trailing: ((Any?, i2.t_2, Int) -> Unit)?,
    cornerRadius: Float,
    composer: i2.t_2,
    flags: Int,
    flags1: Int,
    defaults: Int
) {
    composer.c0(566785209)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(value)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.f(placeholder)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    val singleLineDefault = defaults and 0x10
    if (singleLineDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(singleLine)) 16384 else 8192)
    }
    if ((flags and 0x30000) == 0) {
        // maxLines counts as changed only when it is not defaulted and composer.d(maxLines) is
        // true. A defaulted maxLines is always recorded as 65536, and its slot is cleared later.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.d(maxLines)) 131072 else 65536)
    }
    val compactDefault = defaults and 0x40
    if (compactDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((flags and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(compact)) 1048576 else 524288)
    }
    val readOnlyDefault = defaults and 0x80
    if (readOnlyDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((flags and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(readOnly)) 8388608 else 4194304)
    }
    // The enabled slot always gets 0x6000000, so enabled is never compared here.
    var dirtyAll: Int = dirty or 0x6000000
    val imeDefault = defaults and 0x200
    if (imeDefault != 0) {
        // The defaulted branch starts from dirty rather than dirtyAll. Since 0x36000000 already
        // contains the enabled bits 0x6000000, both paths produce the same enabled slot.
        dirtyAll = dirty or 0x36000000
    } else if ((0x30000000 and flags) == 0) {
        dirtyAll = dirtyAll or (if (composer.d(imeAction)) 536870912 else 268435456)
    }
    val onDoneDefault = defaults and 0x400
    // onDone is slot 0 of the second word; a default gives 6.
    var dirty1: Int = if (onDoneDefault != 0) flags1 or 6 else flags1 or (if (composer.h(onDone)) 4 else 2)
    val leadingDefault = defaults and 0x800
    if (leadingDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((flags1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(leading)) 32 else 16)
    }
    val trailingDefault = defaults and 0x1000
    dirty1 = if (trailingDefault != 0) {
        dirty1 or 0x180
    } else if ((flags1 and 0x180) == 0) {
        dirty1 or (if (composer.h(trailing)) 256 else 128)
    } else {
        dirty1
    }
    val radiusDefault = defaults and 0x2000
    if (radiusDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((flags1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.c(cornerRadius)) 2048 else 1024)
    }
    var isSingleLine = singleLine
    var lines = maxLines
    var isCompact = compact
    var isReadOnly = readOnly
    var isEnabled = enabled
    var action = imeAction
    var onDoneValue = onDone
    var leadingValue = leading
    var trailingValue = trailing
    var radius = cornerRadius
    // The check is false only when the first word masked by 0x12492493 equals 0x12492492 and the
    // second word masked by 0x493 equals 0x492. Any higher flag in either word makes it true.
    if (composer.S(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.X()
        // When bit 0 of flags is set and composer.B() is false, the defaults block does not run.
        // Only composer.V() is called and the maxLines slot is cleared, so the parameters keep the
        // values passed in.
        if ((flags and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 0x20) != 0) {
                dirtyAll = dirtyAll and 0x70000.inv()
            }
        } else {
            if (singleLineDefault != 0) {
                isSingleLine = false
            }
            if ((defaults and 0x20) != 0) {
                // The default maxLines depends on the resolved isSingleLine: 1 for a single line,
                // otherwise 6. With singleLine also defaulted, isSingleLine is false, so lines
                // becomes 6.
                lines = if (isSingleLine) 1 else 6
                // Clearing 0x70000 drops the maxLines slot, so the repacked flags below carry 0 in
                // slot 9 for a computed maxLines.
                dirtyAll = dirtyAll and 0x70000.inv()
            }
            if (compactDefault != 0) {
                isCompact = false
            }
            if (readOnlyDefault != 0) {
                isReadOnly = false
            }
            if (imeDefault != 0) {
                // The default IME action is 1; the number goes straight into s1.u0_2.
                action = 1
            }
            if (onDoneDefault != 0) {
                onDoneValue = null
            }
            if (leadingDefault != 0) {
                leadingValue = null
            }
            if (trailingDefault != 0) {
                trailingValue = null
            }
            if (radiusDefault != 0) {
                // The default corner radius is 18f, used for the shape of the clip, the border and
                // the glow frame.
                radius = 18f
            }
            if ((defaults and 0x100) != 0) {
                isEnabled = true
            }
        }
        composer.q()
        val emptySlot = i2.o_2.a
        var focusHolder = composer.P()
        if (focusHolder === emptySlot) {
            focusHolder = i2.u_2.x(false)
            composer.l0(focusHolder)
        }
        val focused = focusHolder as i2.b1_2
        // The edge colour animates over 150, toward a literal colour while focused and editable
        // and toward AppColors.borderSoft otherwise.
        val edgeColor = c1.a1_2.a(
            if ((focused.value as Boolean) && !isReadOnly) d3.v_2.d(2801748508L) else AppColors.borderSoft,
            d1.e_2.m(150, 0, null, 6),
            "edge",
            composer
        )
        val shape = r1.e_2.a(radius)
        // Compact fields derive a style from Typography.small at size 13; others use
        // Typography.input. The text colour is textPrimary when read-only and a literal colour
        // otherwise.
        val textStyle = g4.n0_2.a(
            if (isCompact) g4.n0_2.a(Typography.small, 0L, j0.f_2.t(13), null, null, 0L, 0L, null, 16777213) else Typography.input,
            if (isReadOnly) AppColors.textPrimary else d3.v_2.d(4294112245L),
            0L, null, null, 0L, 0L, null, 16777214
        )
        // The caller's modifier is clipped first, then filled with fieldBackground, then given a
        // 1f border in the current animated edge colour.
        val clipped = a3.h.b(modifier, shape)
        val framed = f1.p_2.g(f1.p_2.f(AppColors.fieldBackground, clipped), 1f, (edgeColor.value as d3.q_2).a_3, shape)
        val isFocused = focused.value as Boolean
        var glow: w2.p_2 = w2.m_2.a
        // The glow is added only for a focused, editable field. Its draw lambda is created once
        // and reused from composer.P() on later passes.
        if (isFocused && !isReadOnly) {
            composer.b0(-780229885)
            var glowDraw = composer.P()
            if (glowDraw === emptySlot) {
                glowDraw = s1.f1_2(26)
                composer.l0(glowDraw)
            }
            glow = a3.h.d(glow, glowDraw as (Any?) -> Unit)
        } else {
            composer.b0(-780228383)
        }
        composer.p(false)
        // The start inset is 4f when a leading slot exists and 14f otherwise, with 4f at the end;
        // 48f is passed together with the framed modifier.
        val rowModifier = l1.b_2.C(
            l1.b_2.r(framed.c(glow), 48f, 0.0f, 2),
            if (leadingValue != null) 4f else 14f,
            0.0f,
            4f,
            0.0f,
            10
        )
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, rowModifier)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        if (leadingValue == null) {
            composer.b0(-1917555876)
        } else {
            composer.b0(-2001519291)
            // (dirty1 shr 3) and 0xe moves leading's slot (0x70 in the second word) into slot 0 of
            // the leading call.
            leadingValue(composer, (dirty1 shr 3) and 0xe)
        }
        composer.p(false)
        val cursorBrush = d3.l0_2(AppColors.accent)
        // The keyboard options carry only the resolved action, together with 119.
        val keyboardOptions = s1.u0_2(action, 119)
        // The done handler wraps onDoneValue and is rebuilt when onDone's slot holds 4 or nothing
        // has been stored yet.
        val onDoneChanged = (dirty1 and 0xe) == 4
        var doneHandler = composer.P()
        if (onDoneChanged || doneHandler === emptySlot) {
            doneHandler = d2.n1_2(onDoneValue, 1)
            composer.l0(doneHandler)
        }
        val doneAction = doneHandler as (Any?) -> Unit
        // The same doneAction is passed for all six arguments of s1.t0_2.
        val keyboardActions = s1.t0_2(doneAction, doneAction, doneAction, doneAction, doneAction, doneAction)
        val fieldModifier = l1.b_2.A(l1.i1.a(), 0.0f, 12f, 1)
        var focusHandler = composer.P()
        if (focusHandler === emptySlot) {
            // The focus handler is built once from the focused holder; the edge colour and the
            // glow read that same holder.
            focusHandler = h1.c2_2(focused, 9)
            composer.l0(focusHandler)
        }
        val focusModifier = b3.d_2.s(fieldModifier, focusHandler as (Any?) -> Unit)
        val decoration = q2.j_2.c(1362362906, PlaceholderDecoration(value, textStyle, placeholder, 1), composer)
        // The flags for s1.k_2.a are repacked from dirtyAll. Mask 0x7e keeps value and
        // onValueChange in slots 0 and 1. shr 15 moves enabled (bits 25 to 27) to slot 3; for
        // example, the forced 0x6000000 becomes 0xc00. shr 9 moves readOnly (bits 22 to 24) to
        // slot 4. shl 12 moves singleLine (bits 13 to 15) to slot 8 and maxLines (bits 16 to 18)
        // to slot 9, matching where isEnabled, isReadOnly, isSingleLine and lines sit in the call.
        val shifted = dirtyAll shl 12
        s1.k_2.a(
            value, onValueChange, focusModifier, isEnabled, isReadOnly, textStyle, keyboardOptions, keyboardActions,
            isSingleLine, lines, 0, null, null, cursorBrush, decoration, composer,
            (dirtyAll and 0x7e) or ((dirtyAll shr 15) and 0x1c00) or ((dirtyAll shr 9) and 0xe000) or
                (0xe000000 and shifted) or (shifted and 0x70000000)
        )
        if (trailingValue == null) {
            composer.b0(-1916867304)
        } else {
            composer.b0(-2001497079)
            // The trailing call gets 6 in slot 0, and trailing's own slot (0x380 in the second
            // word) is moved by shr 3 into slot 1.
            trailingValue(l1.j1_2.a, composer, 6 or ((dirty1 shr 3) and 0x70))
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The scope object gets the resolved values and both flag words; modifier and the first
        // three arguments are passed as given.
        scope.d = TextFieldContent(
            value, onValueChange, placeholder, modifier, isSingleLine, lines, isCompact, isReadOnly, isEnabled,
            action, onDoneValue, leadingValue, trailingValue, radius, flags, flags1, defaults
        )
    }
}

/**
 * Gives an empty box the size passed in and draws into it with a lambda built from color; colour
 * and size are the only inputs.
 */
fun colorDot(
    color: Long,
    size: Float,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(-643144203)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.e(color)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.c(size)) 32 else 16)
    }
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val dot = l1.b_2.E(w2.m_2.a, size)
        // The draw lambda is rebuilt only when color's slot holds 4 or nothing is stored yet; a
        // size change alters only the box modifier.
        val colorChanged = (dirty and 0xe) == 4
        var draw = composer.P()
        if (colorChanged || draw === i2.o_2.a) {
            draw = i2.d_2(3, color)
            composer.l0(draw)
        }
        l1.o_2.a(a3.h.d(dot, draw as (Any?) -> Unit), composer, 0)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ColorDotContent(color, size, flags)
    }
}

/**
 * Square clickable box with a centred icon whose background and tint follow tone. Defaults bits: 8
 * modifier, 0x10 tone (Plain), 0x20 size (44f), 0x40 enabled (true), 0x80 outlined (true).
 */
fun iconButton(
    icon: i3.f_2,
    description: String,
    onClick: () -> Unit,
    modifier: w2.p_2?,
    tone: IconTone?,
    size: Float,
    enabled: Boolean,
    outlined: Boolean,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(-908388039)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(icon)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.f(description)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    val toneDefault = defaults and 0x10
    if (toneDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.d(tone?.ordinal ?: -1)) 16384 else 8192)
    }
    val sizeDefault = defaults and 0x20
    if (sizeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and flags) == 0) {
        dirty = dirty or (if (composer.c(size)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x40
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and flags) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 1048576 else 524288)
    }
    val outlinedDefault = defaults and 0x80
    if (outlinedDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((flags and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(outlined)) 8388608 else 4194304)
    }
    var currentModifier = modifier
    var toneValue = tone
    var buttonSize = size
    var isEnabled = enabled
    var isOutlined = outlined
    // Mask 0x492493 and 4793490 (0x492492) cover bit 0 and slots 0 to 7 in the same way as the
    // other checks in this file.
    if (composer.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val empty: w2.m_2 = w2.m_2.a
        currentModifier = if (modifierDefault != 0) empty else modifier
        toneValue = if (toneDefault != 0) IconTone.Plain else tone
        if (sizeDefault != 0) {
            buttonSize = 44f
        }
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (outlinedDefault != 0) {
            isOutlined = true
        }
        // A disabled ember button falls back to the plain look.
        var effectiveTone: IconTone? = IconTone.Plain
        if (isEnabled || toneValue != IconTone.Ember) {
            effectiveTone = toneValue
        }
        // Ordinal 0 gets the shape clip, plus a raised fill and border only when outlined. Ordinal
        // 1 gets a 10f accent shadow when enabled and the accent brush; ordinal 2 a single literal
        // fill; ordinal 3 ember fill and border. Any other ordinal throws a6.v_2.
        val background: w2.p_2 = when (effectiveTone!!.ordinal) {
            0 -> {
                val shape = r1.e_2.a
                val clipped = a3.h.b(empty, shape)
                val frame: w2.p_2 = if (isOutlined) {
                    f1.p_2.f(AppColors.surfaceRaised, f1.p_2.g(empty, 1f, AppColors.border, shape))
                } else {
                    empty
                }
                clipped.c(frame)
            }
            1 -> {
                val elevation = if (isEnabled) 10f else 0f
                val shape = r1.e_2.a
                val accent = AppColors.accent
                f1.p_2.e(a3.h.b(a3.h.i(empty, elevation, shape, accent, accent, 4), shape), AppColors.accentBrush)
            }
            2 -> f1.p_2.f(d3.v_2.d(4293216333L), a3.h.b(empty, r1.e_2.a))
            3 -> {
                val shape = r1.e_2.a
                f1.p_2.f(AppColors.emberFill, f1.p_2.g(a3.h.b(empty, shape), 1f, AppColors.emberBorder, shape))
            }
            else -> throw a6.v_2()
        }
        // For the tint, ordinal 0 passes textSecondary with 0.82f; ordinals 1 and 2 share
        // d3.q_2.c; ordinal 3 uses a literal colour.
        val tint: Long = when (effectiveTone.ordinal) {
            0 -> d3.q_2.c(AppColors.textSecondary, 0.82f)
            1, 2 -> d3.q_2.c
            3 -> d3.v_2.d(4294947983L)
            else -> throw a6.v_2()
        }
        // Size and alpha (0.4 when disabled) are applied to the caller's modifier before the
        // background. description is also handed to the click modifier.
        val clickable = f1.p_2.j(
            a3.h.a(l1.b_2.E(currentModifier!!, buttonSize), if (isEnabled) 1.0f else 0.4f).c(background),
            isEnabled,
            description,
            d4.h(0),
            onClick,
            8
        )
        val boxPolicy = l1.o_2.d(w2.c_2.T, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, clickable)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, boxPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        // The icon is 0.45 of the button size; for example, 44f gives 19.8f. dirty and 0x7e passes
        // the icon and description slots through as slots 0 and 1.
        f2.i_2.b(icon, description, l1.b_2.E(empty, 0.45f * buttonSize), tint, composer, dirty and 0x7e)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = IconButtonContent(icon, description, onClick, currentModifier, toneValue, buttonSize, isEnabled, isOutlined, flags, defaults)
    }
}

/**
 * Draws a bar of 6f whose filled part follows fraction, animated over 500 with the label "meter",
 * in the given colour.
 */
fun progressMeter(
    fraction: Float,
    color: Long,
    modifier: w2.p_2,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(1033413488)
    // fraction is always compared, whatever flags holds in slot 0; color's slot does respect
    // flags.
    var dirty: Int = (if (composer.c(fraction)) 4 else 2) or flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        // fraction is passed to a.a_2.u with bounds 0 and 1, and the result becomes the animation
        // target.
        val animated = d1.g_2.a(a.a_2.u(fraction, 0.0f, 1.0f), d1.e_2.m(500, 0, null, 6), "meter", composer)
        val bar = l1.b_2.p(modifier, 6f)
        // The draw lambda is rebuilt when composer.f reports the animated state object, or when
        // color's slot holds 32.
        val changed = composer.f(animated) or ((dirty and 0x70) == 32)
        var draw = composer.P()
        if (changed || draw === i2.o_2.a) {
            draw = MeterContent(color, animated)
            composer.l0(draw)
        }
        f1.p_2.a(0, draw as (Any?) -> Unit, composer, bar)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ProgressMeterContent(fraction, color, modifier, flags)
    }
}

/**
 * Full-width rounded row with an optional 16f icon, text and an optional trailing slot, coloured
 * by tone. Defaults bits: 2 modifier, 4 tone (Ember), 0x10 trailing (null); icon has no default
 * bit and is always passed as given.
 */
fun badge(
    text: String,
    modifier: w2.p_2?,
    tone: BadgeTone?,
    icon: i3.f_2?,
    trailing: ((Any?, i2.t_2, Int) -> Unit)?,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(-1337975085)
    var dirty: Int = if ((flags and 6) == 0) (if (composer.f(text)) 4 else 2) or flags else flags
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val toneDefault = defaults and 4
    if (toneDefault != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.d(tone?.ordinal ?: -1)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(icon)) 2048 else 1024)
    }
    val trailingDefault = defaults and 0x10
    if (trailingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(trailing)) 16384 else 8192)
    }
    var currentModifier = modifier
    var toneValue = tone
    var trailingValue = trailing
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty: w2.m_2 = w2.m_2.a
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        toneValue = if (toneDefault != 0) BadgeTone.Ember else tone
        if (trailingDefault != 0) {
            trailingValue = null
        }
        // border, fill and ink colour per tone
        val colors: Triple<d3.q_2, d3.q_2, d3.q_2> = when (toneValue!!.ordinal) {
            // Ordinals 1, 2 and 3 have their own colours. Every other ordinal, including 0, takes
            // the last triple, so no ordinal throws here, unlike actionButton.
            1 -> Triple(d3.q_2(d3.v_2.c(1715330180)), d3.q_2(d3.v_2.c(339598468)), d3.q_2(d3.v_2.d(4291425754L)))
            2 -> Triple(d3.q_2(d3.v_2.c(1726195799)), d3.q_2(d3.v_2.c(350464087)), d3.q_2(AppColors.warning))
            3 -> Triple(d3.q_2(d3.v_2.c(1728013669)), d3.q_2(d3.v_2.c(352281957)), d3.q_2(AppColors.danger))
            else -> Triple(d3.q_2(d3.v_2.c(1728006684)), d3.q_2(d3.v_2.c(352274972)), d3.q_2(d3.v_2.d(4294951846L)))
        }
        val border: Long = colors.first.a_3
        val fill: Long = colors.second.a_3
        val ink: Long = colors.third.a_3
        // The corner radius is 14f. 12f and 3f are applied before the clip, 44f after the border,
        // then 12f at the start and 6f elsewhere.
        val shape = r1.e_2.a(14f)
        val fullWidth = l1.b_2.l(currentModifier!!, 1.0f)
        val horizontal = 12f
        val framed = l1.b_2.r(
            f1.p_2.f(fill, f1.p_2.g(a3.h.b(l1.b_2.z(fullWidth, horizontal, 3f), shape), 1f, border, shape)),
            44f,
            0.0f,
            2
        )
        val inner = 6f
        val padded = l1.b_2.B(framed, horizontal, inner, inner, inner)
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, padded)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        if (icon != null) {
            composer.b0(50747603)
            // (dirty shr 9) and 0xe moves icon's slot (bits 10 to 12) into slot 0; for example,
            // 2048 gives 4.
            f2.i_2.b(icon, null, l1.b_2.E(empty, 16f), ink, composer, ((dirty shr 9) and 0xe) or 0x1b0)
            l1.b_2.e(composer, l1.b_2.L(empty, 10f))
        } else {
            composer.b0(50839859)
        }
        composer.p(false)
        val textStyle = g4.n0_2.a(Typography.body, ink, 0L, null, null, 0L, 0L, null, 16777214)
        // Text passes 3 where the other text calls here pass 1, and its slot goes through
        // unchanged with dirty and 0xe.
        f2.x_2.b(text, l1.i1.a(), 0L, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, dirty and 0xe, 24960, 110588)
        if (trailingValue == null) {
            composer.b0(50996966)
        } else {
            composer.b0(-413996933)
            // Trailing gets 6 in slot 0, and its own slot (bits 13 to 15) is moved by shr 9 into
            // slot 1.
            trailingValue(l1.j1_2.a, composer, 6 or ((dirty shr 9) and 0x70))
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = l1.f0_2(text, currentModifier, toneValue, icon, trailingValue, flags, defaults)
    }
}

/**
 * Card with a vertical gradient and a border, an optional header drawn by uppercaseLabel, and
 * content placed in a padded column. Defaults bits: 1 modifier, 2 label (null), 4 highlight
 * (false), 0x10 padding (16, 12, 16, 14).
 */
fun labeledSection(
    modifier: w2.p_2?,
    label: String?,
    highlight: Boolean,
    padding: l1.c1_2?,
    content: q2.e_2,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(-633313302)
    val modifierDefault = defaults and 1
    var dirty: Int = if (modifierDefault != 0) {
        flags or 6
    } else if ((flags and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or flags
    } else {
        flags
    }
    val labelDefault = defaults and 2
    dirty = if (labelDefault != 0) dirty or 0x30 else dirty or (if (composer.f(label)) 32 else 16)
    val highlightDefault = defaults and 4
    if (highlightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.g(highlight)) 256 else 128)
    }
    // Slot 3 is forced to 0xc00, padding sits in slot 4 (0x6000), and content is never compared.
    dirty = dirty or 0xc00
    if ((flags and 0x6000) == 0) {
        // A defaulted padding is always recorded as 8192, and its slot is cleared later.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(padding)) 16384 else 8192)
    }
    var currentModifier = modifier
    var labelText = label
    var isHighlighted = highlight
    var contentPadding = padding
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.X()
        val empty: w2.m_2 = w2.m_2.a
        // When bit 0 of flags is set and composer.B() is false, only composer.V() runs and the
        // padding slot is cleared; the parameters keep their passed values.
        if ((flags and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = empty
            }
            if (labelDefault != 0) {
                labelText = null
            }
            if (highlightDefault != 0) {
                isHighlighted = false
            }
            if ((defaults and 0x10) != 0) {
                val horizontal = 16f
                contentPadding = l1.c1_2(horizontal, 12f, horizontal, 14f)
                dirty = dirty and 0xe000.inv()
            }
        }
        composer.q()
        val cornerRadius = 16f
        val shape = r1.e_2.a(cornerRadius)
        val clipped = a3.h.b(l1.b_2.l(currentModifier!!, 1.0f), shape)
        val gradient = f1.p_2.e(clipped, r7.g_2.e(listOf(d3.q_2(AppColors.cardTop), d3.q_2(AppColors.cardBottom))))
        // Highlighted sections add a gradient from a literal colour to d3.q_2.f with 900f, and use
        // emberBorder instead of border.
        val sheen: w2.p_2 = if (isHighlighted) {
            f1.p_2.e(empty, r7.g_2.c(listOf(d3.q_2(d3.v_2.c(536824348)), d3.q_2(d3.q_2.f)), 0L, 900.0f, 8))
        } else {
            empty
        }
        val bordered = f1.p_2.g(gradient.c(sheen), 1f, if (isHighlighted) AppColors.emberBorder else AppColors.border, shape)
        // DrawGlow is built from 0 and isHighlighted on every pass, after the border.
        val glowing = a3.h.f(bordered, DrawGlow(0, isHighlighted))
        val arrangement = l1.h.b
        val alignment = w2.c_2.b0
        val columnPolicy = l1.u_2.a(arrangement, alignment, composer, 0)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, glowing)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        val setPolicy = v3.g_2.f
        i2.u_2.D(setPolicy, composer, columnPolicy)
        val setLocals = v3.g_2.e
        i2.u_2.D(setLocals, composer, locals)
        val setKeyHash = v3.g_2.g
        i2.u_2.u(composer, keyHash, setKeyHash)
        val setUpdate = v3.g_2.h
        i2.u_2.z(composer, setUpdate)
        val setModifier = v3.g_2.d
        i2.u_2.D(setModifier, composer, nodeModifier)
        // A null label emits no header row at all, so inside the else branch the inner null check
        // below always takes its first arm.
        if (labelText == null) {
            composer.b0(-2133299742)
            composer.p(false)
        } else {
            composer.b0(762458541)
            // The header is full width, with cornerRadius (16f) at the start, 12f and 8f, and is
            // passed 24f.
            val header = l1.b_2.r(l1.b_2.C(l1.b_2.l(empty, 1.0f), cornerRadius, 12f, 8f, 0.0f, 8), 24f, 0.0f, 2)
            val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = w2.a_2.c(composer, header)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            i2.u_2.D(setPolicy, composer, rowPolicy)
            i2.u_2.D(setLocals, composer, rowLocals)
            a6.c1_2.r(rowKeyHash, composer, setKeyHash, composer, setUpdate)
            i2.u_2.D(setModifier, composer, rowModifier)
            if (labelText != null) {
                composer.b0(336427562)
                // (dirty shr 3) and 0xe moves label's slot into slot 0, and dirty and 0x380 keeps
                // highlight in slot 2, which is uppercaseLabel's selected slot. Defaults 8 sets
                // none of the bits uppercaseLabel checks, so modifier and selected are taken as
                // passed.
                uppercaseLabel(labelText, l1.i1.a(), isHighlighted, false, composer, ((dirty shr 3) and 0xe) or (dirty and 0x380), 8)
            } else {
                composer.b0(336429114)
                l1.b_2.e(composer, l1.i1.a())
            }
            composer.p(false)
            composer.b0(1839417078)
            composer.p(false)
            composer.p(true)
            composer.p(false)
        }
        val body = l1.b_2.x(contentPadding)
        val bodyPolicy = l1.u_2.a(arrangement, alignment, composer, 0)
        val bodyKeyHash = composer.T.hashCode()
        val bodyLocals = composer.l()
        val bodyModifier = w2.a_2.c(composer, body)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(setPolicy, composer, bodyPolicy)
        i2.u_2.D(setLocals, composer, bodyLocals)
        a6.c1_2.r(bodyKeyHash, composer, setKeyHash, composer, setUpdate)
        i2.u_2.D(setModifier, composer, bodyModifier)
        // content is called with l1.x_2.a and flags 54 (0x36), marking slots 0 and 1 as already
        // set.
        content.d(l1.x_2.a, composer, 54)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = LabeledSectionContent(currentModifier, labelText, isHighlighted, contentPadding, content, flags, defaults)
    }
}

/**
 * Draws a provider logo from its path data when the lower-cased agent is a key of
 * AiProviderIcons.providers. Otherwise it draws a framed box with one upper-cased character in
 * Typography.monogram.
 */
fun agentIcon(
    agent: String,
    size: Float,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(-1111308042)
    val dirty: Int = flags or (if (composer.f(agent)) 4 else 2)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val providers: Any = AiProviderIcons.providers
        val key: String = agent.lowercase()
        // The lookup key is lower-cased with the root locale, so "Foo" and "foo" find the same
        // entry. An unknown name yields null.
        val logo = (providers as Map<*, *>)[key] as AgentLogo?
        val empty: w2.m_2 = w2.m_2.a
        if (logo == null) {
            // No known logo: show the agent's initial in a round badge.
            composer.b0(-1369829096)
            val boxSize = l1.b_2.E(empty, size)
            val shape = r1.e_2.a
            val clipped = a3.h.b(boxSize, shape)
            val framed = f1.p_2.g(f1.p_2.f(AppColors.surfaceRaised, clipped), 1f, AppColors.border, shape)
            val boxPolicy = l1.o_2.d(w2.c_2.T, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = w2.a_2.c(composer, framed)
            val factory = v3.g_2.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            i2.u_2.D(v3.g_2.f, composer, boxPolicy)
            i2.u_2.D(v3.g_2.e, composer, locals)
            i2.u_2.u(composer, keyHash, v3.g_2.g)
            i2.u_2.z(composer, v3.g_2.h)
            i2.u_2.D(v3.g_2.d, composer, nodeModifier)
            // na.e_2.r0 is given agent and 1, and the result is upper-cased. The font size is 0.55
            // of size; for example, 40f gives 22.
            val initial: String = na.e_2.r0(agent, 1).uppercase()
            f2.x_2.b(
                initial, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                g4.n0_2.a(Typography.monogram, AppColors.secondary, j0.f_2.D(4294967296L, 0.55f * size), null, null, 0L, 0L, null, 16777212),
                composer, 0, 0, 131070
            )
            composer.p(true)
            composer.p(false)
            val scope = composer.t()
            if (scope != null) {
                // The fallback stores its scope object and returns early, passing 0 as the last
                // argument where the end of the function passes 1.
                scope.d = AgentIconContent(agent, size, flags, 0)
            }
            return
        }
        composer.b0(-1369533108)
        composer.p(false)
        val agentChanged = (dirty and 0xe) == 4
        var cachedPath = composer.P()
        val emptySlot = i2.o_2.a
        // The path is parsed only when agent's slot holds 4 or nothing is stored yet. If parsing
        // leaves parser.Q null, a fresh d3.j_2.a() result is used instead.
        if (agentChanged || cachedPath === emptySlot) {
            val parser = b2.r_2(17)
            parser.H(logo.pathData)
            val target = d3.j_2.a()
            val nodes = parser.Q as ArrayList<*>?
            cachedPath = if (nodes != null) i3.b_2.e(nodes, target) else d3.j_2.a()
            composer.l0(cachedPath)
        }
        val path = cachedPath as d3.h
        val sized = l1.b_2.E(empty, size)
        // The draw lambda is rebuilt when composer.h reports the path or composer.f reports the
        // logo.
        val changed = composer.h(path) or composer.f(logo)
        var draw = composer.P()
        if (changed || draw === emptySlot) {
            draw = s1.u1_2(6, path, logo)
            composer.l0(draw)
        }
        f1.p_2.a(0, draw as (Any?) -> Unit, composer, sized)
    } else {
        composer.V()
    }
    val scope = composer.t() ?: return
    scope.d = AgentIconContent(agent, size, flags, 1)
}

/**
 * Draws only a full-width line: 1f is passed with the widened modifier, and it is filled with
 * AppColors.divider. Nothing animates.
 */
fun loadingIndicator(
    modifier: w2.p_2,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(806709000)
    // Only the modifier slot is checked here; flags with (flags and 3) equal to 2 make the check
    // false.
    if (composer.S(flags and 1, (flags and 3) != 2)) {
        val line = l1.b_2.p(l1.b_2.l(modifier, 1.0f), 1f)
        l1.o_2.a(f1.p_2.f(AppColors.divider, line), composer, 0)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = LoadingIndicatorContent(modifier, flags, 1)
    }
}

/**
 * Row of segments, one per pair of value and label. The option equal to selected is filled and
 * outlined in ember colours and its click is disabled. enabled is never read to draw anything.
 */
fun segmentedControl(
    options: List<Pair<Any?, String>>,
    selected: Any?,
    onSelect: (Any?) -> Unit,
    modifier: w2.p_2,
    enabled: Boolean,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(-573718021)
    // options and selected are always compared, whatever flags holds for their slots.
    var dirty: Int = (if (composer.h(options)) 4 else 2) or flags or (if (composer.f(selected)) 32 else 16)
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 256 else 128)
    }
    // Slot 4 (enabled) is always 0xc00 << 3, i.e. 0x6000, so enabled never takes part in the
    // check.
    dirty = (if ((flags and 0xc00) == 0) dirty or (if (composer.f(modifier)) 2048 else 1024) else dirty) or 0x6000
    var isEnabled = enabled
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // haptics, read from composer.j(w3.d1_2.l), goes into each segment's click lambda along
        // with onSelect and the option value.
        val haptics = composer.j(w3.d1_2.l) as k3.a_2
        val shape = r1.e_2.a
        val clipped = a3.h.b(modifier, shape)
        val borderWidth = 1f
        val bordered = f1.p_2.g(clipped, borderWidth, AppColors.border, shape)
        val track = a3.h.a(l1.b_2.y(f1.p_2.f(d3.v_2.d(2567309321L), bordered), 3f), 1.0f)
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Y, composer, 0)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, track)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        composer.b0(809942415)
        for (option in options) {
            val optionValue = option.first
            val label: String = option.second
            // Selection uses ==, so the option values' equals() decides. Duplicate values matching
            // selected make several segments selected at once.
            val isSelected = optionValue == selected
            // fill and ink animate over 180 with the labels "seg" and "segInk"; every segment in
            // the loop uses the same labels.
            val fill = c1.a1_2.a(if (isSelected) AppColors.emberFill else d3.q_2.f, d1.e_2.m(180, 0, null, 6), "seg", composer)
            val ink = c1.a1_2.a(if (isSelected) d3.v_2.d(4294953395L) else AppColors.textMuted, d1.e_2.m(180, 0, null, 6), "segInk", composer)
            if (!(1.0f > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero")
            }
            // Each segment is given weight 1.0 with true, and 38f.
            val weighted = l1.b_2.r(l1.v0_2(1.0f, true), 38f, 0.0f, 2)
            val segmentShape = r1.e_2.a
            val clippedSegment = a3.h.b(weighted, segmentShape)
            val filled = f1.p_2.f((fill.value as d3.q_2).a_3, clippedSegment)
            val none: w2.m_2 = w2.m_2.a
            val outlined = filled.c(if (isSelected) f1.p_2.g(none, borderWidth, AppColors.emberBorder, segmentShape) else none)
            // The selected segment's click is disabled, so tapping it again does not reach
            // onSelect.
            val clickEnabled = !isSelected
            val role = d4.h(3)
            // The lambda is rebuilt when composer.h reports haptics or the option value, or when
            // onSelect's slot holds 256.
            val changed = composer.h(haptics) or ((dirty and 0x380) == 256) or composer.h(optionValue)
            var click = composer.P()
            if (changed || click === i2.o_2.a) {
                click = h1.h(haptics, onSelect, optionValue, 9)
                composer.l0(click)
            }
            val segment = f1.p_2.j(outlined, clickEnabled, null, role, click as () -> Unit, 10)
            val boxPolicy = l1.o_2.d(w2.c_2.T, false)
            val segmentKeyHash = composer.T.hashCode()
            val segmentLocals = composer.l()
            val segmentModifier = w2.a_2.c(composer, segment)
            val segmentFactory = v3.g_2.b
            composer.e0()
            if (composer.S) {
                composer.k(segmentFactory)
            } else {
                composer.o0()
            }
            i2.u_2.D(v3.g_2.f, composer, boxPolicy)
            i2.u_2.D(v3.g_2.e, composer, segmentLocals)
            i2.u_2.u(composer, segmentKeyHash, v3.g_2.g)
            i2.u_2.z(composer, v3.g_2.h)
            i2.u_2.D(v3.g_2.d, composer, segmentModifier)
            val title = label.capitalize()
            val textStyle = g4.n0_2.a(Typography.label, (ink.value as d3.q_2).a_3, j0.f_2.t(15), null, null, 0L, 0L, null, 16777212)
            // The label is capitalized, set at 15 units, and passed with 6f through l1.b_2.A and
            // r4.k_2(3).
            f2.x_2.b(title, l1.b_2.A(none, 6f, 0.0f, 2), 0L, 0L, 0L, r4.k_2(3), 0L, 2, false, 1, 0, textStyle, composer, 48, 24960, 109564)
            composer.p(true)
        }
        // isEnabled becomes true after any build, so the stored scope object receives true
        // whatever was passed.
        isEnabled = true
        composer.p(false)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SegmentedControlContent(options, selected, onSelect, modifier, isEnabled, flags)
    }
}

/**
 * Full-width clickable row with an optional icon box, a title, an optional subtitle and a trailing
 * slot. The built row starts from w2.m_2.a instead of the modifier argument, and currentModifier
 * is then set to that same value. Defaults bit 2 sets subtitle to null.
 */
fun titledCard(
    title: String,
    subtitle: String?,
    icon: i3.f_2?,
    modifier: w2.p_2?,
    onClick: (() -> Unit)?,
    trailing: ((Any?, i2.t_2, Int) -> Unit)?,
    composer: i2.t_2,
    flags: Int,
    defaults: Int
) {
    composer.c0(-1107343916)
    var dirty: Int = (if (composer.f(title)) 4 else 2) or flags
    val subtitleDefault = defaults and 2
    dirty = if (subtitleDefault != 0) dirty or 0x30 else dirty or (if (composer.f(subtitle)) 32 else 16)
    // icon is always compared, slot 3 (modifier) is forced to 0xc00, and trailing is never
    // compared.
    dirty = dirty or (if (composer.f(icon)) 256 else 128) or 0xc00
    if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    }
    var subtitleText = subtitle
    var currentModifier = modifier
    if (composer.S(dirty and 1, (dirty and 0x12493) != 74898)) {
        if (subtitleDefault != 0) {
            subtitleText = null
        }
        val empty: w2.p_2 = w2.m_2.a
        val fullWidth = l1.b_2.l(empty, 1.0f)
        val spacing = 12f
        val clipped = a3.h.b(fullWidth, r1.e_2.a(spacing))
        currentModifier = empty
        // onClick is passed with false as the second argument and 15 as the last.
        val click: w2.p_2 = if (onClick != null) f1.p_2.j(empty, false, null, null, onClick, 15) else empty
        // 52f and 8f are passed around the clipped, clickable row; 12f serves both as the row's
        // corner radius and as the gap after the icon box.
        val rowModifier = l1.b_2.A(l1.b_2.i(clipped.c(click), 52f), 0.0f, 8f, 1)
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, rowModifier)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        val setPolicy = v3.g_2.f
        i2.u_2.D(setPolicy, composer, rowPolicy)
        val setLocals = v3.g_2.e
        i2.u_2.D(setLocals, composer, locals)
        val setKeyHash = v3.g_2.g
        i2.u_2.u(composer, keyHash, setKeyHash)
        val setUpdate = v3.g_2.h
        i2.u_2.z(composer, setUpdate)
        val setModifier = v3.g_2.d
        i2.u_2.D(setModifier, composer, nodeModifier)
        if (icon != null) {
            composer.b0(-1627667695)
            val iconBox = l1.b_2.E(empty, 36f)
            val iconRadius = 11f
            val clippedBox = a3.h.b(iconBox, r1.e_2.a(iconRadius))
            val framedBox = f1.p_2.g(f1.p_2.f(d3.v_2.c(343574420), clippedBox), 1f, AppColors.divider, r1.e_2.a(iconRadius))
            val boxPolicy = l1.o_2.d(w2.c_2.T, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = w2.a_2.c(composer, framedBox)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            i2.u_2.D(setPolicy, composer, boxPolicy)
            i2.u_2.D(setLocals, composer, boxLocals)
            a6.c1_2.r(boxKeyHash, composer, setKeyHash, composer, setUpdate)
            i2.u_2.D(setModifier, composer, boxModifier)
            val tint = AppColors.secondary
            // (dirty shr 6) and 0xe moves icon's slot (0x380) into slot 0, and 0xdb0 marks slots 1
            // to 3 as already set. The 36f box has 11f corners and holds an 18f icon.
            f2.i_2.b(icon, null, l1.b_2.E(empty, 18f), tint, composer, ((dirty shr 6) and 0xe) or 0xdb0)
            composer.p(true)
            l1.b_2.e(composer, l1.b_2.L(empty, spacing))
            composer.p(false)
        } else {
            composer.b0(-1627336150)
            composer.p(false)
        }
        val textColumn = l1.i1.a()
        val columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = w2.a_2.c(composer, textColumn)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(setPolicy, composer, columnPolicy)
        i2.u_2.D(setLocals, composer, columnLocals)
        a6.c1_2.r(columnKeyHash, composer, setKeyHash, composer, setUpdate)
        i2.u_2.D(setModifier, composer, columnModifier)
        // The title is capitalized and passed 2 where the single-line texts elsewhere pass 1.
        f2.x_2.b(title.capitalize(), null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, Typography.label, composer, 0, 12607872, 110590)
        // An empty subtitle and a null one both skip the second line.
        if (subtitleText != null && subtitleText.length != 0) {
            composer.b0(-2123869751)
            val subtitleStyle = Typography.body
            // (dirty shr 3) and 0xe moves subtitle's slot into slot 0, and 2f is passed as the
            // subtitle's offset.
            f2.x_2.b(
                subtitleText, l1.b_2.C(empty, 0.0f, 2f, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 12582912, 131068
            )
        } else {
            composer.b0(-2123797676)
        }
        composer.p(false)
        composer.p(true)
        if (trailing == null) {
            composer.b0(-1627050083)
        } else {
            composer.b0(-1576506140)
            trailing(l1.j1_2.a, composer, 54)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TitledCardContent(title, subtitleText, icon, currentModifier, onClick, trailing, flags, defaults)
    }
}

/**
 * Pill with a 6f colour dot, a 7f gap and text in textSecondary with 0.78f at 12.5. The modifier
 * argument is not applied, and after a build currentModifier is w2.m_2.a.
 */
fun captionText(
    text: String,
    color: Long,
    modifier: w2.p_2?,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(-968515649)
    // text and color are always compared, and slot 2 (modifier) is forced to 0x180.
    val dirty: Int = flags or (if (composer.f(text)) 4 else 2) or (if (composer.e(color)) 32 else 16) or 0x180
    var currentModifier = modifier
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val shape = r1.e_2.a
        val empty: w2.m_2 = w2.m_2.a
        val bordered = f1.p_2.g(a3.h.b(empty, shape), 1f, AppColors.border, shape)
        val filled = f1.p_2.f(d3.v_2.c(343574420), bordered)
        val vertical = 4f
        // 9f at the start, 11f at the end and 4f above and below are passed around the filled
        // pill.
        val padded = l1.b_2.B(filled, 9f, vertical, 11f, vertical)
        val rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val nodeModifier = w2.a_2.c(composer, padded)
        val factory = v3.g_2.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        i2.u_2.D(v3.g_2.f, composer, rowPolicy)
        i2.u_2.D(v3.g_2.e, composer, locals)
        i2.u_2.u(composer, keyHash, v3.g_2.g)
        i2.u_2.z(composer, v3.g_2.h)
        i2.u_2.D(v3.g_2.d, composer, nodeModifier)
        // (dirty shr 3) and 0xe moves color's slot into colorDot's slot 0, and 0x30 marks the dot
        // size as set.
        colorDot(color, 6f, composer, ((dirty shr 3) and 0xe) or 0x30)
        l1.b_2.e(composer, l1.b_2.L(empty, 7f))
        f2.x_2.b(
            text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
            g4.n0_2.a(Typography.body, d3.q_2.c(AppColors.textSecondary, 0.78f), j0.f_2.s(12.5), null, null, 0L, 0L, null, 16777212),
            composer, dirty and 0xe, 24960, 110590
        )
        composer.p(true)
        currentModifier = empty
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = s1.c_2(text, color, currentModifier, flags)
    }
}

/**
 * Wraps content in f2.l_2.b with a colour set built from AppColors and h2.a_2 values; the two
 * arguments after it are null.
 */
fun appTheme(
    content: q2.e_2,
    composer: i2.t_2,
    flags: Int
) {
    composer.c0(1773386870)
    if (composer.S(flags and 1, (flags and 3) != 2)) {
        // f2.b_2.a is read and its value is not used.
        f2.b_2.a
        // 3072 (0xc00) marks the fourth argument, content, as already set.
        f2.l_2.b(
            f2.a_2(
                AppColors.accent,
                d3.q_2.c,
                h2.a_2.r,
                h2.a_2.g,
                h2.a_2.c,
                AppColors.secondary,
                h2.a_2.i,
                h2.a_2.v,
                h2.a_2.j,
                h2.a_2.F,
                h2.a_2.m,
                h2.a_2.G,
                h2.a_2.n,
                AppColors.background,
                AppColors.textPrimary,
                AppColors.surface,
                AppColors.textPrimary,
                AppColors.surfaceVariant,
                AppColors.textMuted,
                AppColors.accent,
                h2.a_2.d,
                h2.a_2.b,
                AppColors.error,
                h2.a_2.e,
                h2.a_2.a,
                h2.a_2.f,
                AppColors.border,
                h2.a_2.q,
                h2.a_2.u,
                h2.a_2.y,
                h2.a_2.E,
                h2.a_2.z,
                h2.a_2.A,
                h2.a_2.B,
                h2.a_2.C,
                h2.a_2.D,
                h2.a_2.s,
                h2.a_2.t,
                h2.a_2.h,
                h2.a_2.w,
                h2.a_2.x,
                h2.a_2.k,
                h2.a_2.l,
                h2.a_2.H,
                h2.a_2.I,
                h2.a_2.o,
                h2.a_2.p
            ),
            null,
            null,
            content,
            composer,
            3072
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = l1.g0_2(content, flags, 2)
    }
}

/**
 * Changes the first character only when it is lowercase, using the default locale's title case.
 * For example, "hello" becomes "Hello", and under a Turkish default locale "istanbul" becomes
 * "İstanbul". Other first characters and empty strings come back unchanged.
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

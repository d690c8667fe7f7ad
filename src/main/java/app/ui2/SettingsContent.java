/*
 * Builds one of three pieces of settings UI, chosen by the variant given at construction: a
 * container that can show a hint over wrapped inner content, a box whose border, fill and check
 * icon follow a Boolean, and a list of run records. Each case reads the one MutableState as a
 * different type (an l4.r_2, a Boolean, a List of RunRecord), so the state passed in must match
 * the variant or the cast throws ClassCastException. Function3.invoke hands in plain Objects. Only
 * variant 0 uses the first, as inner content. The second is always the composer. The third is an
 * Integer of flag bits passed to composer.S, whose result picks between building the UI and
 * calling composer.V().
 */
package app.ui2;

import com.draralin.superterminal.R;

import androidx.compose.runtime.MutableState;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.bluetooth.CapabilityType;
import app.bluetooth.HandLog;
import model.SourceTypeLookup;

// Composable content lambdas; the variant selects which one runs.
public final class SettingsContent implements Function3 {
    /**
     * Shared by all variants but cast to a different type by each, so one instance must always be
     * paired with the state type its variant expects.
     */
    public final MutableState state;
    /**
     * 0 and 1 select their own cases; every other value selects the run-record list.
     */
    public final int variant;

    public SettingsContent(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starting modifier for every variant; variants 1 and default chain further calls onto it,
        // variant 0 uses it bare.
        w2.m_2 modifier = w2.m_2.a;
        switch (this.variant) {
            case 0: {
                Function2 innerContent = (Function2) obj;
                i2.s_2 composer = (i2.s_2) obj2;
                int intValue = (Integer) obj3;
                int flags;
                // If bits 1 and 2 (mask 6) of the incoming value are clear, one of them is set
                // from the composer.h result for innerContent: 4 when true, 2 when false. For
                // example 0 becomes 4 or 2. Otherwise the value is used unchanged.
                if ((intValue & 6) == 0) {
                    flags = intValue | (composer.h(innerContent) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                // (flags & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear:
                // 18 gives false, while 19 or 4 give true. Bit 0 is passed on separately as the
                // first argument.
                if (composer.S(flags & 1, (flags & 19) != 18)) {
                    t3.m0_2 measurePolicy = l1.o_2.d(w2.c_2.P, false);
                    int hashCode = Long.hashCode(composer.T);
                    i2.p1_2 locals = composer.l();
                    w2.p_2 materialized = w2.a_2.c(composer, modifier);
                    v3.f_2 factory = v3.g_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    i2.t_2.F(v3.g_2.f, composer, measurePolicy);
                    i2.t_2.F(v3.g_2.e, composer, locals);
                    i2.t_2.u(composer, hashCode, v3.g_2.g);
                    i2.t_2.B(composer, v3.g_2.h);
                    i2.t_2.F(v3.g_2.d, composer, materialized);
                    // The hint is drawn only while the text field is empty
                    if (((l4.r_2) this.state.getValue()).a.Q.length() == 0) {
                        composer.b0(-91874733);
                        // The hint text is R.string.browser_type_hint in primaryStyle, recoloured
                        // with textSecondary.
                        f2.w_2.b(ia.a_2.Y(R.string.browser_type_hint, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(TextStyles.primaryStyle, ColorPalette.textSecondary, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                    } else {
                        composer.b0(1446942831);
                    }
                    composer.p(false);
                    // Only bits 1 to 3 of flags reach the inner content: flags 7 becomes 6, and
                    // flags 4 stays 4. It runs after the if/else, so it is drawn whether or not
                    // the hint is.
                    innerContent.invoke(composer, flags & 14);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i2.s_2 composer = (i2.s_2) obj2;
                int intValue = (Integer) obj3;
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example 16 or 18; 17 or 0 give true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    w2.p_2 sized = l1.b_2.E(modifier, 26);
                    r1.d_2 shape = r1.e_2.a;
                    // The border is 1.5 wide. Its colour, the fill below and the check mark all
                    // read the same Boolean, so they flip together. True gives an accent border
                    // with accentContainer fill; false gives an outline border with d3.q_2.f fill.
                    w2.p_2 bordered = f1.p_2.g(a3.h.b(sized, shape), (float) 1.5, ((Boolean) this.state.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline, shape);
                    w2.p_2 filled = f1.p_2.f(((Boolean) this.state.getValue()).booleanValue() ? ColorPalette.accentContainer : d3.q_2.f, bordered);
                    t3.m0_2 measurePolicy = l1.o_2.d(w2.c_2.T, false);
                    int hashCode = Long.hashCode(composer.T);
                    i2.p1_2 locals = composer.l();
                    // Built from the whole chained modifier, unlike variant 0, which passes the
                    // bare base modifier.
                    w2.p_2 materialized = w2.a_2.c(composer, filled);
                    v3.f_2 factory = v3.g_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    i2.t_2.F(v3.g_2.f, composer, measurePolicy);
                    i2.t_2.F(v3.g_2.e, composer, locals);
                    i2.t_2.u(composer, hashCode, v3.g_2.g);
                    i2.t_2.B(composer, v3.g_2.h);
                    i2.t_2.F(v3.g_2.d, composer, materialized);
                    // Check mark shown only while the setting is on
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer.b0(-577062298);
                        // The icon uses ColorPalette.accent, the same colour as the border in the
                        // true state.
                        f2.i_2.b(AppIcons.checkIcon(), null, l1.b_2.E(modifier, 14), ColorPalette.accent, composer, 3504);
                    } else {
                        composer.b0(-576986379);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                i2.s_2 composer = (i2.s_2) obj2;
                int intValue = (Integer) obj3;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // One time formatter is remembered across recompositions
                    Object remembered = composer.P();
                    if (remembered == i2.n_2.a) {
                        // Style 3 is DateFormat.SHORT, so rows show only the time, in the default
                        // locale's short form.
                        remembered = DateFormat.getTimeInstance(3);
                        composer.l0(remembered);
                    }
                    DateFormat dateFormat = (DateFormat) remembered;
                    // The state must hold a List of RunRecord. It is passed with 12 to r9.m_2.m0,
                    // and each element of the returned list becomes one row, in that order. An
                    // empty result draws no rows.
                    Iterator it = ((List) r9.m_2.m0((List) this.state.getValue(), 12)).iterator();
                    while (it.hasNext()) {
                        HandLog record = (HandLog) it.next();
                        w2.p_2 rowModifier = l1.b_2.A(modifier, 0.0f, 4, 1);
                        l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, w2.c_2.Z, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        i2.p1_2 locals = composer.l();
                        w2.p_2 materialized = w2.a_2.c(composer, rowModifier);
                        v3.f_2 factory = v3.g_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                        i2.t_2.F(v3.g_2.e, composer, locals);
                        i2.t_2.u(composer, hashCode, v3.g_2.g);
                        i2.t_2.B(composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, materialized);
                        // When the source key has no SourceType, or no label is produced, the raw
                        // key itself is shown. For example, an unknown source "x" is labelled "x".
                        CapabilityType sourceType = SourceTypeLookup.fromKey(record.cap);
                        String label;
                        if (sourceType != null) {
                            composer.b0(808806695);
                            label = ia.a_2.Y(sourceType.titleRes, composer);
                            composer.p(false);
                        } else {
                            composer.b0(808806694);
                            composer.p(false);
                            label = null;
                        }
                        if (label == null) {
                            label = record.cap;
                        }
                        w2.p_2 sized = l1.b_2.E(modifier, 18);
                        // The badge tint is the success or failure colour passed with 0.14f to
                        // d3.q_2.c. The icon inside uses the same colour unchanged: a check for
                        // success, an error icon otherwise.
                        w2.p_2 badge = f1.p_2.f(d3.q_2.c(record.ok ? ColorPalette.success : ColorPalette.failure, 0.14f), a3.h.b(sized, r1.e_2.a));
                        t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
                        int boxHash = Long.hashCode(composer.T);
                        i2.p1_2 boxLocals = composer.l();
                        w2.p_2 boxModifier = w2.a_2.c(composer, badge);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, boxPolicy);
                        i2.t_2.F(v3.g_2.e, composer, boxLocals);
                        i2.t_2.u(composer, boxHash, v3.g_2.g);
                        i2.t_2.B(composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, boxModifier);
                        f2.i_2.b(record.ok ? AppIcons.checkIcon() : AppIcons.errorIcon(), null, l1.b_2.E(modifier, 11), record.ok ? ColorPalette.success : ColorPalette.failure, composer, 432);
                        composer.p(true);
                        // The same spacing of 10 sits on both sides of the time text.
                        float spacing = 10;
                        l1.b_2.e(composer, l1.b_2.L(modifier, spacing));
                        // java.util.Date reads record.time as milliseconds since the epoch, and
                        // the shared short formatter then renders it.
                        f2.w_2.b(dateFormat.format(new Date(record.at)), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(TextStyles.buttonStyle, ColorPalette.textSecondary, b0.d_2.s(11.5d), null, null, 0L, 0L, null, 16777212), composer, 0, 0, 131070);
                        l1.b_2.e(composer, l1.b_2.L(modifier, spacing));
                        // Builds label · text and appends · error only for failed runs. With label
                        // "A", text "b" and error "c", this gives "A · b · c" on failure and "A ·
                        // b" on success.
                        StringBuilder line = new StringBuilder();
                        line.append(label);
                        line.append(" · ");
                        line.append(record.op);
                        String suffix;
                        if (record.ok) {
                            suffix = "";
                        } else {
                            suffix = " · " + record.code;
                        }
                        line.append(suffix);
                        // Failed runs are drawn in failureText, successful ones in textPrimary,
                        // both on emphasisStyle.
                        f2.w_2.b(line.toString(), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, g4.n0_2.a(TextStyles.emphasisStyle, record.ok ? ColorPalette.textPrimary : ColorPalette.failureText, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 24960, 110590);
                        composer.p(true);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

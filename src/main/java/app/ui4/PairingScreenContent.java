/*
 * Builds the pairing screen for one call of l from a PairState and a PairStep read out of its
 * second argument. The state is checked first: Connecting shows a status header, Waiting shows the
 * peer text and the pairing code in a bordered gradient box, and Failed shows a mapped message
 * with a retry button. Any other state falls through to the step ordinal, which picks the intro,
 * scanner, paste or asked-device layout. The constructor's holders and references are shared with
 * the action objects built here; each action is stored through composer.l0 and reused unless the
 * marker comes back or a change check on some of its inputs reports true. Whatever branch ran, a
 * non-null value in errorDetailState is drawn last as an error line.
 */
package app.ui4;

import android.content.Context;

import app.bridge.ActionHandler;
import app.bridge.Connecting;
import app.bridge.Failed;
import app.bridge.PairRequest;
import app.bridge.PairState;
import app.bridge.SessionHub;
import app.bridge.Waiting;
import app.callbacks.ScanResultAction;
import app.handlers.AcceptAskAction;
import app.handlers.TextChangeAction;
import com.draralin.superterminal.R;

/**
 * Implements ea.g_2 through the four-argument method l. An instance holds only what its
 * constructor received, and the per-call inputs (state and step) come from l's second argument
 * rather than from fields.
 */
public final class PairingScreenContent implements ea.g_2 {
    /**
     * Passed into the retry, scan-result, pasted-code and ask-accept actions; composer.h on it
     * decides whether those actions are rebuilt.
     */
    public final SessionHub controller;
    public final Context context;
    public final d.n_2 launcher;
    /**
     * Handed to ScanResultAction and UsePastedCodeAction, and checked with composer.f, so a
     * different string rebuilds both actions.
     */
    public final String statusText;
    /**
     * Read at the end of l, where a non-null String is drawn under the current content; also
     * handed to the scan-result and pasted-code actions.
     */
    public final i2.b1_2 errorDetailState;
    /**
     * Passed to every step action built here (scan, paste, each cancel, scan-result, use, accept,
     * dismiss), so all of them work against this one holder.
     */
    public final i2.b1_2 ownerState;
    /**
     * Supplies the paste field's text on each call and is given to both the text-change action and
     * the use action.
     */
    public final i2.b1_2 pasteTextState;
    /**
     * Holds the PairRequest shown in the ask step. It may hold null, and the prompt and entries
     * line have fallbacks for that case.
     */
    public final i2.b1_2 askedDeviceState;

    /**
     * Only stores references and validates nothing, so a null argument shows up later, when l
     * passes it on or reads from it.
     */
    public PairingScreenContent(SessionHub sessionHub, Context context, d.n_2 permissionLauncher, String string,
            i2.b1_2 writableValue, i2.b1_2 writableValue2, i2.b1_2 writableValue3, i2.b1_2 writableValue4) {
        this.controller = sessionHub;
        this.context = context;
        this.launcher = permissionLauncher;
        this.statusText = string;
        this.errorDetailState = writableValue;
        this.ownerState = writableValue2;
        this.pasteTextState = writableValue3;
        this.askedDeviceState = writableValue4;
    }

    @Override
    public final Object l(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        p9.g_2 target = (p9.g_2) targetArg;
        i2.t_2 composer = (i2.t_2) composerArg;
        // Two alignment constants fetched once and reused by several nested containers below.
        w2.h boxAlignment = w2.c_2.T;
        w2.g_2 rowAlignment = w2.c_2.Y;
        PairState state = (PairState) target.P;
        // step is only touched inside the fallback branch, where a null value would fail at
        // ordinal().
        PairStep step = (PairStep) target.Q;

        // Outer column holding the content of the current pairing step
        l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
        // The hash is taken from composer.T before e0() is called; every nested container below
        // keeps the same order of policy, hash, locals, modifier, then e0().
        int columnHash = Long.hashCode(composer.T);
        i2.q1_2 columnLocals = composer.l();
        w2.m_2 modifier = w2.m_2.a;
        w2.p_2 columnModifier = w2.a_2.c(composer, modifier);
        v3.f_2 nodeFactory = v3.g_2.b;
        composer.e0();
        // The S flag selects between k(nodeFactory) and o0(). The setters after the if run in
        // either case, in the order measure policy, locals, hash, modifier, and each nested
        // container repeats that order.
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.o0();
        }
        v3.e_2 setMeasurePolicy = v3.g_2.f;
        i2.u_2.D(setMeasurePolicy, composer, columnPolicy);
        v3.e_2 setLocals = v3.g_2.e;
        i2.u_2.D(setLocals, composer, columnLocals);
        Integer columnHashKey = columnHash;
        v3.e_2 setHash = v3.g_2.g;
        i2.u_2.u(composer, columnHashKey, setHash);
        v3.d_2 applyHash = v3.g_2.h;
        i2.u_2.z(composer, applyHash);
        v3.e_2 setModifier = v3.g_2.d;
        i2.u_2.D(setModifier, composer, columnModifier);

        // The state branches are tested in the order Connecting, Waiting, Failed. Each opens with
        // b0 and its own integer key and is closed by a matching p(false).
        if (state instanceof Connecting) {
            composer.b0(431972427);
            AppScreens.StatusHeader(j0.f_2.H(R.string.pair_connecting, composer), AppColors.accent, null, composer, 48, 4);
            composer.p(false);
        } else if (state instanceof Waiting) {
            composer.b0(506376713);
            Waiting waiting = (Waiting) state;
            // The Waiting state's peer is formatted into pair_waiting as its only argument.
            String waitingText = j0.f_2.I(R.string.pair_waiting, new Object[]{waiting.peer}, composer);
            f2.x_2.b(waitingText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 0, 12582912,
                    131070);
            w2.p_2 codeBoxBase = l1.b_2.A(l1.b_2.l(modifier, 1.0F), 0.0F, 14, 1);
            // The radius of 16 feeds the clip shape, the border shape and the last numeric
            // argument of the outer l1.b_2.A call, so all three change together when the value is
            // edited.
            float cornerRadius = 16;
            w2.p_2 codeBoxClipped = a3.h.b(codeBoxBase, r1.e_2.a(cornerRadius));
            // A two-stop gradient made from fixed packed color values goes through q9.l_2.P and
            // r7.g_2.e into f1.p_2.e with the clipped modifier. f1.p_2.g then adds an
            // AppColors.border border of width 1 with the same shape.
            d3.q_2[] gradientColors = new d3.q_2[2];
            gradientColors[0] = new d3.q_2(d3.v_2.c(620710428));
            gradientColors[1] = new d3.q_2(d3.v_2.c(184502812));
            w2.p_2 codeBoxModifier = l1.b_2.A(f1.p_2.g(f1.p_2.e(codeBoxClipped, r7.g_2.e(q9.l_2.P(gradientColors))), 1,
                    AppColors.border, r1.e_2.a(cornerRadius)), 0.0F, cornerRadius, 1);
            t3.m0_2 boxPolicy = l1.o_2.d(boxAlignment, false);
            int boxHash = Long.hashCode(composer.T);
            i2.q1_2 boxLocals = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, codeBoxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, boxPolicy);
            i2.u_2.D(setLocals, composer, boxLocals);
            // Takes the same hash, setter and apply arguments as the u_2.u and u_2.z pair used for
            // the outer column, in a single call.
            a6.c1_2.r(boxHash, composer, setHash, composer, applyHash);
            i2.u_2.D(setModifier, composer, boxModifier);
            String code = waiting.code;
            // The code text uses size 40, line height 46 and letter spacing 6, each produced by
            // j0.f_2.t, layered on Typography.display with color d3.q_2.c.
            long fontSize = j0.f_2.t(40);
            long lineHeight = j0.f_2.t(46);
            long letterSpacing = j0.f_2.t(6);
            g4.n0_2 codeStyle = g4.n0_2.a(Typography.display, d3.q_2.c, fontSize, null, null, letterSpacing, lineHeight,
                    null, 16646012);
            f2.x_2.b(code, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 131070);
            // p(true) closes the code box's e0(), then p(false) closes this branch's b0. New
            // content must keep this nesting balanced.
            composer.p(true);
            composer.p(false);
        } else {
            // The marker that composer.P() results are compared against below. When P returns it,
            // or a change check is true, a new action is built and passed to l0; otherwise the
            // returned object is reused as the action.
            i2.h empty = i2.o_2.a;
            if (state instanceof Failed) {
                composer.b0(507100811);
                AppScreens.StatusHeader(j0.f_2.H(R.string.pair_failed, composer), AppColors.danger, null, composer, 48, 4);
                // Failed.reason must be non-null, since equals is called on it. Only the exact
                // text "unreachable" gets its own resource; every other reason, including an empty
                // one, goes through PairingParts.errorMessage.
                String reason = ((Failed) state).reason;
                String message;
                if (reason.equals("unreachable")) {
                    message = n3.a_2.b(composer, 432004698, R.string.err_pair_unreachable, composer, false);
                } else {
                    composer.b0(432006302);
                    message = PairingParts.errorMessage(reason, composer);
                    composer.p(false);
                }
                f2.x_2.b(message, l1.b_2.C(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        Typography.body, composer, 48, 12582912, 131068);
                String retryLabel = j0.f_2.H(R.string.pair_retry, composer);
                // The retry handler is keyed only on controller. ActionHandler receives the hub
                // and the integer 10.
                boolean controllerChanged = composer.h(controller);
                Object retryAction = composer.P();
                if (controllerChanged || retryAction == empty) {
                    retryAction = new ActionHandler(controller, 10);
                    composer.l0(retryAction);
                }
                ComposeWidgetsKt.ActionButton(retryLabel, (ea.a_2) retryAction,
                        l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13), ButtonStyle.Primary, null, false,
                        false, composer, 3456, 112);
                composer.p(false);
            } else {
                composer.b0(507714611);
                // Ordinal 0 is the intro with scan and paste buttons, 1 the scanner with cancel, 2
                // the paste field with use and cancel, and 3 the asked-device confirmation with
                // use and cancel.
                int ordinal = step.ordinal();
                if (ordinal == 0) {
                    composer.b0(509783675);
                    // The intro row nests a badge box inside it, so two e0() opens are matched by
                    // the p(true) calls after the badge text and after the intro text.
                    l1.h1_2 introRowPolicy = l1.g1_2.a(l1.h.a, rowAlignment, composer, 48);
                    int introRowHash = Long.hashCode(composer.T);
                    i2.q1_2 introRowLocals = composer.l();
                    w2.p_2 introRowModifier = w2.a_2.c(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(setMeasurePolicy, composer, introRowPolicy);
                    i2.u_2.D(setLocals, composer, introRowLocals);
                    a6.c1_2.r(introRowHash, composer, setHash, composer, applyHash);
                    i2.u_2.D(setModifier, composer, introRowModifier);
                    // The badge is a box of size 26, clipped to r1.e_2.a, filled with
                    // AppColors.surface and bordered at width 1 with AppColors.border in the same
                    // shape. It holds the literal "1".
                    w2.p_2 badgeSize = l1.b_2.E(modifier, 26);
                    r1.d_2 badgeShape = r1.e_2.a;
                    w2.p_2 badgeClipped = a3.h.b(badgeSize, badgeShape);
                    w2.p_2 badgeBackground = f1.p_2.f(AppColors.surface, badgeClipped);
                    w2.p_2 badgeModifier = f1.p_2.g(badgeBackground, 1, AppColors.border, badgeShape);
                    t3.m0_2 badgePolicy = l1.o_2.d(boxAlignment, false);
                    int badgeHash = Long.hashCode(composer.T);
                    i2.q1_2 badgeLocals = composer.l();
                    w2.p_2 badgeNodeModifier = w2.a_2.c(composer, badgeModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(setMeasurePolicy, composer, badgePolicy);
                    i2.u_2.D(setLocals, composer, badgeLocals);
                    a6.c1_2.r(badgeHash, composer, setHash, composer, applyHash);
                    i2.u_2.D(setModifier, composer, badgeNodeModifier);
                    g4.n0_2 badgeStyle = g4.n0_2.a(Typography.badge, d3.v_2.d(4294947983L), j0.f_2.t(14), null, null, 0L,
                            0L, null, 16777212);
                    f2.x_2.b("1", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 6, 0, 131070);
                    composer.p(true);
                    // A spacer of 12, made with l1.b_2.L, separates the badge from the intro text.
                    l1.b_2.e(composer, l1.b_2.L(modifier, 12));
                    String introText = j0.f_2.H(R.string.pair_intro, composer);
                    if (!(1.0F > 0.0)) {
                        m1.a_2.a("invalid weight; must be greater than zero");
                    }
                    l1.v0_2 introWeight = new l1.v0_2(1.0F, true);
                    f2.x_2.b(introText, introWeight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, 0,
                            12582912, 131068);
                    composer.p(true);
                    String scanLabel = j0.f_2.H(R.string.pair_scan, composer);
                    // Uses | rather than || so both h checks run on each pass. The action is
                    // rebuilt when context or launcher changes, while ownerState is captured
                    // without being checked.
                    boolean scanChanged = composer.h(context) | composer.h(launcher);
                    Object scanAction = composer.P();
                    if (scanChanged || scanAction == empty) {
                        // ScanAction receives the context, the launcher, the owner holder and the
                        // integer 1.
                        scanAction = new ScanAction(context, launcher, ownerState, 1);
                        composer.l0(scanAction);
                    }
                    w2.p_2 scanModifier = l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
                    p9.k_2 iconSet = AppIcons.iconSet;
                    ComposeWidgetsKt.ActionButton(scanLabel, (ea.a_2) scanAction, scanModifier, ButtonStyle.Primary,
                            (i3.f_2) AppIcons.scanIcon.getValue(), false, false, composer, 3456, 96);
                    String pasteLabel = j0.f_2.H(R.string.pair_paste, composer);
                    // There is no change check here, so the paste button's action is built once
                    // against ownerState and reused whenever P returns a non-marker object.
                    Object pasteAction = composer.P();
                    if (pasteAction == empty) {
                        // The three StepAction instances in this method share ownerState and
                        // differ only by their integer: 3 for this paste button, 1 for the
                        // scanner's cancel and 2 for the paste step's cancel.
                        pasteAction = new StepAction(ownerState, 3);
                        composer.l0(pasteAction);
                    }
                    ComposeWidgetsKt.ActionButton(pasteLabel, (ea.a_2) pasteAction,
                            l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), null,
                            (i3.f_2) AppIcons.pasteIcon.getValue(), false, false, composer, 432, 104);
                    composer.p(false);
                } else if (ordinal == 1) {
                    composer.b0(507676605);
                    // The scanner frame is full width and passes through l1.b_2.f with 1.0F. It is
                    // clipped and bordered with radius 18, and its content is aligned by w2.c_2.P
                    // instead of boxAlignment.
                    w2.p_2 scannerBase = l1.b_2.f(l1.b_2.l(modifier, 1.0F), 1.0F);
                    float scannerRadius = 18;
                    w2.p_2 scannerClipped = a3.h.b(scannerBase, r1.e_2.a(scannerRadius));
                    w2.p_2 scannerModifier = f1.p_2.g(scannerClipped, 1, AppColors.border, r1.e_2.a(scannerRadius));
                    t3.m0_2 scannerPolicy = l1.o_2.d(w2.c_2.P, false);
                    int scannerHash = Long.hashCode(composer.T);
                    i2.q1_2 scannerLocals = composer.l();
                    w2.p_2 scannerNodeModifier = w2.a_2.c(composer, scannerModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(setMeasurePolicy, composer, scannerPolicy);
                    i2.u_2.D(setLocals, composer, scannerLocals);
                    a6.c1_2.r(scannerHash, composer, setHash, composer, applyHash);
                    i2.u_2.D(setModifier, composer, scannerNodeModifier);
                    l1.a0_2 fillModifier = l1.b_2.e;
                    // Rebuilt when statusText (checked with f) or controller (checked with h)
                    // changes. errorDetailState, ownerState and the integer 7 also go into
                    // ScanResultAction but are not checked.
                    boolean scanResultChanged = composer.f(statusText) | composer.h(controller);
                    Object onScanned = composer.P();
                    if (scanResultChanged || onScanned == empty) {
                        ScanResultAction scanResultAction = new ScanResultAction(statusText, controller, errorDetailState,
                                ownerState, 7);
                        composer.l0(scanResultAction);
                        onScanned = scanResultAction;
                    }
                    // QrScanner receives the result callback, and l1.b_2.e is its modifier
                    // argument.
                    PairingParts.QrScanner(6, (ea.c_2) onScanned, composer, fillModifier);
                    composer.p(true);
                    String cancelLabel = j0.f_2.H(R.string.pair_cancel, composer);
                    Object cancelAction = composer.P();
                    if (cancelAction == empty) {
                        cancelAction = new StepAction(ownerState, 1);
                        composer.l0(cancelAction);
                    }
                    ComposeWidgetsKt.ActionButton(cancelLabel, (ea.a_2) cancelAction,
                            l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), null, null, false, false,
                            composer, 432, 120);
                    composer.p(false);
                } else if (ordinal == 2) {
                    composer.b0(508136025);
                    i2.b1_2 pasteState = pasteTextState;
                    // Read on every call, so the field shows whatever the holder contains at that
                    // moment.
                    String pasteText = (String) pasteState.getValue();
                    String pasteHint = j0.f_2.H(R.string.pair_paste_hint, composer);
                    w2.p_2 fieldModifier = l1.b_2.l(modifier, 1.0F);
                    float fieldFontSize = 14;
                    Object onPasteChange = composer.P();
                    if (onPasteChange == empty) {
                        // Built once against the holder rather than against a text value, so the
                        // same object stays usable after each edit.
                        onPasteChange = new TextChangeAction(pasteState, 11);
                        composer.l0(onPasteChange);
                    }
                    ComposeWidgetsKt.InputField(pasteText, (ea.c_2) onPasteChange, pasteHint, fieldModifier, false, 4,
                            true, false, false, 0, null, null, null, fieldFontSize, composer, 1772592, 3072, 8080);
                    w2.p_2 buttonRowBase = l1.b_2.C(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                    // The two buttons sit in a row spaced by l1.h.h(10), each with l1.i1.a() as
                    // its modifier.
                    l1.h1_2 buttonRowPolicy = l1.g1_2.a(l1.h.h(10), rowAlignment, composer, 6);
                    int buttonRowHash = Long.hashCode(composer.T);
                    i2.q1_2 buttonRowLocals = composer.l();
                    w2.p_2 buttonRowModifier = w2.a_2.c(composer, buttonRowBase);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(setMeasurePolicy, composer, buttonRowPolicy);
                    i2.u_2.D(setLocals, composer, buttonRowLocals);
                    a6.c1_2.r(buttonRowHash, composer, setHash, composer, applyHash);
                    i2.u_2.D(setModifier, composer, buttonRowModifier);
                    String useLabel = j0.f_2.H(R.string.pair_use, composer);
                    boolean useChanged = composer.f(statusText) | composer.h(controller);
                    Object useAction = composer.P();
                    if (useChanged || useAction == empty) {
                        // Captures the pasteState holder rather than the pasteText read above, and
                        // the change check leaves the text out.
                        UsePastedCodeAction usePastedCodeAction = new UsePastedCodeAction(pasteState, statusText,
                                controller, errorDetailState, ownerState);
                        composer.l0(usePastedCodeAction);
                        useAction = usePastedCodeAction;
                    }
                    ComposeWidgetsKt.ActionButton(useLabel, (ea.a_2) useAction, l1.i1.a(), ButtonStyle.Primary, null,
                            false, false, composer, 3072, 112);
                    String cancelLabel = j0.f_2.H(R.string.pair_cancel, composer);
                    Object cancelAction = composer.P();
                    if (cancelAction == empty) {
                        cancelAction = new StepAction(ownerState, 2);
                        composer.l0(cancelAction);
                    }
                    ComposeWidgetsKt.ActionButton(cancelLabel, (ea.a_2) cancelAction, l1.i1.a(), null, null, false,
                            false, composer, 48, 120);
                    composer.p(true);
                    composer.p(false);
                } else if (ordinal == 3) {
                    composer.b0(508853830);
                    i2.a3_2 askedState = askedDeviceState;
                    // asked may be null. The prompt then shows "?" and the entries line receives
                    // "".
                    PairRequest asked = (PairRequest) askedState.getValue();
                    String askText = j0.f_2.I(R.string.pair_ask, new Object[]{asked != null ? asked.name : "?"},
                            composer);
                    f2.x_2.b(askText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.title, composer, 0,
                            12582912, 131070);
                    String joinedEntries;
                    if (asked != null) {
                        // q9.m_2.l0 with ", " and 62 runs only for a non-null request, and a null
                        // result also becomes "" on the next line.
                        joinedEntries = q9.m_2.l0(asked.entries, ", ", null, null, null, 62);
                    } else {
                        joinedEntries = null;
                    }
                    String entriesText = joinedEntries == null ? "" : joinedEntries;
                    g4.n0_2 entriesStyle = g4.n0_2.a(Typography.caption, AppColors.muted, 0L, null, null, 0L, 0L, null,
                            16777214);
                    f2.x_2.b(entriesText, l1.b_2.C(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false,
                            0, 0, entriesStyle, composer, 48, 0, 131068);
                    w2.p_2 buttonRowBase = l1.b_2.C(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                    l1.h1_2 buttonRowPolicy = l1.g1_2.a(l1.h.h(10), rowAlignment, composer, 6);
                    int buttonRowHash = Long.hashCode(composer.T);
                    i2.q1_2 buttonRowLocals = composer.l();
                    w2.p_2 buttonRowModifier = w2.a_2.c(composer, buttonRowBase);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(setMeasurePolicy, composer, buttonRowPolicy);
                    i2.u_2.D(setLocals, composer, buttonRowLocals);
                    a6.c1_2.r(buttonRowHash, composer, setHash, composer, applyHash);
                    i2.u_2.D(setModifier, composer, buttonRowModifier);
                    String useLabel = j0.f_2.H(R.string.pair_use, composer);
                    // Rebuilt when asked or controller changes, so the AcceptAskAction holds the
                    // PairRequest read on this pass together with the integer 13.
                    boolean useChanged = composer.h(asked) | composer.h(controller);
                    Object useAction = composer.P();
                    if (useChanged || useAction == empty) {
                        useAction = new AcceptAskAction(asked, ownerState, controller, 13);
                        composer.l0(useAction);
                    }
                    ComposeWidgetsKt.ActionButton(useLabel, (ea.a_2) useAction, l1.i1.a(), ButtonStyle.Primary, null,
                            false, false, composer, 3072, 112);
                    String cancelLabel = j0.f_2.H(R.string.pair_cancel, composer);
                    Object cancelAction = composer.P();
                    if (cancelAction == empty) {
                        // The dismiss action has no change check. It is built once with the
                        // leading 0, askedState and ownerState.
                        cancelAction = new DismissAskAction(0, askedState, ownerState);
                        composer.l0(cancelAction);
                    }
                    ComposeWidgetsKt.ActionButton(cancelLabel, (ea.a_2) cancelAction, l1.i1.a(), null, null, false,
                            false, composer, 48, 120);
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Any ordinal past 3 lands here. Its b0 is closed by p(false) before a6.v_2 is
                    // thrown.
                    composer.b0(432019887);
                    composer.p(false);
                    throw new a6.v_2();
                }
                // Closes the b0 opened with key 507714611 for the step-based branch.
                composer.p(false);
            }
        }

        // Read after every branch, so a non-null detail appears under any state, including
        // Connecting and Waiting.
        String errorDetail = (String) errorDetailState.getValue();
        if (errorDetail == null) {
            // The null and non-null cases open neighbouring keys 511066950 and 511066951, and both
            // are closed by the p(false) below.
            composer.b0(511066950);
        } else {
            composer.b0(511066951);
            g4.n0_2 errorStyle = g4.n0_2.a(Typography.small, AppColors.errorText, 0L, null, null, 0L, 0L, null,
                    16777214);
            f2.x_2.b(errorDetail, l1.b_2.C(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    errorStyle, composer, 48, 0, 131068);
        }
        composer.p(false);
        // Closes the outer column's e0(), balancing the open at the top before p9.n_2.a is
        // returned.
        composer.p(true);
        return p9.n_2.a;
    }
}

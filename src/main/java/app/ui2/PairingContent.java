/*
 * Draws one frame of a pairing screen as the content block of an animated transition. It builds a
 * column whose content depends first on the ViewState: connecting, waiting with a code, or failed
 * with a reason. When the state is none of these, the FlowStep picks one of four panels: an intro
 * with scan and paste buttons, a scanner view, a paste field, or a confirmation for a selected
 * device. Four state holders are shared with the action objects created here, so the buttons'
 * actions receive the same holders that this method reads. A notice line driven by messageState
 * always closes the column.
 */
package app.ui2;

import android.content.Context;
import app.remote.FailedState;
import app.remote.PairState;
import app.remote.PairingCode;
import app.remote.RemoteSession;
import app.remote.SessionActionDispatcher;
import app.remote.WaitingState;

/**
 * Constructed with the session, the Android context, a scanner handle, a pasted code string and
 * four state holders. m receives the animated scope, a destructured pair, the composer and an
 * Integer, and always returns q9.n_2.a.
 */
public final class PairingContent implements fa.g_2 {
    /**
     * Passed to the retry dispatcher, scan callback, paste submission and confirm action. Each of
     * those cached objects is rebuilt when the composer reports this session as changed.
     */
    public final RemoteSession viewModel;
    public final Context context;
    public final d.n_2 scanner;
    /**
     * Handed to the scan callback and the paste submission along with the session. Both objects
     * are rebuilt when this string differs from the one they were built with.
     */
    public final String pasteCode;
    /**
     * Read at the end of every frame: a non-null value adds a notice line under the step content,
     * and null adds nothing. It is also passed into the scan callback and the paste submission.
     */
    public final i2.a1_2 messageState;
    /**
     * Holds the flow step. Every cancel action receives it, as do the scan launch, paste-button
     * and confirm actions.
     */
    public final i2.a1_2 inputState;
    /**
     * Holds the text of the paste field. It is read as the field's value, and the holder itself is
     * handed to the change callback and the submit action.
     */
    public final i2.a1_2 pasteState;
    /**
     * Read only in the confirmation step to get the PairingRequest to describe; null shows "?" and
     * an empty item list. The cancel action in that step gets this holder together with
     * inputState.
     */
    public final i2.a1_2 selectedDeviceState;

    public PairingContent(RemoteSession remoteSession, Context context, d.n_2 scanner, String pastedCode, i2.a1_2 messageHolder, i2.a1_2 stepHolder, i2.a1_2 pasteTextHolder, i2.a1_2 deviceHolder) {
        this.viewModel = remoteSession;
        this.context = context;
        this.scanner = scanner;
        this.pasteCode = pastedCode;
        this.messageState = messageHolder;
        this.inputState = stepHolder;
        this.pasteState = pasteTextHolder;
        this.selectedDeviceState = deviceHolder;
    }

    /**
     * Builds a column and fills it with one of three fixed ViewState branches or, when the state
     * is none of ConnectingState, WaitingState or FailedState, one of four FlowStep branches
     * chosen by ordinal. Every composer.b0 call is matched by a composer.p(false) on the same
     * path, and every node opened after nodeFactory is matched by a composer.p(true). Keep both
     * counts balanced when editing a branch.
     */
    @Override
    public final Object m(Object scopeArg, Object pairArg, Object composerArg, Object changedArg) {
        c1.o_2 animatedScope = (c1.o_2) scopeArg;
        q9.g_2 destruct = (q9.g_2) pairArg;
        i2.s_2 composer = (i2.s_2) composerArg;
        ((Integer) changedArg).getClass();
        w2.h boxAlignment = w2.c_2.T;
        w2.g_2 rowAlignment = w2.c_2.Y;
        ga.k_2.e(animatedScope, "$this$AnimatedContent");
        ga.k_2.e(destruct, "$destruct$");
        // The pair's first component must be a ViewState and its second a FlowStep. Any other type
        // fails with ClassCastException before anything is emitted.
        PairState viewState = (PairState) destruct.P;
        FlowStep flowStep = (FlowStep) destruct.Q;
        // For the column, the policy, the key from composer.T, the locals and the modifier are
        // gathered first, then written into the node in the order f, e, g, h, d. The same sequence
        // recurs for every box and row below.
        l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
        int columnKey = Long.hashCode(composer.T);
        i2.p1_2 columnLocals = composer.l();
        w2.m_2 modifier = w2.m_2.a;
        w2.p_2 columnModifier = w2.a_2.c(composer, modifier);
        v3.h.O.getClass();
        v3.f_2 nodeFactory = v3.g_2.b;
        composer.e0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.o0();
        }
        i2.t_2.F(v3.g_2.f, composer, columnPolicy);
        i2.t_2.F(v3.g_2.e, composer, columnLocals);
        i2.t_2.u(composer, Integer.valueOf(columnKey), v3.g_2.g);
        i2.t_2.B(composer, v3.g_2.h);
        i2.t_2.F(v3.g_2.d, composer, columnModifier);
        boolean isConnecting = viewState instanceof PairState.Pairing;
        // messageState is only read after the branches finish, so on every path the notice sits at
        // the bottom of the column.
        i2.a1_2 messageHolder = this.messageState;
        if (isConnecting) {
            composer.b0(431972427);
            String connectingText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_connecting, composer);
            StatusViews.statusHeader(connectingText, ThemeColors.accent, null, composer, 48, 4);
            composer.p(false);
        } else if (viewState instanceof WaitingState) {
            composer.b0(506376713);
            WaitingState waitingState = (WaitingState) viewState;
            // The waiting state's name fills the single format argument of pair_waiting.
            String waitingText = ia.a_2.Z(com.draralin.superterminal.R.string.pair_waiting, new Object[]{waitingState.pc}, composer);
            g4.n0_2 waitingStyle = TextStyles.primaryStyle;
            f2.w_2.b(waitingText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, waitingStyle, composer, 0, 12582912, 131070);
            w2.p_2 paddedModifier = l1.b_2.A(l1.b_2.l(modifier, 1.0f), 0.0f, 14, 1);
            float codeBoxRadius = 16;
            // The value 16 shapes both the clip and the border of the code box, so the outline
            // follows the clipped corners.
            w2.p_2 clippedModifier = a3.h.b(paddedModifier, r1.e_2.a(codeBoxRadius));
            d3.q_2[] gradientColors = new d3.q_2[2];
            long firstColor = d3.v_2.c(620710428);
            gradientColors[0] = new d3.q_2(firstColor);
            long secondColor = d3.v_2.c(184502812);
            gradientColors[1] = new d3.q_2(secondColor);
            w2.p_2 codeBoxModifier = l1.b_2.A(f1.p_2.g(f1.p_2.e(clippedModifier, x8.d_2.l(r9.l_2.b0(gradientColors))), 1, ThemeColors.outline, r1.e_2.a(codeBoxRadius)), 0.0f, codeBoxRadius, 1);
            t3.m0_2 boxPolicy = l1.o_2.d(boxAlignment, false);
            int boxKey = Long.hashCode(composer.T);
            i2.p1_2 boxLocals = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, codeBoxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            i2.t_2.F(v3.g_2.f, composer, boxPolicy);
            i2.t_2.F(v3.g_2.e, composer, boxLocals);
            a5.b_2.p(boxKey, composer, v3.g_2.g, composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, composer, boxModifier);
            String code = waitingState.sas;
            g4.n0_2 labelStyle = TextStyles.labelStyle;
            long codeSize = b0.d_2.t(40);
            long codeLineHeight = b0.d_2.t(46);
            long codeSpacing = b0.d_2.t(6);
            // The code text is derived from labelStyle with color d3.q_2.c, size 40, letter
            // spacing 6 and line height 46, each passed through b0.d_2.t.
            g4.n0_2 codeStyle = g4.n0_2.a(labelStyle, d3.q_2.c, codeSize, null, null, codeSpacing, codeLineHeight, null, 16646012);
            f2.w_2.b(code, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 131070);
            // Closes the code box node first, then the waiting group.
            composer.p(true);
            composer.p(false);
        } else {
            if (viewState instanceof FailedState) {
                composer.b0(507099850);
                StatusViews.statusHeader(ia.a_2.Y(com.draralin.superterminal.R.string.pair_failed, composer), ThemeColors.danger, null, composer, 48, 4);
                String reason = ((FailedState) viewState).code;
                String errorText = null;
                // -1 marks a reason without a dedicated string resource
                int messageRes;
                // Switching on hashCode only narrows the candidates. Each case still checks
                // equals, so a different string with a colliding hash gets -1. For example,
                // "cancelled" lands on 476588369, passes equals and yields err_pair_cancelled.
                // "stopped" and "disconnected" both map to err_pair_stopped.
                switch (reason.hashCode()) {
                    case -1884319283:
                        messageRes = !reason.equals("stopped") ? -1 : com.draralin.superterminal.R.string.err_pair_stopped;
                        break;
                    case -1381388741:
                        messageRes = !reason.equals("disconnected") ? -1 : com.draralin.superterminal.R.string.err_pair_stopped;
                        break;
                    case -1065891116:
                        messageRes = !reason.equals("unreachable") ? -1 : com.draralin.superterminal.R.string.err_pair_unreachable;
                        break;
                    case -430332880:
                        messageRes = !reason.equals("replaced") ? -1 : com.draralin.superterminal.R.string.err_pair_replaced;
                        break;
                    case 476588369:
                        messageRes = !reason.equals("cancelled") ? -1 : com.draralin.superterminal.R.string.err_pair_cancelled;
                        break;
                    default:
                        messageRes = -1;
                        break;
                }
                // The group key differs by one between the found and not-found cases, so the two
                // shapes of this group are kept apart.
                composer.b0(messageRes == -1 ? 507233242 : 507233243);
                if (messageRes != -1) {
                    errorText = ia.a_2.Y(messageRes, composer);
                }
                composer.p(false);
                // A reason with no resource, such as any string reaching default, is turned into
                // text by RemoteScreensKt.errorText. The other path opens an empty group, so both
                // paths emit one group here.
                if (errorText == null) {
                    composer.b0(432005310);
                    errorText = RemoteScreensKt.errorText(reason, composer);
                    composer.p(false);
                } else {
                    composer.b0(432003791);
                    composer.p(false);
                }
                g4.n0_2 primaryStyle = TextStyles.primaryStyle;
                w2.p_2 errorModifier = l1.b_2.C(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                f2.w_2.b(errorText, errorModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 48, 12582912, 131068);
                String retryText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_retry, composer);
                // The retry dispatcher with tag 11 is rebuilt only when the session has changed or
                // the slot still holds the i2.n_2.a marker. Otherwise the stored instance is
                // reused.
                boolean sessionChanged = composer.h(this.viewModel);
                Object retryAction = composer.P();
                if (sessionChanged || retryAction == i2.n_2.a) {
                    retryAction = new SessionActionDispatcher(this.viewModel, 11);
                    composer.l0(retryAction);
                }
                TaskWidgets.actionButton(retryText, (fa.a_2) retryAction, l1.b_2.C(l1.b_2.l(modifier, 1.0f), 0.0f, 14, 0.0f, 0.0f, 13), ButtonVariant.Primary, null, false, false, composer, 3456, 112);
                composer.p(false);
            } else {
                composer.b0(507683859);
                RemoteSession remoteSession = this.viewModel;
                i2.a1_2 stepState = this.inputState;
                // Ordinal 0 is the intro, 1 the scanner, 2 paste and 3 confirmation. Any other
                // ordinal closes its group and throws a6.v_2.
                int ordinal = flowStep.ordinal();
                if (ordinal != 0) {
                    String code = this.pasteCode;
                    if (ordinal == 1) {
                        // scanner step
                        composer.b0(507645853);
                        w2.p_2 sizedModifier = l1.b_2.f(l1.b_2.l(modifier, 1.0f), 1.0f);
                        float cornerRadius = 18;
                        // The value 18 shapes both the clip and the border of the scanner box.
                        w2.p_2 clippedModifier = a3.h.b(sizedModifier, r1.e_2.a(cornerRadius));
                        w2.p_2 borderedModifier = f1.p_2.g(clippedModifier, 1, ThemeColors.outline, r1.e_2.a(cornerRadius));
                        t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.P, false);
                        int boxKey = Long.hashCode(composer.T);
                        i2.p1_2 boxLocals = composer.l();
                        w2.p_2 boxModifier = w2.a_2.c(composer, borderedModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, boxPolicy);
                        i2.t_2.F(v3.g_2.e, composer, boxLocals);
                        a5.b_2.p(boxKey, composer, v3.g_2.g, composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, boxModifier);
                        l1.a0_2 boxScope = l1.b_2.e;
                        // The non-short-circuit | runs both checks on every pass, so the sequence
                        // of comparisons against the composer stays the same whichever input
                        // changed.
                        boolean changed = composer.f(code) | composer.h(remoteSession);
                        Object scanCallback = composer.P();
                        if (changed || scanCallback == i2.n_2.a) {
                            scanCallback = new d1.a_2(code, remoteSession, messageHolder, stepState, 7);
                            composer.l0(scanCallback);
                        }
                        // QrScannerView gets the box scope, so it is placed inside the bordered
                        // box. It also gets a callback built from the pasted code, the session,
                        // the message holder and the step holder.
                        RemoteScreensKt.QrScannerView(6, (fa.c_2) scanCallback, composer, boxScope);
                        composer.p(true);
                        String cancelText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_cancel, composer);
                        Object cancelAction = composer.P();
                        // Cancel actions have no change check: each is built once when the slot is
                        // empty and reused afterwards. Each carries its own integer tag: 4 for the
                        // scanner, 5 for paste, and 6 for the intro's paste button.
                        if (cancelAction == i2.n_2.a) {
                            cancelAction = new StateResetLambda(stepState, 4);
                            composer.l0(cancelAction);
                        }
                        TaskWidgets.actionButton(cancelText, (fa.a_2) cancelAction, l1.b_2.C(l1.b_2.l(modifier, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), null, null, false, false, composer, 432, 120);
                        composer.p(false);
                    } else if (ordinal == 2) {
                        // paste step
                        composer.b0(508105273);
                        i2.a1_2 pasteTextState = this.pasteState;
                        // The current text is read here so the field shows it, while the change
                        // callback, built once, receives the holder itself.
                        String pastedText = (String) pasteTextState.getValue();
                        String hintText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_paste_hint, composer);
                        w2.p_2 fieldModifier = l1.b_2.l(modifier, 1.0f);
                        float fieldCornerRadius = 14;
                        Object changeCallback = composer.P();
                        if (changeCallback == i2.n_2.a) {
                            changeCallback = new d2.l0_2(pasteTextState, 12);
                            composer.l0(changeCallback);
                        }
                        TaskWidgets.inputField(pastedText, (fa.c_2) changeCallback, hintText, fieldModifier, false, 4, true, false, false, 0, null, null, null, fieldCornerRadius, composer, 1772592, 3072, 8080);
                        w2.p_2 buttonsModifier = l1.b_2.C(modifier, 0.0f, 12, 0.0f, 0.0f, 13);
                        l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.h(10), rowAlignment, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        i2.p1_2 rowLocals = composer.l();
                        w2.p_2 rowModifier = w2.a_2.c(composer, buttonsModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                        i2.t_2.F(v3.g_2.e, composer, rowLocals);
                        a5.b_2.p(rowKey, composer, v3.g_2.g, composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, rowModifier);
                        String useText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_use, composer);
                        boolean changed = composer.f(code) | composer.h(remoteSession);
                        Object submitAction = composer.P();
                        if (changed || submitAction == i2.n_2.a) {
                            // The submit action receives pasteTextState itself rather than
                            // pastedText, together with the pasted code, session, message and step
                            // holders.
                            submitAction = new SubmitPastedCodeAction(pasteTextState, code, remoteSession, messageHolder, stepState);
                            composer.l0(submitAction);
                        }
                        // Both buttons in the row get l1.i1.a() as their modifier and sit 10 apart
                        // from the row's arrangement.
                        TaskWidgets.actionButton(useText, (fa.a_2) submitAction, l1.i1.a(), ButtonVariant.Primary, null, false, false, composer, 3072, 112);
                        String cancelText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_cancel, composer);
                        Object cancelAction = composer.P();
                        if (cancelAction == i2.n_2.a) {
                            cancelAction = new StateResetLambda(stepState, 5);
                            composer.l0(cancelAction);
                        }
                        TaskWidgets.actionButton(cancelText, (fa.a_2) cancelAction, l1.i1.a(), null, null, false, false, composer, 48, 120);
                        composer.p(true);
                        composer.p(false);
                    } else if (ordinal == 3) {
                        // confirmation step for the selected device
                        composer.b0(508823078);
                        i2.z2_2 deviceState = this.selectedDeviceState;
                        PairingCode request = (PairingCode) deviceState.getValue();
                        // With no selected request, the prompt shows "?" in place of the device
                        // name.
                        String askText = ia.a_2.Z(com.draralin.superterminal.R.string.pair_ask, new Object[]{request != null ? request.name : "?"}, composer);
                        g4.n0_2 titleStyle = TextStyles.titleStyle;
                        f2.w_2.b(askText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 12582912, 131070);
                        String joinedItems = null;
                        if (request != null) {
                            // Items are combined with the ", " separator, so items ["phone",
                            // "tablet"] display as "phone, tablet". A null request leaves
                            // joinedItems null, which becomes an empty string below.
                            joinedItems = r9.m_2.f0(request.hosts, ", ", null, null, null, 62);
                        }
                        String itemsText = joinedItems == null ? "" : joinedItems;
                        g4.n0_2 itemsStyle = g4.n0_2.a(TextStyles.captionStyle, ThemeColors.mutedText, 0L, null, null, 0L, 0L, null, 16777214);
                        w2.p_2 itemsModifier = l1.b_2.C(modifier, 0.0f, 4, 0.0f, 0.0f, 13);
                        f2.w_2.b(itemsText, itemsModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, itemsStyle, composer, 48, 0, 131068);
                        w2.p_2 buttonsModifier = l1.b_2.C(modifier, 0.0f, 12, 0.0f, 0.0f, 13);
                        l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.h(10), rowAlignment, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        i2.p1_2 rowLocals = composer.l();
                        w2.p_2 rowModifier = w2.a_2.c(composer, buttonsModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                        i2.t_2.F(v3.g_2.e, composer, rowLocals);
                        a5.b_2.p(rowKey, composer, v3.g_2.g, composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, rowModifier);
                        String useText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_use, composer);
                        // The confirm action is keyed on the request as well as the session, so
                        // selecting a different device rebuilds it with the new request.
                        boolean changed = composer.h(request) | composer.h(remoteSession);
                        Object useAction = composer.P();
                        if (changed || useAction == i2.n_2.a) {
                            useAction = new h1.h(request, stepState, remoteSession, 14);
                            composer.l0(useAction);
                        }
                        TaskWidgets.actionButton(useText, (fa.a_2) useAction, l1.i1.a(), ButtonVariant.Primary, null, false, false, composer, 3072, 112);
                        String cancelText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_cancel, composer);
                        Object cancelAction = composer.P();
                        if (cancelAction == i2.n_2.a) {
                            // This cancel takes both the selected-device holder and the step
                            // holder, unlike the other cancels, which get only the step holder.
                            cancelAction = new d.d_2(27, deviceState, stepState);
                            composer.l0(cancelAction);
                        }
                        TaskWidgets.actionButton(cancelText, (fa.a_2) cancelAction, l1.i1.a(), null, null, false, false, composer, 48, 120);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.b0(432018895);
                        composer.p(false);
                        // Reached only for a FlowStep ordinal above 3. The group is closed before
                        // throwing so the b0/p pairing holds.
                        throw new a6.v_2();
                    }
                } else {
                    // intro step with scan and paste options
                    composer.b0(509752923);
                    // The intro row holds a round badge box, a spacer of 12, and the intro text.
                    l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, rowAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    i2.p1_2 rowLocals = composer.l();
                    w2.p_2 rowModifier = w2.a_2.c(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                    i2.t_2.F(v3.g_2.e, composer, rowLocals);
                    a5.b_2.p(rowKey, composer, v3.g_2.g, composer, v3.g_2.h);
                    i2.t_2.F(v3.g_2.d, composer, rowModifier);
                    w2.p_2 badgeSize = l1.b_2.E(modifier, 26);
                    r1.d_2 badgeShape = r1.e_2.a;
                    w2.p_2 badgeClip = a3.h.b(badgeSize, badgeShape);
                    w2.p_2 badgeBackground = f1.p_2.f(ThemeColors.surface, badgeClip);
                    w2.p_2 badgeModifier = f1.p_2.g(badgeBackground, 1, ThemeColors.outline, badgeShape);
                    t3.m0_2 badgePolicy = l1.o_2.d(boxAlignment, false);
                    int badgeKey = Long.hashCode(composer.T);
                    i2.p1_2 badgeLocals = composer.l();
                    w2.p_2 badgeNodeModifier = w2.a_2.c(composer, badgeModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    i2.t_2.F(v3.g_2.f, composer, badgePolicy);
                    i2.t_2.F(v3.g_2.e, composer, badgeLocals);
                    a5.b_2.p(badgeKey, composer, v3.g_2.g, composer, v3.g_2.h);
                    i2.t_2.F(v3.g_2.d, composer, badgeNodeModifier);
                    // The badge shows the literal "1" in emphasisStyle with a fixed color and size
                    // 14.
                    g4.n0_2 badgeStyle = g4.n0_2.a(TextStyles.emphasisStyle, d3.v_2.d(4294947983L), b0.d_2.t(14), null, null, 0L, 0L, null, 16777212);
                    f2.w_2.b("1", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 6, 0, 131070);
                    composer.p(true);
                    l1.b_2.e(composer, l1.b_2.L(modifier, 12));
                    String introText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_intro, composer);
                    g4.n0_2 introStyle = TextStyles.primaryStyle;
                    if (1.0f <= 0.0f) {
                        m1.a_2.a("invalid weight; must be greater than zero");
                    }
                    l1.v0_2 weightModifier = new l1.v0_2(1.0f, true);
                    f2.w_2.b(introText, weightModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 0, 12582912, 131068);
                    composer.p(true);
                    String scanText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_scan, composer);
                    Context context = this.context;
                    // The scan launch action is rebuilt when either the context or the scanner
                    // changes. The step holder is not part of this check.
                    boolean changed = composer.h(context) | composer.h(this.scanner);
                    Object scanAction = composer.P();
                    if (changed || scanAction == i2.n_2.a) {
                        scanAction = new ScanLaunchAction(context, this.scanner, stepState, 1);
                        composer.l0(scanAction);
                    }
                    fa.a_2 onScan = (fa.a_2) scanAction;
                    w2.p_2 scanModifier = l1.b_2.C(l1.b_2.l(modifier, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
                    q9.k_2 lazyIcon = Icons.lazyIcon;
                    TaskWidgets.actionButton(scanText, onScan, scanModifier, ButtonVariant.Primary, (i3.f_2) Icons.scanIcon.getValue(), false, false, composer, 3456, 96);
                    String pasteText = ia.a_2.Y(com.draralin.superterminal.R.string.pair_paste, composer);
                    Object pasteAction = composer.P();
                    if (pasteAction == i2.n_2.a) {
                        pasteAction = new StateResetLambda(stepState, 6);
                        composer.l0(pasteAction);
                    }
                    // The paste button differs from the scan button in its top spacing (10 against
                    // 16), its missing variant and its paste icon.
                    TaskWidgets.actionButton(pasteText, (fa.a_2) pasteAction, l1.b_2.C(l1.b_2.l(modifier, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13), null, (i3.f_2) Icons.pasteIcon.getValue(), false, false, composer, 432, 104);
                    composer.p(false);
                }
                // Closes the group opened for the step branches, after whichever step ran.
                composer.p(false);
            }
        }
        // Read after every branch, including waiting and failure, so a message set by an action
        // shows in any state.
        String message = (String) messageHolder.getValue();
        if (message == null) {
            composer.b0(511036198);
        } else {
            composer.b0(511036199);
            g4.n0_2 messageStyle = g4.n0_2.a(TextStyles.bodyStyle, ThemeColors.notice, 0L, null, null, 0L, 0L, null, 16777214);
            f2.w_2.b(message, l1.b_2.C(modifier, 0.0f, 10, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 131068);
        }
        // Closes whichever notice group was opened above, empty or not.
        composer.p(false);
        // Closes the column node opened at the start.
        composer.p(true);
        return q9.n_2.a;
    }
}

/*
 * Builds the body of a dialog in one of two layouts, picked by the integer mode set by whichever
 * constructor was used. Mode 0 lays out a scrolling column of browser controls: a mobile toggle
 * row, a zoom row, a find field, a row of key buttons, an optional downloads list, an optional
 * pause button, then pick and close buttons. Mode 1 lays out a report form: the quoted line, a
 * note, either a done row or a list of reason options with a text field and status message, then
 * send and close buttons. Both branches read shared state holders passed in at construction. Each
 * click handler is built once and kept in the composer's slots. A handler is rebuilt only when the
 * slot is empty or a value it captured reports a change.
 */
package app.ui4;

import app.remote.BrowserSession;
import app.remote.Line;
import app.remote.RemoteSession;
import app.remote.SharedFile;
import app.ui2.ButtonVariant;
import app.ui2.SettingsContent;
import app.ui2.TextStyles;
import app.ui2.ToolbarAction;
import app.render.DismissAction;
import app.report.SendAction;
import app.runner.TaskRunner;
import app.web.control.DownloadAction;
import app.web.control.NavigationAction;
import app.web.control.ValueSetter;
import com.draralin.superterminal.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import p9.Pair;
import kotlin.Unit;

// Dialog body: mode 0 shows the browser options, mode 1 the report form.
public final class DialogContent implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1. invoke treats 0 as the browser layout and any other
     * value as the report layout.
     */
    public final int mode;
    /**
     * In mode 0 this holds the sa.g_2 object that the zoom, find, key and pause handlers act on.
     * In mode 1 it holds the Line being reported.
     */
    public final Object host;
    /**
     * In mode 0 this is the BrowserSession, whose global flag hides the pause button. In mode 1 it
     * is the list of reason pairs shown as options.
     */
    public final Object content;
    /**
     * In mode 0 it is wrapped by PickAction. In mode 1 it is passed straight to the close button
     * as its click handler.
     */
    public final Function0 onAction;
    /**
     * In mode 0 it is shared with the mobile toggle row. In mode 1 it holds the send status
     * string: null, "sending", "signed_out", "done" or another value shown as a message.
     */
    public final i2.b1_2 status;
    /**
     * In mode 0 it holds a BarState, with the download list and paused flag. In mode 1 it holds
     * the selected reason key; an empty string means no reason is picked, which keeps Send
     * disabled.
     */
    public final i2.b1_2 extraState;
    /**
     * In mode 0 it is passed to each DownloadAction. In mode 1 it holds the free text typed into
     * the report field.
     */
    public final i2.b1_2 fileState;
    /**
     * In mode 0 it is an i2.b1_2 passed to the download, pause, pick and close handlers. In mode 1
     * it is the qa.u_2 scope that SendAction receives.
     */
    public final Object sender;
    /**
     * Used by both layouts: for the mobile toggle handler in mode 0 and for SendAction in mode 1.
     */
    public final RemoteSession session;

    /**
     * Browser-options constructor. Parameters are stored by position, not by name. draining goes
     * into host and is later cast back to sa.g_2, and the BrowserSession named host goes into
     * content. invoke relies on these exact field placements when it casts them back.
     */
    public DialogContent(RemoteSession gateway, sa.g_2 draining, BrowserSession host, Function0 onAction, i2.b1_2 composerText, i2.b1_2 download, i2.b1_2 parsedItem, i2.b1_2 session) {
        this.mode = 0;
        this.session = gateway;
        this.host = draining;
        this.content = host;
        this.onAction = onAction;
        this.status = composerText;
        this.extraState = download;
        this.fileState = parsedItem;
        this.sender = session;
    }

    /**
     * Report-form constructor. The field order differs from the mode 0 constructor: the Line goes
     * into host, the reason list into content, and the send scope into sender. invoke's default
     * branch casts the fields back in that arrangement.
     */
    public DialogContent(Line draining, i2.b1_2 sendState, List transcript, i2.b1_2 attachState, i2.b1_2 outgoingText, qa.u_2 sendScope, RemoteSession gateway, Function0 onAction) {
        this.mode = 1;
        this.host = draining;
        this.status = sendState;
        this.content = transcript;
        this.extraState = attachState;
        this.fileState = outgoingText;
        this.sender = sendScope;
        this.session = gateway;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared against each value read back from the composer slots. A match means
        // nothing has been stored yet, so a new object must be built and stored.
        i2.h emptySlot = i2.o_2.a;
        Object senderValue = this.sender;
        Object contentValue = this.content;
        Object hostValue = this.host;
        switch (currentMode) {
            case 0: {
                sa.g_2 source = (sa.g_2) hostValue;
                BrowserSession host = (BrowserSession) contentValue;
                i2.b1_2 session = (i2.b1_2) senderValue;
                l1.x_2 dialogScope = (l1.x_2) scopeArg;
                i2.t_2 composer = (i2.t_2) composerArg;
                // The flags are tested twice: bit 0 alone, and bits 0 and 4 together, which must
                // not read exactly 16. For example, flags 16 give false for the second test, while
                // 17 gives true.
                int changedFlags = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$DeckDialog");
                // When S returns false for these flag tests, only V() runs and the whole browser
                // layout is skipped for this pass.
                if (!composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.V();
                    break;
                } else {
                    // The find text state is created with an empty string on the first pass only.
                    // Later passes read the same holder back from this slot, so typed text
                    // survives redraws.
                    Object rememberedValue = composer.P();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = i2.t_2.y("");
                        composer.l0(rememberedValue);
                    }
                    i2.a1_2 mutableState = (i2.a1_2) rememberedValue;
                    AppComposables.titledCard(j0.f_2.H(R.string.browser_more, composer), null, true, false, composer, 384, 10);
                    w2.m_2 modifierCompanion = w2.m_2.a;
                    // Scrollable region for the rest of the dialog, with the scroll state taken
                    // from f1.p_2.o for this composer. The padding call after it adds top spacing
                    // of 10 between the title and the column.
                    w2.p_2 scrollModifier = f1.p_2.p(l1.b_2.r(modifierCompanion, 0.0f, 520, 1), f1.p_2.o(composer), true);
                    w2.p_2 paddedModifier = l1.b_2.C(scrollModifier, 0.0f, 10, 0.0f, 0.0f, 13);
                    l1.w_2 measurePolicy = l1.u_2.a(l1.h.h(10), w2.c_2.b0, composer, 6);
                    // The composer's T value, together with the composed value, the measure policy
                    // and the modifier, is applied to the new column node in the setter sequence
                    // below. Every nested row and column in this file repeats the same sequence.
                    int hashCode = Long.hashCode(composer.T);
                    i2.q1_2 composed = composer.l();
                    w2.p_2 materialize = w2.a_2.c(composer, paddedModifier);
                    v3.h.O.getClass();
                    v3.f_2 constructor = v3.g_2.b;
                    // Either k builds a fresh node with the constructor or o0 runs instead,
                    // depending on the S flag. Every layout node below follows the same choice.
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    v3.e_2 apply = v3.g_2.f;
                    i2.u_2.D(apply, composer, measurePolicy);
                    v3.e_2 apply2 = v3.g_2.e;
                    i2.u_2.D(apply2, composer, composed);
                    Integer boxedHash = hashCode;
                    v3.e_2 apply3 = v3.g_2.g;
                    i2.u_2.u(composer, boxedHash, apply3);
                    v3.d_2 apply4 = v3.g_2.h;
                    i2.u_2.z(composer, apply4);
                    v3.e_2 apply5 = v3.g_2.d;
                    i2.u_2.D(apply5, composer, materialize);
                    String mobileLabel = j0.f_2.H(R.string.browser_mobile, composer);
                    String mobileNote = j0.f_2.H(R.string.browser_mobile_note, composer);
                    p9.k_2 painterResource = Icons.resources;
                    i3.f_2 mobileIcon = (i3.f_2) Icons.mobileState.getValue();
                    RemoteSession hub = this.session;
                    // The toggle handler captures both the session and the status holder but is
                    // keyed only on the session. A new status holder passed in later would not
                    // rebuild it.
                    boolean changed = composer.h(hub);
                    Object rememberedValue2 = composer.P();
                    i2.b1_2 statusState = this.status;
                    if (changed || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new BranchToggleHolder(hub, statusState, 0);
                        composer.l0(rememberedValue2);
                    }
                    // The trailing content lambda is built from the same status holder. The row's
                    // text and its switch therefore reflect the same state.
                    AppComposables.settingRow(mobileLabel, mobileNote, mobileIcon, null, (Function0) rememberedValue2, q2.j_2.c(-1923699781, new SettingsContent(statusState, 1), composer), composer, 196608, 8);
                    // Horizontal row holding the zoom label and three zoom buttons, laid out with
                    // the alignment stored here.
                    w2.g_2 alignment = w2.c_2.Z;
                    l1.h1_2 measurePolicy2 = l1.g1_2.a(l1.h.a, alignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    i2.q1_2 composed2 = composer.l();
                    w2.p_2 materialize2 = w2.a_2.c(composer, modifierCompanion);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(apply, composer, measurePolicy2);
                    i2.u_2.D(apply2, composer, composed2);
                    a6.c1_2.r(hashCode2, composer, apply3, composer, apply4);
                    i2.u_2.D(apply5, composer, materialize2);
                    String zoomLabel = j0.f_2.H(R.string.browser_zoom, composer);
                    g4.n0_2 titleMedium = TextStyles.bodyLargeStyle;
                    if (!(1.0f > 0.0d)) {
                        m1.a_2.a("invalid weight; must be greater than zero");
                    }
                    f2.x_2.b(zoomLabel, new l1.v0_2(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 12582912, 131068);
                    i3.f_2 zoomOutIcon = (i3.f_2) Icons.zoomOutState.getValue();
                    String zoomOutLabel = j0.f_2.H(R.string.browser_zoom_out, composer);
                    // The zoom out, 100% and zoom in buttons all wrap the same source. They differ
                    // only in the integer passed to NavigationAction (5, 6 or 7). Each is rebuilt
                    // when the source reports a change.
                    boolean changed2 = composer.h(source);
                    Object rememberedValue3 = composer.P();
                    if (changed2 || rememberedValue3 == emptySlot) {
                        rememberedValue3 = new NavigationAction(source, 5);
                        composer.l0(rememberedValue3);
                    }
                    // Shared by both icon buttons in the zoom row, so the two stay the same size.
                    float iconSize = 40;
                    AppComposables.iconButton(zoomOutIcon, zoomOutLabel, (Function0) rememberedValue3, null, null, iconSize, false, false, composer, 196608, 216);
                    // Spacers of 8 on both sides of the 100% button separate it from the two icon
                    // buttons.
                    l1.b_2.e(composer, l1.b_2.L(modifierCompanion, 8));
                    boolean changed3 = composer.h(source);
                    Object rememberedValue4 = composer.P();
                    if (changed3 || rememberedValue4 == emptySlot) {
                        rememberedValue4 = new NavigationAction(source, 6);
                        composer.l0(rememberedValue4);
                    }
                    AppComposables.actionButton("100%", (Function0) rememberedValue4, null, null, true, null, false, composer, 24582, 108);
                    l1.b_2.e(composer, l1.b_2.L(modifierCompanion, 8));
                    i3.f_2 zoomInIcon = (i3.f_2) Icons.zoomInState.getValue();
                    String zoomInLabel = j0.f_2.H(R.string.browser_zoom_in, composer);
                    boolean changed4 = composer.h(source);
                    Object rememberedValue5 = composer.P();
                    if (changed4 || rememberedValue5 == emptySlot) {
                        rememberedValue5 = new NavigationAction(source, 7);
                        composer.l0(rememberedValue5);
                    }
                    AppComposables.iconButton(zoomInIcon, zoomInLabel, (Function0) rememberedValue5, null, null, iconSize, false, false, composer, 196608, 216);
                    composer.p(true);
                    // The field shows whatever the holder created at the top of this branch
                    // currently holds. ValueSetter writes edits back into that holder and is built
                    // only once, since the holder itself never changes.
                    String findText = (String) mutableState.getValue();
                    Object rememberedValue6 = composer.P();
                    if (rememberedValue6 == emptySlot) {
                        rememberedValue6 = new ValueSetter(mutableState, 7);
                        composer.l0(rememberedValue6);
                    }
                    Function1 onFindChange = (Function1) rememberedValue6;
                    String findLabel = j0.f_2.H(R.string.browser_find, composer);
                    w2.p_2 fillMaxWidth = l1.b_2.l(modifierCompanion, 1.0f);
                    // The submit handler and the trailing icon content both capture the find text
                    // and the source. The handler is rebuilt when the source changes, so a search
                    // acts on the current page.
                    boolean changed5 = composer.h(source);
                    Object rememberedValue7 = composer.P();
                    if (changed5 || rememberedValue7 == emptySlot) {
                        rememberedValue7 = new app.ui2.RecognizerActionLambda(1, mutableState, source);
                        composer.l0(rememberedValue7);
                    }
                    AppComposables.textField(findText, onFindChange, findLabel, fillMaxWidth, true, 0, false, false, false, 3, (Function0) rememberedValue7, AppScreens.fieldIcon, q2.j_2.c(1640230890, new ToolbarAction(1, mutableState, source), composer), 0.0f, composer, 805334064, 432, 8672);
                    l1.f_2 keySpacing = l1.h.h(8);
                    // Second scroll state, applied horizontally (false), so the 11 key buttons can
                    // be swiped sideways when they do not fit.
                    w2.p_2 keyRowModifier = f1.p_2.p(modifierCompanion, f1.p_2.o(composer), false);
                    l1.h1_2 measurePolicy3 = l1.g1_2.a(keySpacing, w2.c_2.Y, composer, 6);
                    int hashCode3 = Long.hashCode(composer.T);
                    i2.q1_2 composed3 = composer.l();
                    w2.p_2 materialize3 = w2.a_2.c(composer, keyRowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    i2.u_2.D(apply, composer, measurePolicy3);
                    i2.u_2.D(apply2, composer, composed3);
                    a6.c1_2.r(hashCode3, composer, apply3, composer, apply4);
                    i2.u_2.D(apply5, composer, materialize3);
                    composer.b0(-1650701165);
                    // Label shown on the key button, and the key name sent to the page.
                    for (Object entry : (List) q9.l_2.P(new Pair[]{new Pair("Tab", "Tab"), new Pair("\u21e7Tab", "Shift+Tab"), new Pair("Esc", "Escape"), new Pair("\u2191", "ArrowUp"), new Pair("\u2193", "ArrowDown"), new Pair("\u2190", "ArrowLeft"), new Pair("\u2192", "ArrowRight"), new Pair("PgUp", "PageUp"), new Pair("PgDn", "PageDown"), new Pair("Home", "Home"), new Pair("End", "End")})) {
                        Pair pair = (Pair) entry;
                        String label = (String) pair.first;
                        String keyName = (String) pair.second;
                        // The non-short-circuit | makes both checks run on every pass, so neither
                        // is skipped when the other already reports true. For example, the button
                        // labelled "PgUp" builds a TaskRunner with the key name "PageUp".
                        boolean changed6 = composer.h(source) | composer.f(keyName);
                        Object rememberedValue8 = composer.P();
                        if (changed6 || rememberedValue8 == emptySlot) {
                            rememberedValue8 = new TaskRunner(20, keyName, source);
                            composer.l0(rememberedValue8);
                        }
                        AppComposables.actionButton(label, (Function0) rememberedValue8, null, null, true, null, false, composer, 24576, 108);
                    }
                    composer.p(false);
                    composer.p(true);
                    i2.b1_2 barState = this.extraState;
                    // With an empty download list, only an empty b0/p pair is emitted, so no
                    // header or rows appear.
                    if (((BarState) barState.getValue()).downloads.isEmpty()) {
                        composer.b0(-2125246269);
                        composer.p(false);
                    } else {
                        composer.b0(-2125427898);
                        AppComposables.titledCard(j0.f_2.H(R.string.browser_downloads, composer), null, false, false, composer, 0, 14);
                        Iterator downloadIter = ((BarState) barState.getValue()).downloads.iterator();
                        while (downloadIter.hasNext()) {
                            SharedFile sharedFile = (SharedFile) downloadIter.next();
                            w2.p_2 fillMaxWidth2 = l1.b_2.l(modifierCompanion, 1.0f);
                            // Each row's handler is keyed on its SharedFile instance. If the list
                            // is reordered, each row keeps the handler for its own file.
                            boolean changedInstance = composer.f(sharedFile);
                            Object rememberedValue9 = composer.P();
                            if (changedInstance || rememberedValue9 == emptySlot) {
                                rememberedValue9 = new DownloadAction(sharedFile, this.fileState, session, 6);
                                composer.l0(rememberedValue9);
                            }
                            AppScreens.downloadRow(sharedFile, fillMaxWidth2, (Function0) rememberedValue9, composer, 48);
                        }
                        composer.p(false);
                    }
                    // The pause button is shown only when the session's global flag is false. When
                    // the flag is true, only a group key is emitted before the shared p(false) at
                    // the end.
                    if (host.global) {
                        composer.b0(-2125010173);
                    } else {
                        composer.b0(-1869670357);
                        // The label follows BarState.paused: it reads resume while paused and
                        // pause otherwise. WebSessionAction gets the same bar state, so the label
                        // and the action read the same holder.
                        String pauseLabel = j0.f_2.H(((BarState) barState.getValue()).paused ? R.string.browser_resume : R.string.browser_pause, composer);
                        boolean changed7 = composer.h(source);
                        Object rememberedValue10 = composer.P();
                        if (changed7 || rememberedValue10 == emptySlot) {
                            rememberedValue10 = new WebSessionAction(barState, source, session);
                            composer.l0(rememberedValue10);
                        }
                        Function0 onPauseToggle = (Function0) rememberedValue10;
                        w2.p_2 fillMaxWidth3 = l1.b_2.l(modifierCompanion, 1.0f);
                        p9.k_2 painterResource2 = Icons.resources;
                        AppComposables.textButton(pauseLabel, onPauseToggle, fillMaxWidth3, null, (i3.f_2) Icons.pauseState.getValue(), false, false, composer, 384, 104);
                    }
                    composer.p(false);
                    String pickLabel = j0.f_2.H(R.string.browser_pick, composer);
                    // In this layout the caller's callback is not attached to Close. It is
                    // wrapped, with the session, into the Pick button's handler, which is rebuilt
                    // when the callback instance changes.
                    Function0 onActionCallback = this.onAction;
                    boolean changedInstance2 = composer.f(onActionCallback);
                    Object rememberedValue11 = composer.P();
                    if (changedInstance2 || rememberedValue11 == emptySlot) {
                        rememberedValue11 = new PickAction(onActionCallback, session, 0);
                        composer.l0(rememberedValue11);
                    }
                    Function0 onPickAction = (Function0) rememberedValue11;
                    w2.p_2 fillMaxWidth4 = l1.b_2.l(modifierCompanion, 1.0f);
                    p9.k_2 painterResource3 = Icons.resources;
                    AppComposables.textButton(pickLabel, onPickAction, fillMaxWidth4, null, (i3.f_2) Icons.pickState.getValue(), false, false, composer, 384, 104);
                    composer.p(true);
                    String closeLabel = j0.f_2.H(R.string.close, composer);
                    // The close handler has no change key and is built once, capturing the session
                    // value from the first pass.
                    Object rememberedValue12 = composer.P();
                    if (rememberedValue12 == emptySlot) {
                        rememberedValue12 = new DismissAction(session, 13);
                        composer.l0(rememberedValue12);
                    }
                    // Top padding of 12 sets Close apart from the buttons above it.
                    AppComposables.textButton(closeLabel, (Function0) rememberedValue12, l1.b_2.C(l1.b_2.l(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), null, null, false, false, composer, 432, 120);
                    break;
                }
            }
            default: {
                // Report layout. Any mode other than 0 lands here, and the fields are cast back to
                // the types the report constructor stored.
                Line line = (Line) hostValue;
                List reasons = (List) contentValue;
                qa.u_2 mainScope = (qa.u_2) senderValue;
                l1.x_2 dialogScope2 = (l1.x_2) scopeArg;
                i2.t_2 composer2 = (i2.t_2) composerArg;
                int changedFlags2 = ((Integer) changedArg).intValue();
                w2.g_2 alignment3 = w2.c_2.Z;
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$DeckDialog");
                // The same flag tests as the browser branch. When S returns false, only V() runs
                // and nothing of the report form is emitted.
                if (!composer2.S(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    composer2.V();
                    break;
                } else {
                    AppComposables.titledCard(j0.f_2.H(R.string.report_title, composer2), null, true, false, composer2, 384, 10);
                    w2.m_2 modifierCompanion2 = w2.m_2.a;
                    w2.p_2 scrollModifier2 = f1.p_2.p(l1.b_2.r(modifierCompanion2, 0.0f, 520, 1), f1.p_2.o(composer2), true);
                    // The value 12 is used for the column's top padding, the clip and border shape
                    // of the quoted line and option cards, the inner padding of the quoted line,
                    // and the spacer next to each option's radio circle.
                    float gap = 12;
                    w2.p_2 paddedModifier2 = l1.b_2.C(scrollModifier2, 0.0f, gap, 0.0f, 0.0f, 13);
                    l1.c_2 columnArrangement = l1.h.b;
                    w2.f_2 centerHorizontally = w2.c_2.b0;
                    l1.w_2 measurePolicy4 = l1.u_2.a(columnArrangement, centerHorizontally, composer2, 0);
                    int hashCode4 = Long.hashCode(composer2.T);
                    i2.q1_2 composed4 = composer2.l();
                    w2.p_2 materialize4 = w2.a_2.c(composer2, paddedModifier2);
                    v3.h.O.getClass();
                    v3.f_2 constructor2 = v3.g_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.o0();
                    }
                    v3.e_2 apply6 = v3.g_2.f;
                    i2.u_2.D(apply6, composer2, measurePolicy4);
                    v3.e_2 apply7 = v3.g_2.e;
                    i2.u_2.D(apply7, composer2, composed4);
                    Integer boxedHash2 = hashCode4;
                    v3.e_2 apply8 = v3.g_2.g;
                    i2.u_2.u(composer2, boxedHash2, apply8);
                    v3.d_2 apply9 = v3.g_2.h;
                    i2.u_2.z(composer2, apply9);
                    v3.e_2 apply10 = v3.g_2.d;
                    i2.u_2.D(apply10, composer2, materialize4);
                    // The reported line's text is drawn in the emphasis style recoloured to
                    // AppColors.error. It sits on an AppColors.primary background with a 1-wide
                    // border in AppColors.accent.
                    String lineText = line.text;
                    g4.n0_2 bodySmall = TextStyles.emphasisStyle;
                    g4.n0_2 lineStyle = g4.n0_2.a(bodySmall, AppColors.error, 0L, null, null, 0L, 0L, null, 16777214);
                    w2.p_2 clippedLine = a3.h.b(l1.b_2.l(modifierCompanion2, 1.0f), r1.e_2.a(gap));
                    w2.p_2 lineBackground = f1.p_2.f(AppColors.primary, clippedLine);
                    float borderWidth = 1;
                    f2.x_2.b(lineText, l1.b_2.y(f1.p_2.g(lineBackground, borderWidth, AppColors.accent, r1.e_2.a(gap)), gap), 0L, 0L, 0L, null, 0L, 2, false, 6, 0, lineStyle, composer2, 0, 24960, 110588);
                    String noteText = j0.f_2.H(R.string.report_note, composer2);
                    float smallGap = 10;
                    f2.x_2.b(noteText, l1.b_2.C(modifierCompanion2, 0.0f, smallGap, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer2, 48, 12582912, 131068);
                    i2.a3_2 statusState = this.status;
                    // When the status reads "done", the options, text field and status message are
                    // replaced by a single row. Further down the Send button is hidden as well, so
                    // only Close remains.
                    boolean done = Intrinsics.areEqual((String) statusState.getValue(), "done");
                    i2.a3_2 reasonState = this.extraState;
                    i2.b1_2 textState = this.fileState;
                    if (done) {
                        composer2.b0(4294078);
                        w2.p_2 doneRowModifier = l1.b_2.C(modifierCompanion2, 0.0f, gap, 0.0f, 0.0f, 13);
                        l1.h1_2 measurePolicy5 = l1.g1_2.a(l1.h.a, alignment3, composer2, 48);
                        int hashCode5 = Long.hashCode(composer2.T);
                        i2.q1_2 composed5 = composer2.l();
                        w2.p_2 materialize5 = w2.a_2.c(composer2, doneRowModifier);
                        composer2.e0();
                        if (composer2.S) {
                            composer2.k(constructor2);
                        } else {
                            composer2.o0();
                        }
                        i2.u_2.D(apply6, composer2, measurePolicy5);
                        i2.u_2.D(apply7, composer2, composed5);
                        a6.c1_2.r(hashCode5, composer2, apply8, composer2, apply9);
                        i2.u_2.D(apply10, composer2, materialize5);
                        p9.k_2 painterResource4 = Icons.resources;
                        // The done row shows an 18-sized icon tinted AppColors.border, a spacer of
                        // 8 and the done text in a recoloured primary style.
                        i3.f_2 doneIcon = Icons.getBookmark();
                        long doneTint = AppColors.border;
                        f2.i_2.b(doneIcon, null, l1.b_2.E(modifierCompanion2, 18), doneTint, composer2, 3504);
                        l1.b_2.e(composer2, l1.b_2.L(modifierCompanion2, 8));
                        f2.x_2.b(j0.f_2.H(R.string.report_done, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, g4.n0_2.a(TextStyles.primaryStyle, d3.v_2.d(4291425754L), 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0, 131070);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.b0(133476609);
                        w2.p_2 optionsModifier = l1.b_2.C(modifierCompanion2, 0.0f, smallGap, 0.0f, 0.0f, 13);
                        l1.w_2 measurePolicy6 = l1.u_2.a(l1.h.h(6), centerHorizontally, composer2, 6);
                        int hashCode6 = Long.hashCode(composer2.T);
                        i2.q1_2 composed6 = composer2.l();
                        w2.p_2 materialize6 = w2.a_2.c(composer2, optionsModifier);
                        composer2.e0();
                        if (composer2.S) {
                            composer2.k(constructor2);
                        } else {
                            composer2.o0();
                        }
                        i2.u_2.D(apply6, composer2, measurePolicy6);
                        i2.u_2.D(apply7, composer2, composed6);
                        a6.c1_2.r(hashCode6, composer2, apply8, composer2, apply9);
                        i2.u_2.D(apply10, composer2, materialize6);
                        composer2.b0(-1432939685);
                        // Each option is a reason key and the string resource of its label.
                        for (Object option : reasons) {
                            Pair reasonPair = (Pair) option;
                            String reasonKey = (String) reasonPair.first;
                            // The second half of the pair is read as a Number and converted to an
                            // int. It is later passed to j0.f_2.H as the option's label.
                            int labelRes = ((Number) reasonPair.second).intValue();
                            boolean selected = Intrinsics.areEqual((String) reasonState.getValue(), reasonKey);
                            w2.p_2 bordered = f1.p_2.g(a3.h.b(l1.b_2.l(modifierCompanion2, 1.0f), r1.e_2.a(gap)), borderWidth, selected ? AppColors.highlight : AppColors.accent, r1.e_2.a(gap));
                            w2.p_2 optionBackground = f1.p_2.f(selected ? AppColors.gradientEnd : d3.q_2.f, bordered);
                            boolean changedObject = composer2.f(reasonKey);
                            Object rememberedValue13 = composer2.P();
                            // Clicking an option passes its own key and the shared reason holder
                            // to TaskRunner. The handler is rebuilt when the key changes, so each
                            // card acts for its own reason.
                            if (changedObject || rememberedValue13 == emptySlot) {
                                rememberedValue13 = new TaskRunner(24, reasonKey, reasonState);
                                composer2.l0(rememberedValue13);
                            }
                            // The clickable area wraps the border and background already applied.
                            // The whole card, not just the radio circle, responds to a tap.
                            w2.p_2 optionModifier = l1.b_2.A(l1.b_2.r(f1.p_2.j(optionBackground, false, null, null, (Function0) rememberedValue13, 15), 46, 0.0f, 2), 14, 0.0f, 2);
                            l1.h1_2 measurePolicy7 = l1.g1_2.a(l1.h.a, alignment3, composer2, 48);
                            int hashCode7 = Long.hashCode(composer2.T);
                            i2.q1_2 composed7 = composer2.l();
                            w2.p_2 materialize7 = w2.a_2.c(composer2, optionModifier);
                            v3.h.O.getClass();
                            v3.f_2 constructor3 = v3.g_2.b;
                            composer2.e0();
                            if (composer2.S) {
                                composer2.k(constructor3);
                            } else {
                                composer2.o0();
                            }
                            v3.e_2 apply11 = v3.g_2.f;
                            i2.u_2.D(apply11, composer2, measurePolicy7);
                            v3.e_2 apply12 = v3.g_2.e;
                            i2.u_2.D(apply12, composer2, composed7);
                            Integer boxedHash3 = hashCode7;
                            v3.e_2 apply13 = v3.g_2.g;
                            i2.u_2.u(composer2, boxedHash3, apply13);
                            v3.d_2 apply14 = v3.g_2.h;
                            i2.u_2.z(composer2, apply14);
                            v3.e_2 apply15 = v3.g_2.d;
                            i2.u_2.D(apply15, composer2, materialize7);
                            // The radio is a 16-sized circle with a border of 2, in
                            // AppColors.pressed when selected and AppColors.surface otherwise.
                            w2.p_2 radioSize = l1.b_2.E(modifierCompanion2, 16);
                            r1.d_2 circle = r1.e_2.a;
                            w2.p_2 radioClip = a3.h.b(radioSize, circle);
                            float radioBorder = 2;
                            w2.p_2 radioModifier = f1.p_2.g(radioClip, radioBorder, selected ? AppColors.pressed : AppColors.surface, circle);
                            t3.m0_2 measurePolicy8 = l1.o_2.d(w2.c_2.T, false);
                            int hashCode8 = Long.hashCode(composer2.T);
                            i2.q1_2 composed8 = composer2.l();
                            w2.p_2 materialize8 = w2.a_2.c(composer2, radioModifier);
                            composer2.e0();
                            if (composer2.S) {
                                composer2.k(constructor3);
                            } else {
                                composer2.o0();
                            }
                            i2.u_2.D(apply11, composer2, measurePolicy8);
                            i2.u_2.D(apply12, composer2, composed8);
                            a6.c1_2.r(hashCode8, composer2, apply13, composer2, apply14);
                            i2.u_2.D(apply15, composer2, materialize8);
                            // Only the selected option gets an 8-sized filled circle in
                            // AppColors.pressed. Other options emit just a group key, so the radio
                            // box is left empty.
                            if (selected) {
                                composer2.b0(1002265789);
                                w2.p_2 dotModifier = a3.h.b(l1.b_2.E(modifierCompanion2, 8), circle);
                                l1.o_2.a(f1.p_2.f(AppColors.pressed, dotModifier), composer2, 0);
                            } else {
                                composer2.b0(1005530854);
                            }
                            composer2.p(false);
                            composer2.p(true);
                            l1.b_2.e(composer2, l1.b_2.L(modifierCompanion2, gap));
                            f2.x_2.b(j0.f_2.H(labelRes, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.primaryStyle, composer2, 0, 12582912, 131070);
                            composer2.p(true);
                        }
                        composer2.p(false);
                        composer2.p(true);
                        // The report text field is bound to the text holder through a ValueSetter
                        // created once. Edits land in the same holder that SendAction later reads.
                        String reportText = (String) textState.getValue();
                        Object rememberedValue14 = composer2.P();
                        if (rememberedValue14 == emptySlot) {
                            rememberedValue14 = new ValueSetter(textState, 8);
                            composer2.l0(rememberedValue14);
                        }
                        AppComposables.textField(reportText, (Function1) rememberedValue14, j0.f_2.H(R.string.report_hint, composer2), l1.b_2.C(l1.b_2.l(modifierCompanion2, 1.0f), 0.0f, smallGap, 0.0f, 0.0f, 13), false, 4, false, false, false, 0, null, null, null, 14, composer2, 199728, 3072, 8144);
                        String statusValue = (String) statusState.getValue();
                        // "sending" is treated like null, so no message shows while a send is in
                        // progress. "done" never reaches here, because that case takes the branch
                        // above.
                        if (statusValue == null || statusValue.equals("sending")) {
                            statusValue = null;
                        }
                        if (statusValue == null) {
                            composer2.b0(134666853);
                        } else {
                            composer2.b0(134666854);
                            String statusText;
                            // "signed_out" gets its own fixed string. Any other non-null value,
                            // such as an error code set by the send handler, is turned into text
                            // by AppScreens.statusMessage and shown in the warning colour.
                            if (statusValue.equals("signed_out")) {
                                statusText = n3.a_2.b(composer2, -2136919092, R.string.report_signed_out, composer2, false);
                            } else {
                                composer2.b0(-2136917585);
                                statusText = AppScreens.statusMessage(statusValue, composer2);
                                composer2.p(false);
                            }
                            g4.n0_2 statusStyle = g4.n0_2.a(TextStyles.emphasisStyle, AppColors.warning, 0L, null, null, 0L, 0L, null, 16777214);
                            f2.x_2.b(statusText, l1.b_2.C(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer2, 48, 0, 131068);
                        }
                        composer2.p(false);
                        composer2.p(false);
                    }
                    composer2.p(true);
                    // Bottom button row with top padding of 16 and spacing of 10. Send and Close
                    // each get the modifier from l1.i1.a().
                    w2.p_2 buttonRowModifier = l1.b_2.C(modifierCompanion2, 0.0f, 16, 0.0f, 0.0f, 13);
                    l1.h1_2 measurePolicy9 = l1.g1_2.a(l1.h.h(smallGap), w2.c_2.Y, composer2, 6);
                    int hashCode9 = Long.hashCode(composer2.T);
                    i2.q1_2 composed9 = composer2.l();
                    w2.p_2 materialize9 = w2.a_2.c(composer2, buttonRowModifier);
                    v3.h.O.getClass();
                    v3.f_2 constructor4 = v3.g_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor4);
                    } else {
                        composer2.o0();
                    }
                    i2.u_2.D(v3.g_2.f, composer2, measurePolicy9);
                    i2.u_2.D(v3.g_2.e, composer2, composed9);
                    i2.u_2.u(composer2, hashCode9, v3.g_2.g);
                    i2.u_2.z(composer2, v3.g_2.h);
                    i2.u_2.D(v3.g_2.d, composer2, materialize9);
                    // The done check is repeated on the current status. When it is done, Send is
                    // left out and Close is the only button in the row.
                    if (Intrinsics.areEqual((String) statusState.getValue(), "done")) {
                        composer2.b0(75254232);
                        composer2.p(false);
                    } else {
                        composer2.b0(-1937246750);
                        String sendLabel = j0.f_2.H(R.string.report_send, composer2);
                        RemoteSession hub2 = this.session;
                        // The non-short-circuit | runs all three checks every pass. The handler is
                        // rebuilt when the scope, the session or the line changes. The status,
                        // reason and text holders it also captures are not part of the key.
                        boolean changed8 = composer2.h(mainScope) | composer2.h(hub2) | composer2.h(line);
                        Object rememberedValue15 = composer2.P();
                        if (changed8 || rememberedValue15 == emptySlot) {
                            rememberedValue15 = new SendAction(mainScope, statusState, hub2, line, reasonState, textState, 3);
                            composer2.l0(rememberedValue15);
                        }
                        Function0 onSend = (Function0) rememberedValue15;
                        w2.p_2 weightModifier = l1.i1.a();
                        p9.k_2 painterResource5 = Icons.resources;
                        i3.f_2 sendIcon = (i3.f_2) Icons.sendState.getValue();
                        // Send is enabled only when a reason is picked and no send is running. For
                        // example, reason "" gives false; a non-empty reason with status null
                        // gives true; status "sending" gives false whatever the reason.
                        boolean canSend = ((String) reasonState.getValue()).length() > 0 && !Intrinsics.areEqual((String) statusState.getValue(), "sending");
                        AppComposables.textButton(sendLabel, onSend, weightModifier, ButtonVariant.Primary, sendIcon, canSend, false, composer2, 3072, 64);
                        composer2.p(false);
                    }
                    String closeLabel2 = j0.f_2.H(R.string.close, composer2);
                    w2.p_2 closeModifier = l1.i1.a();
                    // In this layout the caller's callback is used directly as the Close handler,
                    // with no wrapping.
                    AppComposables.textButton(closeLabel2, this.onAction, closeModifier, null, null, false, false, composer2, 0, 120);
                    composer2.p(true);
                    break;
                }
            }
        }
        // Both layouts, and the skipped passes, end here with the same Unit value.
        return unit;
    }
}

/*
 * Builds one of two panel bodies, chosen by the variant fixed in the constructor. Variant 0 lists
 * every hand from HandCatalog.all(), each with a mode picker, an optional screening-mode chooser
 * and a missing-permission row with grant and app-info buttons. It then adds a session-mode
 * picker, the unexpired leases with revoke buttons and an all-off button. Any other variant reads
 * the pairing state and current step and passes them, with a content block built from the stored
 * fields, to c1.l_2.b. Callbacks are kept through composer.P() and composer.l0() and rebuilt only
 * when the inputs they capture compare as changed, so the body can run many times without
 * recreating them.
 */
package app.ui2;

import android.content.Context;

import app.bluetooth.AccessLevel;
import app.bluetooth.CapabilityType;
import app.bluetooth.HandGuard;
import app.hands.HandKind;
import app.bluetooth.RadioScanBackend;
import app.bluetooth.SessionLease;
import app.remote.RemoteSession;
import app.remote.PairState;
import app.ui4.DeckWidgets;

import com.draralin.superterminal.hands.Screener;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds both variants' inputs in one set of fields; e() checks variant to decide how to cast
 * items, extra and state back to their real types.
 */
public final class HandsPanel implements fa.f_2 {
    /**
     * Set to 0 by the modes-list constructor and to 1 by the label constructor; e() treats any
     * non-zero value like 1.
     */
    public final int variant;
    public final Context context;
    /**
     * An ArrayList of modes in variant 0 and a String label in variant 1, which is why the field
     * is only typed Serializable.
     */
    public final Serializable items;
    public final RemoteSession store;
    public final d.n_2 launcher;
    /**
     * A d.n_2 launcher in variant 0 and an i2.a1_2 state in variant 1; e() casts it according to
     * variant.
     */
    public final Object extra;
    /**
     * In variant 0 this is always an i2.g1_2, and the case-0 cast in e() depends on that.
     */
    public final i2.a1_2 state;
    public final i2.a1_2 stateA;
    public final i2.a1_2 stateB;
    /**
     * Read as a List of Lease objects in variant 0 and passed on unchanged as an i2.a1_2 in
     * variant 1.
     */
    public final i2.z2_2 sessions;

    /**
     * Sets up variant 0: modes feeds every mode picker, and extraLauncher is kept in extra for the
     * mode and grant callbacks.
     */
    public HandsPanel(Context context, ArrayList modes, RemoteSession store, d.n_2 launcher, d.n_2 extraLauncher,
            i2.g1_2 state, i2.a1_2 stateA, i2.a1_2 stateB, i2.a1_2 sessions) {
        variant = 0;
        this.context = context;
        items = modes;
        this.store = store;
        this.launcher = launcher;
        extra = extraLauncher;
        this.state = state;
        this.stateA = stateA;
        this.stateB = stateB;
        this.sessions = sessions;
    }

    /**
     * Sets up variant 1: label goes into items and extraState into extra, so launcher is the only
     * d.n_2 kept.
     */
    public HandsPanel(i2.a1_2 stateA, i2.a1_2 stateB, RemoteSession store, Context context, d.n_2 launcher, String label,
            i2.a1_2 extraState, i2.a1_2 state, i2.a1_2 sessions) {
        variant = 1;
        this.stateA = stateA;
        this.stateB = stateB;
        this.store = store;
        this.context = context;
        this.launcher = launcher;
        items = label;
        extra = extraState;
        this.state = state;
        this.sessions = sessions;
    }

    /**
     * Emits the panel for the stored variant and always returns q9.n_2.a. Both branches cast
     * scope, composerArg and changedArg to l1.x_2, i2.s_2 and Integer, so callers must pass those
     * types.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Returned on every path, whether or not anything was emitted.
        q9.n_2 unit = q9.n_2.a;
        // Marker compared with composer.P(): when it comes back, nothing has been stored at that
        // position yet, so a new value is created and stored with l0.
        i2.g_2 empty = i2.n_2.a;
        i2.z2_2 sessions = this.sessions;
        Object extra = this.extra;
        Serializable payload = this.items;
        switch (variant) {
            case 0:
                {
                    ArrayList modes = (ArrayList) payload;
                    d.n_2 extraLauncher = (d.n_2) extra;
                    i2.g1_2 state = (i2.g1_2) this.state;
                    l1.x_2 panel = (l1.x_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    w2.g_2 alignment = w2.c_2.Z;
                    ga.k_2.e(panel, "$this$Panel");
                    // When this check on the changed flags fails, nothing is emitted and the
                    // branch calls composer.V() before returning.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        f2.w_2.b(ia.a_2.Y(com.draralin.superterminal.R.string.hands_note, composer), null, 0L, 0L,
                                0L, null, 0L, 0, false, 0, 0, DeckTypes.body, composer, 0, 12582912, 131070);
                        composer.Z(1729977205, state.h());
                        composer.b0(1729976817);
                        RadioScanBackend.INSTANCE.getClass();
                        List hands = RadioScanBackend.INSTANCE.listAll();
                        int count = hands.size();
                        int index = 0;
                        w2.m_2 base;
                        Context context;
                        RemoteSession store;
                        // One section per hand: mode picker, screening mode and missing-permission row.
                        while (true) {
                            // base, context and store are assigned before the bound check on every
                            // pass, so they hold values after the break even when the catalog is
                            // empty; the rule, the session section and the all-off button below
                            // use them.
                            base = w2.m_2.a;
                            context = this.context;
                            store = this.store;
                            if (index >= count) {
                                break;
                            }
                            Object item = hands.get(index);
                            index++;
                            CapabilityType hand = (CapabilityType) item;
                            // The mode is read from the context for each hand on every run, so the
                            // picker always reflects the stored choice.
                            AccessLevel mode = HandGuard.levelOf(context, hand);
                            // 12 is used here as the rule padding, and below as the corner radius
                            // and the start padding of the permission box.
                            float gap = 12;
                            // Every section begins with a rule, so the first hand also gets one
                            // above its title.
                            DeckWidgets.Rule(l1.b_2.A(base, 0.0F, gap, 1), composer, 6);
                            f2.w_2.b(DeckWidgets.caps(ia.a_2.Y(hand.titleRes, composer)), null, 0L, 0L, 0L, null, 0L,
                                    0, false, 0, 0, DeckTypes.title, composer, 0, 12582912, 131070);
                            // The summary sits 2 below the title; bodyStyle is kept because the
                            // dim and alert styles below are derived from it.
                            String summary = ia.a_2.Y(hand.summaryRes, composer);
                            g4.n0_2 bodyStyle = DeckTypes.body;
                            f2.w_2.b(summary, l1.b_2.C(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false,
                                    0, 0, bodyStyle, composer, 48, 12582912, 131068);
                            // The bitwise | makes every comparison call run even after one has
                            // reported a change; the callback depends on context, the hand's
                            // ordinal, store and both launchers.
                            boolean inputsChanged = composer.h(context) | composer.d(hand.ordinal())
                                    | composer.h(store);
                            d.n_2 launcher = this.launcher;
                            boolean modeChanged = inputsChanged | composer.h(launcher) | composer.h(extraLauncher);
                            Object remembered = composer.P();
                            i2.a1_2 stateA = this.stateA;
                            i2.a1_2 stateB = this.stateB;
                            Object onModeChange;
                            // Reuses the stored callback unless an input changed or nothing was
                            // stored yet; otherwise it builds a new HandModeChange and saves it
                            // with l0 so later runs can reuse it.
                            if (!modeChanged && remembered != empty) {
                                onModeChange = remembered;
                            } else {
                                onModeChange = new HandModeChange(context, hand, store, stateA, state, launcher,
                                        stateB, extraLauncher);
                                composer.l0(onModeChange);
                            }
                            // The stored value is cast back to fa.c_2, the type ModePicker takes.
                            fa.c_2 modeCallback = (fa.c_2) onModeChange;
                            w2.p_2 fullWidth = l1.b_2.l(base, 1.0F);
                            // 10 is reused as the top padding for the picker, the screening label,
                            // the permission box and the needs text.
                            float spacing = 10;
                            DeckWidgets.ModePicker(modes, mode, modeCallback,
                                    l1.b_2.C(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13), false, composer, 3072);
                            CapabilityType screening = CapabilityType.SCREENING;
                            AccessLevel off = AccessLevel.OFF;
                            // The screening chooser appears only for Hand.SCREENING with a mode
                            // other than OFF and the permission granted. A screening hand without
                            // the grant gets the permission row instead, and with OFF it gets
                            // neither.
                            if (hand == screening && mode != off && HandGuard.isReady(context, hand)) {
                                // Both branches open with b0 and close with p(false), so the calls
                                // stay balanced whichever path runs.
                                composer.b0(2090358660);
                                RadioScanBackend catalog = RadioScanBackend.INSTANCE;
                                Object[] labelArgs = new Object[1];
                                // The current screen mode is read from the context, shown through
                                // b0.d_2.z inside the screen_mode string, and passed raw to
                                // ScreenModeOptions.
                                String screenMode = catalog.getScreeningMode(context);
                                labelArgs[0] = b0.d_2.z(context, screenMode);
                                String screenLabel = ia.a_2.Z(com.draralin.superterminal.R.string.screen_mode,
                                        labelArgs, composer);
                                g4.n0_2 dimStyle = g4.n0_2.a(bodyStyle, DeckColors.dim, 0L, null, null, 0L, 0L, null,
                                        16777214);
                                f2.w_2.b(screenLabel, l1.b_2.C(base, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, 0L, null,
                                        0L, 0, false, 0, 0, dimStyle, composer, 48, 0, 131068);
                                // 8 sets the chip group's top padding and both of its spacing
                                // arguments.
                                float chipGap = 8;
                                l1.b_2.c(l1.b_2.C(base, 0.0F, chipGap, 0.0F, 0.0F, 13), l1.h.h(chipGap),
                                        l1.h.h(chipGap), null, 0, 0,
                                        q2.i_2.c(-638433151, new ScreenModeOptions(context, screenMode, state, 4),
                                                composer),
                                        composer, 1573302);
                                composer.p(false);
                            } else {
                                composer.b0(2091017906);
                                composer.p(false);
                            }
                            // Shown for any hand that is not OFF but lacks its grant; an OFF hand
                            // shows no warning even without permission.
                            if (mode != off && !HandGuard.isReady(context, hand)) {
                                composer.b0(2091128297);
                                // A full-width box clipped to corners of radius 12, then given a
                                // fill, a border of width 1 with the same shape, and a start
                                // padding of 12.
                                w2.p_2 clipped = a3.h.b(
                                        l1.b_2.C(l1.b_2.l(base, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13),
                                        r1.e_2.a(gap));
                                w2.p_2 boxed = l1.b_2.C(f1.p_2.g(f1.p_2.f(d3.v_2.c(350464087), clipped), 1,
                                        d3.v_2.c(1440983127), r1.e_2.a(gap)), gap, 0.0F, 4, 0.0F, 10);
                                l1.s_2 rowArrangement = l1.h.a;
                                l1.h1_2 rowPolicy = l1.g1_2.a(rowArrangement, alignment, composer, 48);
                                // Long.hashCode folds composer.T into an int by XOR-ing its upper
                                // and lower 32 bits; the result is stored on the row through
                                // setHash.
                                int hashCode = Long.hashCode(composer.T);
                                i2.p1_2 locals = composer.l();
                                w2.p_2 rowModifier = w2.a_2.c(composer, boxed);
                                v3.h.O.getClass();
                                v3.f_2 constructor = v3.g_2.b;
                                // The row follows a fixed order: e0, then k(constructor) when
                                // composer.S is true or o0() otherwise, then policy, locals, hash
                                // with applyHash, and modifier. Its children come next, and
                                // p(true) closes it. The restricted row and each lease row repeat
                                // the same order.
                                composer.e0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.o0();
                                }
                                v3.e_2 setPolicy = v3.g_2.f;
                                i2.t_2.F(setPolicy, composer, rowPolicy);
                                v3.e_2 setLocals = v3.g_2.e;
                                i2.t_2.F(setLocals, composer, locals);
                                Integer boxedHash = hashCode;
                                v3.e_2 setHash = v3.g_2.g;
                                i2.t_2.u(composer, boxedHash, setHash);
                                v3.d_2 applyHash = v3.g_2.h;
                                i2.t_2.B(composer, applyHash);
                                v3.e_2 setModifier = v3.g_2.d;
                                i2.t_2.F(setModifier, composer, rowModifier);
                                q9.k_2 alertIconHolder = DeckIcons.alertHolder;
                                i3.f_2 alertIcon = DeckIcons.alert();
                                long alertTint = DeckColors.alert;
                                // A 15-wide alert icon, then an 8-wide spacer before the text.
                                f2.i_2.b(alertIcon, null, l1.b_2.E(base, 15), alertTint, composer, 3504);
                                l1.b_2.e(composer, l1.b_2.L(base, 8));
                                String needs = DeckWidgets.caps(
                                        ia.a_2.Y(com.draralin.superterminal.R.string.hands_needs, composer));
                                g4.n0_2 alertStyle = g4.n0_2.a(bodyStyle, DeckColors.alertText, 0L, null, null, 0L,
                                        0L, null, 16777214);
                                f2.w_2.b(needs, l1.b_2.A(l1.i1.a(), 0.0F, spacing, 1), 0L, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, alertStyle, composer, 0, 0, 131068);
                                String grantLabel = ia.a_2.Y(com.draralin.superterminal.R.string.hands_grant,
                                        composer);
                                // The grant callback is rebuilt when context, either launcher or
                                // the hand ordinal changes.
                                boolean grantChanged = composer.h(context) | composer.h(launcher)
                                        | composer.h(extraLauncher) | composer.d(hand.ordinal());
                                Object onGrant = composer.P();
                                if (grantChanged || onGrant == empty) {
                                    onGrant = new t2.a_2(hand, context, launcher, stateA, stateB, extraLauncher, 5);
                                    composer.l0(onGrant);
                                }
                                fa.a_2 grantCallback = (fa.a_2) onGrant;
                                ButtonVariant quiet = ButtonTone.Quiet;
                                DeckWidgets.DeckButton(grantLabel, grantCallback, null, quiet, null, false, true,
                                        composer, 1575936, 52);
                                // Closes the row opened by e0 above; the restricted row below is
                                // its sibling inside the same b0 group, not its child.
                                composer.p(true);
                                // Listener hands get an extra row with the restricted note and an
                                // app-info button; other kinds only open and close an empty b0
                                // group.
                                if (hand.kind == HandKind.LISTENER) {
                                    composer.b0(1730048550);
                                    w2.p_2 restrictedPadding = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                                    l1.h1_2 restrictedPolicy = l1.g1_2.a(rowArrangement, alignment, composer, 48);
                                    int restrictedHash = Long.hashCode(composer.T);
                                    i2.p1_2 restrictedLocals = composer.l();
                                    w2.p_2 restrictedModifier = w2.a_2.c(composer, restrictedPadding);
                                    composer.e0();
                                    if (composer.S) {
                                        composer.k(constructor);
                                    } else {
                                        composer.o0();
                                    }
                                    i2.t_2.F(setPolicy, composer, restrictedPolicy);
                                    i2.t_2.F(setLocals, composer, restrictedLocals);
                                    // Takes the same setHash and applyHash objects as the first
                                    // row, together with restrictedHash.
                                    a5.b_2.p(restrictedHash, composer, setHash, composer, applyHash);
                                    i2.t_2.F(setModifier, composer, restrictedModifier);
                                    f2.w_2.b(ia.a_2.Y(com.draralin.superterminal.R.string.hands_restricted,
                                            composer), l1.i1.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                            composer, 0, 12582912, 131068);
                                    String appInfoLabel = ia.a_2.Y(
                                            com.draralin.superterminal.R.string.hands_app_info, composer);
                                    // The app-info callback captures only context, so only a
                                    // change of context rebuilds OpenAppInfo.
                                    boolean contextChanged = composer.h(context);
                                    Object onAppInfo = composer.P();
                                    if (contextChanged || onAppInfo == empty) {
                                        onAppInfo = new OpenAppInfo(context, 2);
                                        composer.l0(onAppInfo);
                                    }
                                    DeckWidgets.DeckButton(appInfoLabel, (fa.a_2) onAppInfo, null, quiet, null, false,
                                            true, composer, 1575936, 52);
                                    // p(true) closes the restricted row and p(false) its b0 group.
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.b0(2092349170);
                                    composer.p(false);
                                }
                                // Closes the b0 group that holds the whole permission branch.
                                composer.p(false);
                            } else {
                                composer.b0(2092367026);
                                composer.p(false);
                            }
                        }
                        // Closes the b0 group opened just before the hands loop.
                        composer.p(false);
                        // The session section uses base and store as last assigned in the loop.
                        DeckWidgets.Rule(l1.b_2.A(base, 0.0F, 12, 1), composer, 6);
                        f2.w_2.b(DeckWidgets.caps(
                                ia.a_2.Y(com.draralin.superterminal.R.string.hands_sessions, composer)), null, 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0, DeckTypes.title, composer, 0, 12582912, 131070);
                        String sessionsNote = ia.a_2.Y(com.draralin.superterminal.R.string.hands_sessions_note,
                                composer);
                        g4.n0_2 noteStyle = DeckTypes.body;
                        f2.w_2.b(sessionsNote, l1.b_2.C(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, noteStyle, composer, 48, 12582912, 131068);
                        // Session mode comes from the context, and its picker callback s1.u_2 is
                        // rebuilt only when store changes.
                        AccessLevel sessionMode = HandGuard.sessionsLevel(context);
                        boolean storeChanged = composer.h(store);
                        Object onSessionMode = composer.P();
                        if (storeChanged || onSessionMode == empty) {
                            onSessionMode = new s1.u_2(13, store, state);
                            composer.l0(onSessionMode);
                        }
                        DeckWidgets.ModePicker(modes, sessionMode, (fa.c_2) onSessionMode,
                                l1.b_2.C(l1.b_2.l(base, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), false, composer, 3072);
                        // The time format is created once with DateFormat.getTimeInstance(3),
                        // where 3 is DateFormat.SHORT. Nothing is compared here, so every later
                        // run reuses the same instance.
                        Object rememberedFormat = composer.P();
                        if (rememberedFormat == empty) {
                            rememberedFormat = DateFormat.getTimeInstance(3);
                            composer.l0(rememberedFormat);
                        }
                        DateFormat format = (DateFormat) rememberedFormat;
                        composer.b0(1730081696);
                        // sessions must hold a List of Lease; each element is cast to Lease below,
                        // so any other element type throws ClassCastException.
                        Iterable leases = (List) sessions.getValue();
                        // Only leases that have not expired yet are listed.
                        ArrayList active = new ArrayList<>();
                        for (Object item : leases) {
                            // The comparison is strict, so a lease whose expiresAt equals the
                            // current millisecond is dropped. The clock is read for each element
                            // and the list is rebuilt on each run, so an expired lease disappears
                            // only when this code runs again.
                            if (((SessionLease) item).expiresAt > System.currentTimeMillis()) {
                                active.add(item);
                            }
                        }
                        // Taken after filtering, so the loop below walks only active leases.
                        int activeCount = active.size();
                        int leaseIndex = 0;
                        ButtonVariant danger;
                        while (true) {
                            // Assigned before the bound check so danger is set even with no active
                            // leases; the all-off button below uses it.
                            danger = ButtonTone.Danger;
                            if (leaseIndex >= activeCount) {
                                break;
                            }
                            Object item = active.get(leaseIndex);
                            leaseIndex++;
                            SessionLease lease = (SessionLease) item;
                            // Each lease gets a full-width row with top padding of 8, built in the
                            // same order as the permission row.
                            w2.p_2 leasePadding = l1.b_2.C(l1.b_2.l(base, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                            l1.h1_2 leasePolicy = l1.g1_2.a(l1.h.a, alignment, composer, 48);
                            int leaseHash = Long.hashCode(composer.T);
                            i2.p1_2 leaseLocals = composer.l();
                            w2.p_2 leaseModifier = w2.a_2.c(composer, leasePadding);
                            v3.h.O.getClass();
                            v3.f_2 leaseConstructor = v3.g_2.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(leaseConstructor);
                            } else {
                                composer.o0();
                            }
                            i2.t_2.F(v3.g_2.f, composer, leasePolicy);
                            i2.t_2.F(v3.g_2.e, composer, leaseLocals);
                            i2.t_2.u(composer, leaseHash, v3.g_2.g);
                            i2.t_2.B(composer, v3.g_2.h);
                            i2.t_2.F(v3.g_2.d, composer, leaseModifier);
                            RadioScanBackend catalog = RadioScanBackend.INSTANCE;
                            String handId = lease.cap;
                            catalog.getClass();
                            // byId may return null for an id it does not know; the raw handId is
                            // then shown in place of a title. The b0 and p(false) pair appears in
                            // both branches so they stay balanced.
                            CapabilityType leaseHand = catalog.findById(handId);
                            String handLabel;
                            if (leaseHand == null) {
                                composer.b0(-1458898629);
                                composer.p(false);
                                handLabel = null;
                            } else {
                                composer.b0(-1458898628);
                                handLabel = ia.a_2.Y(leaseHand.titleRes, composer);
                                composer.p(false);
                            }
                            if (handLabel == null) {
                                handLabel = lease.cap;
                            }
                            // Arguments for hands_lease in order: holder, hand label, and the
                            // expiry time formatted with the shared short time format.
                            Object[] leaseArgs = new Object[3];
                            leaseArgs[0] = lease.name;
                            leaseArgs[1] = handLabel;
                            leaseArgs[2] = format.format(new Date(lease.expiresAt));
                            ga.k_2.d(leaseArgs[2], "format(...)");
                            String leaseText = ia.a_2.Z(com.draralin.superterminal.R.string.hands_lease, leaseArgs,
                                    composer);
                            g4.n0_2 leaseStyle = g4.n0_2.a(DeckTypes.body, DeckColors.dim, 0L, null, null, 0L, 0L,
                                    null, 16777214);
                            if (!(1.0F > 0.0)) {
                                m1.a_2.a("invalid weight; must be greater than zero");
                            }
                            f2.w_2.b(leaseText, new l1.v0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    leaseStyle, composer, 0, 0, 131068);
                            String revokeLabel = ia.a_2.Y(com.draralin.superterminal.R.string.hands_revoke,
                                    composer);
                            // Rebuilds d.d_2 for this row when store or the lease changes; the
                            // lease is compared with f rather than h.
                            boolean revokeChanged = composer.h(store) | composer.f(lease);
                            Object onRevoke = composer.P();
                            if (revokeChanged || onRevoke == empty) {
                                onRevoke = new d.d_2(25, store, lease);
                                composer.l0(onRevoke);
                            }
                            DeckWidgets.DeckButton(revokeLabel, (fa.a_2) onRevoke, null, danger, null, false, true,
                                    composer, 1575936, 52);
                            composer.p(true);
                        }
                        // These two calls balance the b0 opened before the lease list and the Z
                        // opened at the top of the body.
                        composer.p(false);
                        composer.p(false);
                        String allOffLabel = ia.a_2.Y(com.draralin.superterminal.R.string.hands_all_off, composer);
                        boolean allOffChanged = composer.h(store);
                        Object onAllOff = composer.P();
                        // Rebuilt only when store changes, although StoreStateAction also captures
                        // state.
                        if (allOffChanged || onAllOff == empty) {
                            onAllOff = new StoreStateAction(store, state, 0);
                            composer.l0(onAllOff);
                        }
                        // Full width with top padding of 16, using the Danger tone like each
                        // revoke button.
                        DeckWidgets.DeckButton(allOffLabel, (fa.a_2) onAllOff,
                                l1.b_2.C(l1.b_2.l(base, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), danger, null, false, false,
                                composer, 3456, 112);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
            default:
                {
                    // The second constructor stores a String in items and an i2.a1_2 in extra, so
                    // these casts hold for objects it builds.
                    String label = (String) payload;
                    i2.a1_2 extraState = (i2.a1_2) extra;
                    i2.a1_2 sessionsState = (i2.a1_2) sessions;
                    l1.x_2 panel = (l1.x_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    ga.k_2.e(panel, "$this$Panel");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Both values are read on every run and paired in q9.g_2, which becomes
                        // the first argument of c1.l_2.b along with the label "pair".
                        PairState pairing = (PairState) stateA.getValue();
                        i2.a1_2 stepState = stateB;
                        FlowStep step = (FlowStep) stepState.getValue();
                        q9.g_2 pair = new q9.g_2(pairing, step);
                        Object transition = composer.P();
                        // PairTransitions(10) is created once and then reused, since no input is
                        // compared before it.
                        if (transition == empty) {
                            transition = new PairTransitions(10);
                            composer.l0(transition);
                        }
                        // The content block receives store, context, launcher, label, extraState,
                        // the step state itself rather than its value, state and sessionsState.
                        c1.l_2.b(pair, null, (fa.c_2) transition, null, "pair", null,
                                q2.i_2.c(1371869187, new PairingContent(store, context, launcher, label, extraState,
                                        stepState, state, sessionsState), composer),
                                composer, 1597824);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}

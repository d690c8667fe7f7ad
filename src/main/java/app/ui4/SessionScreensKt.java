/*
 * Builds the Jetpack Compose screens for a RemoteSession: a session list grouped by project, a
 * detail view for one session, a grid over its loaded file list, a tile for one SharedFile, a card
 * row for a SessionRow, a status pill, a usage card, and a parser for '#' plus six hex digits.
 * showSessionsPanel keeps the chosen SessionRow in a state holder and, while it holds one, hands
 * off to showSessionDetail. That detail view puts showStatusLabel in its header and reuses
 * showSessionsContent for its media tab. Each composable keeps its holders and callback objects in
 * composer slots, building them only when the slot reads as i2.o_2.a or when the arguments they
 * capture change. The loaders and SessionSyncEffect receive the same holders the layout reads.
 * Every composable has one call shape: a c0 key, flag bits from per-argument checks, the body or
 * composer.V(), then a restart lambda that captures the original arguments.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.draralin.superterminal.R;

import app.bridge.HubRestartLambda;
import app.remote.RemoteSession;
import app.remote.SessionRow;
import app.remote.SharedFile;
import app.ui2.AppIcons;
import app.ui2.TextStyles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so it groups these functions and is never
 * instantiated directly.
 */
public abstract class SessionScreensKt {
    public static final int defaultIndex = 0;
    /**
     * Computed once during class initialization, so every reader gets the same converted value.
     */
    public static final long accentColor = d3.v_2.d(4292204765L);

    /**
     * Shows the files for link. A null list shows a loading line, an empty list shows a card, and
     * anything else shows a grid whose content receives openFile. Whenever openFile holds a file,
     * the viewer is emitted as well. showSessionDetail passes the session id as daUsage, and that
     * value is what the loader is rebuilt on.
     */
    public static final void showSessionsContent(RemoteSession link, String daUsage, w2.p_2 outerMod, i2.t_2 composer, int changed) {
        composer.c0(-2035461152);
        // Each argument adds one of two values in its own bit group: link 4 or 2, daUsage 32 or
        // 16, outerMod 256 or 128. The mask 0x93 tests bit 0 plus the lower value of each group,
        // and 146 is 2|16|128, the pattern when all three checks return false and bit 0 of changed
        // is clear.
        int flags = changed | (composer.h(link) ? 4 : 2) | (composer.f(daUsage) ? 32 : 16) | (composer.f(outerMod) ? 256 : 128);
        // When composer.S returns false the whole body is skipped, and only composer.V() runs
        // before the restart lambda is set.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            // Each of the three holders starts at null and is reused on later passes while its
            // slot is not i2.o_2.a. Null means no list, no error and no open file respectively,
            // which the branches below test.
            Object slot = composer.P();
            i2.h empty = i2.o_2.a;
            if (slot == empty) {
                slot = i2.u_2.x(null);
                composer.l0(slot);
            }
            // filesState is built as i2.b1_2 but held as i2.a3_2. Only getValue is called on it
            // here, and the loader receives the same holder.
            i2.a3_2 filesState = (i2.b1_2) slot;
            Object slot2 = composer.P();
            if (slot2 == empty) {
                slot2 = i2.u_2.x(null);
                composer.l0(slot2);
            }
            i2.a3_2 errorState = (i2.b1_2) slot2;
            Object slot3 = composer.P();
            if (slot3 == empty) {
                slot3 = i2.u_2.x(null);
                composer.l0(slot3);
            }
            i2.b1_2 openFile = (i2.b1_2) slot3;
            // The viewer is emitted before the padded column starts, so it is not a child of it.
            // The two b0 keys differ only by one, and the single p(false) after the if closes
            // whichever of them ran.
            SharedFile sharedFile = (SharedFile) openFile.getValue();
            if (sharedFile == null) {
                composer.b0(-2074606034);
            } else {
                composer.b0(-2074606033);
                Object slot4 = composer.P();
                if (slot4 == empty) {
                    // The callback captures only the openFile holder, which is the same object on
                    // every pass, so it is built once and never rebuilt.
                    slot4 = new StateLambda(openFile, 4);
                    composer.l0(slot4);
                }
                // flags & 0xe forwards only link's bit group. 0x180 fills the third group, which
                // holds the callback that is built once; sharedFile gets no bits here.
                SessionViews.showFileViewer(link, sharedFile, (ea.a_2) slot4, composer, flags & 0xe | 0x180);
            }
            composer.p(false);
            androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) composer.j(c6.h.a);
            // A new loader is built when daUsage's group reads 32, or when owner or link differ.
            // Switching daUsage between two session ids therefore gives a loader that captures the
            // new id together with both holders.
            boolean keysChanged = (flags & 0x70) == 32 | (composer.h(owner) | composer.h(link));
            Object slot5 = composer.P();
            Object loader;
            i2.a3_2 errorValue;
            if (!keysChanged && slot5 != empty) {
                loader = slot5;
                errorValue = errorState;
            } else {
                // errorValue is assigned inside the argument list, so it points at errorState on
                // both branches.
                loader = new androidx.lifecycle.m0_2(owner, link, daUsage, filesState, errorValue = errorState, 8);
                composer.l0(loader);
            }
            // daUsage is passed alongside the loader; it is the same value whose change forces a
            // new loader above.
            i2.u_2.f((kotlin.jvm.functions.Function2) loader, composer, daUsage);
            w2.p_2 fillWidth = l1.b_2.l(outerMod, 1.0F);
            float pad = 12;
            // Padding is 12 on three sides and 10 on one, applied after the full-width modifier
            // derived from outerMod.
            w2.p_2 padded = l1.b_2.B(fillWidth, pad, 10, pad, pad);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, padded);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            // Every layout node in this file is set up in this order: e0; then k(constructor) when
            // the composer.S field is true, otherwise o0; then policy, locals, the hash of
            // composer.T, the update step and finally the modifier. The field composer.S is
            // separate from the S(...) method tested at the top.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(v3.g_2.f, composer, columnPolicy);
            i2.u_2.D(v3.g_2.e, composer, locals);
            i2.u_2.u(composer, hashCode, v3.g_2.g);
            i2.u_2.z(composer, v3.g_2.h);
            i2.u_2.D(v3.g_2.d, composer, columnModifier);
            // A non-null error adds an attention banner above the file area, with its text passed
            // through SessionViews.localizedMessage first. The file area below still renders
            // whichever of its three states applies.
            String error = (String) errorValue.getValue();
            if (error == null) {
                composer.b0(1419287254);
                composer.p(false);
            } else {
                composer.b0(1419287255);
                String message = SessionViews.localizedMessage(error, composer);
                i3.f_2 icon = AppIcons.errorIcon();
                Widgets.banner(message, null, app.ui2.StatusTone.Attention, icon, null, composer, 384, 18);
                composer.p(false);
            }
            // Three states come from one nullable value. Null shows the browser_loading text with
            // 16 padding, an empty list shows a card with SessionViews.emptyContent, and any other
            // list shows the grid. A loader that has not yet set filesState leaves it at its
            // initial null.
            List files = (List) filesState.getValue();
            if (files == null) {
                composer.b0(1419440674);
                String loading = j0.f_2.H(R.string.browser_loading, composer);
                g4.n0_2 bodyStyle = TextStyles.body;
                f2.x_2.b(loading, l1.b_2.y(w2.m_2.a, 16), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 12582912, 131068);
                composer.p(false);
            } else if (files.isEmpty()) {
                composer.b0(-785491208);
                Widgets.card(null, null, false, null, SessionViews.emptyContent, composer, 196608, 31);
                composer.p(false);
            } else {
                composer.b0(1419699896);
                // o1.a_2 is built with 108, and 8 goes into both the row and column gaps. The cell
                // content c6.c_2 is rebuilt whenever files or link change, so it always captures
                // the current list and link; openFile is the same holder on every pass and needs
                // no check.
                o1.a_2 cells = new o1.a_2(108);
                l1.a0_2 fillSize = l1.b_2.e;
                float spacing = 8;
                l1.f_2 columnGap = l1.h.h(spacing);
                l1.f_2 rowGap = l1.h.h(spacing);
                boolean listChanged = composer.h(files) | composer.h(link);
                Object slot6 = composer.P();
                if (listChanged || slot6 == empty) {
                    slot6 = new c6.c_2(files, link, openFile, 14);
                    composer.l0(slot6);
                }
                a.a_2.d(cells, fillSize, null, null, rowGap, columnGap, null, false, null, (ea.c_2) slot6, composer, 1769520);
                composer.p(false);
            }
            // Closes the padded column. The branch groups inside it were already closed with
            // p(false).
            composer.p(true);
        } else {
            composer.V();
        }
        // The object returned by composer.t(), when non-null, gets in its d field a lambda holding
        // the same arguments and the caller's original changed bits rather than the computed
        // flags. The same pattern ends every composable below, each with its own lambda class and
        // index.
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new h1.s1_2(link, daUsage, outerMod, changed, 8);
        }
    }

    /**
     * Draws one tile for a SharedFile: a clipped, bordered preview showing the loaded thumbnail or
     * an icon for its kind, a corner badge for video and audio, and the file name underneath.
     * onClick is passed into the tile's modifier chain.
     */
    public static final void showAttachment(RemoteSession hub, SharedFile file, ea.a_2 onClick, i2.t_2 composer, int changed) {
        composer.c0(-1641736259);
        int flags = changed | (composer.h(hub) ? 4 : 2) | (composer.f(file) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            String id = file.ref;
            String kind = file.kind;
            // The thumbnail holder depends on file.ref. When this tile is shown for a file with
            // another ref, the holder is rebuilt as null, so the previous file's image is dropped
            // instead of shown under the new name.
            boolean idChanged = composer.f(id);
            Object slot = composer.P();
            i2.h empty = i2.o_2.a;
            if (idChanged || slot == empty) {
                slot = i2.u_2.x(null);
                composer.l0(slot);
            }
            i2.a3_2 thumbnail = (i2.b1_2) slot;
            String key = file.ref;
            // The loader is rebuilt when file's group reads 32, when hub differs, or when the
            // thumbnail holder itself is new. The last case follows a ref change, so a fresh
            // holder always gets a loader that captures it.
            boolean keysChanged = (flags & 0x70) == 32 | composer.h(hub) | composer.f(thumbnail);
            Object slot2 = composer.P();
            if (keysChanged || slot2 == empty) {
                androidx.lifecycle.m0_2 loader = new androidx.lifecycle.m0_2(file, hub, thumbnail, 9);
                composer.l0(loader);
                slot2 = loader;
            }
            // file.ref goes alongside the loader, the same value the holder above is rebuilt on.
            i2.u_2.f((kotlin.jvm.functions.Function2) slot2, composer, key);
            float radius = 14;
            r1.d_2 shape = r1.e_2.a(radius);
            w2.m_2 base = w2.m_2.a;
            w2.p_2 clipped = a3.h.b(base, shape);
            // The tile is clipped to radius 14, filled, and bordered 1 wide in AppColors.border
            // with the same radius. f1.p_2.j then receives onClick with 15 as its last argument.
            w2.p_2 tile = f1.p_2.j(f1.p_2.g(f1.p_2.f(d3.v_2.d(4278914321L), clipped), 1, AppColors.border, r1.e_2.a(radius)), false, null,
                    null, onClick, 15);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, tile);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.u_2.D(setPolicy, composer, columnPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.u_2.D(setLocals, composer, locals);
            Integer hash = hashCode;
            v3.e_2 setHash = v3.g_2.g;
            i2.u_2.u(composer, hash, setHash);
            v3.d_2 updateNode = v3.g_2.h;
            i2.u_2.z(composer, updateNode);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, columnModifier);
            // The preview box fills the tile width and has its own fill. Its children are placed
            // by the policy l1.o_2.d builds from w2.c_2.T.
            w2.p_2 preview = l1.b_2.f(l1.b_2.l(base, 1.0F), 1.0F);
            w2.p_2 previewBackground = f1.p_2.f(d3.v_2.d(4278519304L), preview);
            t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
            int hashCode1 = Long.hashCode(composer.T);
            i2.q1_2 locals1 = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, previewBackground);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setPolicy, composer, boxPolicy);
            i2.u_2.D(setLocals, composer, locals1);
            a6.c1_2.r(hashCode1, composer, setHash, composer, updateNode);
            i2.u_2.D(setModifier, composer, boxModifier);
            l1.s_2 boxScope = l1.s_2.b;
            // A loaded thumbnail replaces the kind icon. Until then,
            // SessionViews.iconForKind(kind) supplies a 30-sized icon tinted AppColors.muted.
            d3.f_2 image = (d3.f_2) thumbnail.getValue();
            if (image != null) {
                composer.b0(-203010610);
                f1.p_2.c(image, l1.b_2.e, t3.g_2.a, composer, 25008);
                composer.p(false);
            } else {
                composer.b0(-202910542);
                i3.f_2 icon = SessionViews.iconForKind(kind);
                long tint = AppColors.muted;
                f2.i_2.b(icon, null, l1.b_2.E(base, 30), tint, composer, 3504);
                composer.p(false);
            }
            // Only the kinds "video" and "audio" get a badge, and file.kind must be non-null
            // because equals is called on it directly. The badge is placed by boxScope.e at
            // w2.c_2.V, padded 6, clipped to r1.e_2.a, filled, and padded 5 more around a 12-sized
            // white icon.
            if (!kind.equals("video") && !kind.equals("audio")) {
                composer.b0(-202534047);
                composer.p(false);
            } else {
                composer.b0(1517479671);
                w2.p_2 badgeClip = a3.h.b(l1.b_2.y(boxScope.e(base, w2.c_2.V), 6), r1.e_2.a);
                w2.p_2 badge = l1.b_2.y(f1.p_2.f(d3.v_2.d(3003121664L), badgeClip), 5);
                t3.m0_2 badgePolicy = l1.o_2.d(w2.c_2.P, false);
                int hashCode2 = Long.hashCode(composer.T);
                i2.q1_2 locals2 = composer.l();
                w2.p_2 badgeModifier = w2.a_2.c(composer, badge);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                i2.u_2.D(setPolicy, composer, badgePolicy);
                i2.u_2.D(setLocals, composer, locals2);
                a6.c1_2.r(hashCode2, composer, setHash, composer, updateNode);
                i2.u_2.D(setModifier, composer, badgeModifier);
                i3.f_2 badgeIcon;
                // Inside this branch kind is either video or audio, so the else picks the audio
                // icon.
                if (kind.equals("video")) {
                    badgeIcon = (i3.f_2) AppIcons.videoIcon.getValue();
                } else {
                    badgeIcon = (i3.f_2) AppIcons.audioIcon.getValue();
                }
                long white = d3.q_2.c;
                f2.i_2.b(badgeIcon, null, l1.b_2.E(base, 12), white, composer, 3504);
                // p(true) closes the badge box and p(false) closes this branch's group. The other
                // branch only had its group to close.
                composer.p(true);
                composer.p(false);
            }
            // Closes the preview box, so the name text that follows lands in the outer column
            // under it.
            composer.p(true);
            String name = file.name;
            // The name uses TextStyles.label recolored with AppColors.textSecondary, with 8 and 6
            // padding around it.
            g4.n0_2 nameStyle = g4.n0_2.a(TextStyles.label, AppColors.textSecondary, 0L, null, null, 0L, 0L, null, 16777214);
            f2.x_2.b(name, l1.b_2.z(base, 8, 6), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 48, 24960, 110588);
            composer.p(true);
        } else {
            composer.V();
        }
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new h1.s1_2(hub, file, onClick, changed, 9);
        }
    }

    /**
     * Draws a row for one SessionRow that carries onClick. It holds a bordered avatar box, a
     * weighted column with the title and the agent/model line, and a status pill. The title color
     * and the pill both depend on running.
     */
    public static final void showProjectCard(SessionRow p, ea.a_2 onClick, i2.t_2 composer, int changed) {
        composer.c0(701529428);
        // Only two groups exist here, p with 4 or 2 and onClick with 32 or 16. So 0x13 and 18 play
        // the role that 0x93 and 146 play for three arguments.
        int flags = changed | (composer.f(p) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            w2.m_2 base = w2.m_2.a;
            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
            float corner = 12;
            w2.p_2 card = l1.b_2.r(f1.p_2.j(a3.h.b(fillWidth, r1.e_2.a(corner)), false, null, null, onClick, 15), 60, 0.0F, 2);
            float gap = 8;
            w2.p_2 padded = l1.b_2.z(card, 10, gap);
            w2.g_2 centerVertically = w2.c_2.Z;
            l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 rowModifier = w2.a_2.c(composer, padded);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.u_2.D(setPolicy, composer, rowPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.u_2.D(setLocals, composer, locals);
            Integer hash = hashCode;
            v3.e_2 setHash = v3.g_2.g;
            i2.u_2.u(composer, hash, setHash);
            v3.d_2 updateNode = v3.g_2.h;
            i2.u_2.z(composer, updateNode);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, rowModifier);
            // The avatar sits in a 40-sized box clipped and bordered with the same 12 radius as
            // the card. The same 12 also sizes the spacer after the box.
            w2.p_2 avatarClip = a3.h.b(l1.b_2.E(base, 40), r1.e_2.a(corner));
            w2.p_2 avatarBox = f1.p_2.g(f1.p_2.f(d3.v_2.c(343574420), avatarClip), 1, AppColors.border, r1.e_2.a(corner));
            t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
            int hashCode1 = Long.hashCode(composer.T);
            i2.q1_2 locals1 = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, avatarBox);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setPolicy, composer, boxPolicy);
            i2.u_2.D(setLocals, composer, locals1);
            a6.c1_2.r(hashCode1, composer, setHash, composer, updateNode);
            i2.u_2.D(setModifier, composer, boxModifier);
            String agent = p.agent;
            boolean active = p.running;
            Widgets.avatar(agent, 20, composer, 48);
            composer.p(true);
            l1.b_2.e(composer, l1.b_2.L(base, corner));
            // The weight is the constant 1.0, so this guard never reports.
            if (!(1.0F > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            l1.v0_2 weight = new l1.v0_2(1.0F, true);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            i2.q1_2 locals2 = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setPolicy, composer, columnPolicy);
            i2.u_2.D(setLocals, composer, locals2);
            a6.c1_2.r(hashCode2, composer, setHash, composer, updateNode);
            i2.u_2.D(setModifier, composer, columnModifier);
            String title = p.title;
            // An empty title falls back to p.id passed through na.e_2.r0 with 8. The title is
            // AppColors.textPrimary while running and AppColors.textSecondary otherwise.
            f2.x_2.b(title.length() == 0 ? na.e_2.r0(p.id, 8) : title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    g4.n0_2.a(TextStyles.titleSmall, active ? AppColors.textPrimary : AppColors.textSecondary, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 24960,
                    110590);
            // agent and model are collected, and empty strings are dropped before q9.m_2.l0
            // receives the rest with the separator " · ". For example, agent "alpha" with model ""
            // leaves only "alpha" in the list.
            Iterable parts = q9.l_2.P(new String[]{p.agent, p.model});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            f2.x_2.b(q9.m_2.l0(list, " \u00b7 ", null, null, null, 62), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    g4.n0_2.a(TextStyles.body, 0L, j0.f_2.s(12.5), null, null, 0L, 0L, null, 16777213), composer, 0, 24960, 110590);
            composer.p(true);
            l1.b_2.e(composer, l1.b_2.L(base, gap));
            // showSessionDetail repeats this rule for its initial status. A running row keeps its
            // state, or reads idle when the state is empty; a stopped row reads saved whatever its
            // state. For example, running false with state "working" gives saved.
            String status;
            if (active) {
                status = p.state;
                if (status.length() == 0) {
                    status = "idle";
                }
            } else {
                status = "saved";
            }
            showStatusLabel(status, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new d2.s0_2(p, onClick, changed, 12);
        }
    }

    /**
     * Draws a pill with a dot and a label for a status string. Only "working" and "saved" get
     * their own color and text; any other value, unknown ones included, uses AppColors.idle and
     * R.string.session_idle.
     */
    public static final void showStatusLabel(String state, i2.t_2 composer, int changed) {
        composer.c0(549519619);
        int flags = changed | (composer.f(state) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // Color and label are chosen together, carried in one p9.g_2, and unpacked from its P
            // and Q. Each branch opens its own b0 key and closes it before moving on.
            p9.g_2 colorAndLabel;
            if (fa.j_2.a(state, "working")) {
                composer.b0(-192620487);
                long working = AppColors.working;
                d3.q_2 tone = new d3.q_2(working);
                String text = j0.f_2.H(R.string.session_working, composer);
                colorAndLabel = new p9.g_2(tone, text);
                composer.p(false);
            } else if (fa.j_2.a(state, "saved")) {
                composer.b0(-192618121);
                long saved = AppColors.saved;
                d3.q_2 tone = new d3.q_2(saved);
                String text = j0.f_2.H(R.string.session_saved, composer);
                colorAndLabel = new p9.g_2(tone, text);
                composer.p(false);
            } else {
                composer.b0(-192615915);
                long idle = AppColors.idle;
                d3.q_2 tone = new d3.q_2(idle);
                String text = j0.f_2.H(R.string.session_idle, composer);
                colorAndLabel = new p9.g_2(tone, text);
                composer.p(false);
            }
            // The chosen color is wrapped in d3.q_2, and its a_3 field gives the raw long used for
            // the dot, border and text tints.
            long color = ((d3.q_2) colorAndLabel.P).a_3;
            String label = (String) colorAndLabel.Q;
            float alpha;
            // For working, alpha is the animated value read from .R, running between 0.35 and 1.0
            // with 900 passed to d1.e_2.m; otherwise it is a fixed 1.0. alpha is applied only to
            // the dot, not to the pill or the label.
            if (fa.j_2.a(state, "working")) {
                composer.b0(-192607768);
                // pulsing dot while the session is working
                alpha = ((Number) d1.e_2.c(d1.e_2.k("work", composer), 0.35F, 1.0F,
                        d1.e_2.j(d1.e_2.m(900, 0, d1.v_2.b, 2), 4), "pulse", composer, 29112).R.getValue()).floatValue();
                composer.p(false);
            } else {
                composer.b0(-610509477);
                composer.p(false);
                alpha = 1.0F;
            }
            r1.d_2 pill = r1.e_2.a;
            w2.m_2 base = w2.m_2.a;
            // The border uses the status color at 0.35 and the fill the same color at 0.08, both
            // through d3.q_2.c, with 9 and 4 padding inside.
            w2.p_2 bordered = f1.p_2.g(a3.h.b(base, pill), 1, d3.q_2.c(color, 0.35F), pill);
            w2.p_2 padded = l1.b_2.z(f1.p_2.f(d3.q_2.c(color, 0.08F), bordered), 9, 4);
            w2.g_2 centerVertically = w2.c_2.Z;
            l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 rowModifier = w2.a_2.c(composer, padded);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(v3.g_2.f, composer, rowPolicy);
            i2.u_2.D(v3.g_2.e, composer, locals);
            i2.u_2.u(composer, hashCode, v3.g_2.g);
            i2.u_2.z(composer, v3.g_2.h);
            i2.u_2.D(v3.g_2.d, composer, rowModifier);
            float dot = 6;
            // The dot is 6 in size, faded by alpha, clipped to the pill shape and filled with the
            // full color. A 6-wide spacer separates it from the label.
            l1.o_2.a(f1.p_2.f(color, a3.h.b(a3.h.a(l1.b_2.E(base, dot), alpha), pill)), composer, 0);
            l1.b_2.e(composer, l1.b_2.L(base, dot));
            g4.n0_2 bodyStyle = TextStyles.body;
            long fontSize = j0.f_2.t(12);
            // The label is 12 in size. saved uses AppColors.textSecondary, and every other state
            // uses its own color at 0.95.
            f2.x_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    g4.n0_2.a(bodyStyle, fa.j_2.a(state, "saved") ? AppColors.textSecondary : d3.q_2.c(color, 0.95F), fontSize, null, null, 0L, 0L, null,
                    16777212), composer, 0, 24576, 114686);
            composer.p(true);
        } else {
            composer.V();
        }
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new StringRestartLambda(changed, 1, state);
        }
    }

    /**
     * Shows one session: a header with a back button, avatar, title and status, an optional error
     * banner, then two tabs. Media reuses showSessionsContent with the session id. Screen shows a
     * panel whose content receives columns, charWidth, scroll, zoom and both screen text holders,
     * then an action list while the status is not saved, then a prompt bar.
     */
    public static final void showSessionDetail(RemoteSession hub, SessionRow sess, ea.a_2 onBack, ea.a_2 onPixelStart, i2.t_2 composer, int changed) {
        // agent and id are read before c0, so sess must be non-null even on a pass where the body
        // is skipped.
        String agent = sess.agent;
        String id = sess.id;
        w2.g_2 centerVertically = w2.c_2.Z;
        w2.f_2 start = w2.c_2.b0;
        composer.c0(-325754013);
        // There are four groups: hub 4/2, sess 32/16, onBack 256/128 and onPixelStart 2048/1024.
        // 1170 is 2|16|128|1024, and 0x493 masks bit 0 plus those four lower values.
        int flags = changed | (composer.h(hub) ? 4 : 2) | (composer.f(sess) ? 32 : 16) | (composer.h(onBack) ? 256 : 128) | (composer.h(onPixelStart) ? 2048 : 1024);
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            Object slot = composer.P();
            i2.h empty = i2.o_2.a;
            if (slot == empty) {
                // The object from i2.u_2.o is cast to pa.u_2, kept for the screen's passes, and
                // captured by both the action list content and PromptSendAction.
                slot = i2.u_2.o(composer);
                composer.l0(slot);
            }
            pa.u_2 coroutineScope = (pa.u_2) slot;
            Object slot2 = composer.P();
            if (slot2 == empty) {
                // screenText, screenAnnotated, screenSource and lastUpdate start empty or zero. In
                // this method, screenSource and lastUpdate go only to SessionSyncEffect, while the
                // other two feed the line-length count and the screen content.
                slot2 = i2.u_2.x("");
                composer.l0(slot2);
            }
            i2.b1_2 screenText = (i2.b1_2) slot2;
            Object slot3 = composer.P();
            if (slot3 == empty) {
                slot3 = i2.u_2.x(new g4.g_2(""));
                composer.l0(slot3);
            }
            i2.b1_2 screenAnnotated = (i2.b1_2) slot3;
            Object slot4 = composer.P();
            if (slot4 == empty) {
                slot4 = i2.u_2.x("");
                composer.l0(slot4);
            }
            i2.b1_2 screenSource = (i2.b1_2) slot4;
            Object slot5 = composer.P();
            if (slot5 == empty) {
                slot5 = new i2.i1(0L);
                composer.l0(slot5);
            }
            i2.i1 lastUpdate = (i2.i1) slot5;
            Object slot6 = composer.P();
            if (slot6 == empty) {
                // autoScroll starts true and is shared by SessionSyncEffect and the w3.j2_2
                // effect. zoom starts at 1.0 and is shared by the pointer handler and the screen
                // content.
                slot6 = i2.u_2.x(Boolean.TRUE);
                composer.l0(slot6);
            }
            i2.b1_2 autoScroll = (i2.b1_2) slot6;
            Object slot7 = composer.P();
            if (slot7 == empty) {
                slot7 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.l0(slot7);
            }
            androidx.compose.runtime.MutableFloatState zoom = (androidx.compose.runtime.MutableFloatState) slot7;
            Object slot8 = composer.P();
            if (slot8 == empty) {
                // The initial status is built only when the slot is empty, so a later sess with
                // another state does not reseed it here. After that, only code holding the status
                // holder can change it.
                String initialStatus;
                if (sess.running) {
                    initialStatus = sess.state;
                    if (initialStatus.length() == 0) {
                        initialStatus = "idle";
                    }
                } else {
                    initialStatus = "saved";
                }
                slot8 = i2.u_2.x(initialStatus);
                composer.l0(slot8);
            }
            i2.b1_2 status = (i2.b1_2) slot8;
            Object slot9 = composer.P();
            if (slot9 == empty) {
                slot9 = i2.u_2.x(null);
                composer.l0(slot9);
            }
            i2.b1_2 error = (i2.b1_2) slot9;
            Object slot10 = composer.P();
            if (slot10 == empty) {
                slot10 = i2.u_2.x(Boolean.FALSE);
                composer.l0(slot10);
            }
            i2.b1_2 sending = (i2.b1_2) slot10;
            Object slot11 = composer.P();
            if (slot11 == empty) {
                // tab starts at "screen". The tab callback h1.c2_2 receives the holder, and the
                // branch below reads its value.
                slot11 = i2.u_2.x("screen");
                composer.l0(slot11);
            }
            i2.b1_2 tab = (i2.b1_2) slot11;
            // scroll comes from f1.p_2.o and is shared by SessionSyncEffect, the w3.j2_2 effect
            // and the screen content. Its change check rebuilds the first two.
            androidx.compose.foundation.ScrollState scroll = f1.p_2.o(composer);
            // backFlags isolates onBack's group, and 256 there rebuilds BackLambda. The same bits
            // go on to iconButton, whose third parameter group is also onBack.
            int backFlags = flags & 0x380;
            int backChanged = backFlags == 256 ? 1 : 0;
            Object slot12 = composer.P();
            if (backChanged != 0 || slot12 == empty) {
                slot12 = new BackLambda(onBack, 3);
                composer.l0(slot12);
            }
            // The same onBack reaches both b0.d_2.a, through BackLambda, and the header's icon
            // button.
            b0.d_2.a(false, (ea.a_2) slot12, composer, 0, 1);
            androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) composer.j(c6.h.a);
            boolean ownerChanged = composer.h(owner) | composer.h(hub);
            int sessFlags = flags & 0x70;
            // SessionSyncEffect is rebuilt when owner, hub, sess's group (32) or scroll changes,
            // and it is passed with id. It receives the status, error, autoScroll, screen text and
            // scroll objects that the layout reads.
            boolean syncChanged = ownerChanged | sessFlags == 32 | composer.f(scroll);
            Object slot13 = composer.P();
            i2.a3_2 statusValue;
            if (!syncChanged && slot13 != empty) {
                statusValue = status;
            } else {
                SessionSyncEffect sync = new SessionSyncEffect(owner, hub, sess, screenSource, scroll, status, error, autoScroll, screenText, screenAnnotated, lastUpdate, null);
                // statusValue is status on both branches, only aliased under the i2.a3_2 type.
                statusValue = status;
                composer.l0(sync);
                slot13 = sync;
            }
            i2.u_2.f((ea.e_2) slot13, composer, id);
            boolean scrollChanged = composer.f(scroll);
            Object slot14 = composer.P();
            if (scrollChanged || slot14 == empty) {
                // w3.j2_2 over scroll and autoScroll is rebuilt only when the scroll object
                // changes, and scroll is also what is passed with it.
                slot14 = new w3.j2_2(scroll, autoScroll, null, 4);
                composer.l0(slot14);
            }
            i2.u_2.f((ea.e_2) slot14, composer, scroll);
            l1.a0_2 fillSize = l1.b_2.e;
            l1.c_2 top = l1.h.b;
            l1.w_2 columnPolicy = l1.u_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, fillSize);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.u_2.D(setPolicy, composer, columnPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.u_2.D(setLocals, composer, locals);
            Integer hash = hashCode;
            v3.e_2 setHash = v3.g_2.g;
            i2.u_2.u(composer, hash, setHash);
            v3.d_2 updateNode = v3.g_2.h;
            i2.u_2.z(composer, updateNode);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, columnModifier);
            // The group with key 1886607126 stays open past the header. The media branch closes it
            // right after its own group, and the screen branch closes it after the prompt bar.
            composer.b0(1886607126);
            w2.m_2 base = w2.m_2.a;
            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
            float padSmall = 8;
            float padLarge = 12;
            w2.p_2 headerPadding = l1.b_2.C(fillWidth, padSmall, padSmall, padLarge, 0.0F, 8);
            l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            i2.q1_2 locals1 = composer.l();
            w2.p_2 rowModifier = w2.a_2.c(composer, headerPadding);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setPolicy, composer, rowPolicy);
            i2.u_2.D(setLocals, composer, locals1);
            a6.c1_2.r(hashCode1, composer, setHash, composer, updateNode);
            i2.u_2.D(setModifier, composer, rowModifier);
            // iconButton gets onBack's bits through backFlags plus 0xc00000, so a changed onBack
            // is reported to it without a second check.
            Widgets.iconButton((i3.f_2) AppIcons.backIcon.getValue(), j0.f_2.H(R.string.cd_back, composer), onBack, null, null, 0.0F, false, false, composer,
                    backFlags | 0xc00000, 120);
            l1.b_2.e(composer, l1.b_2.L(base, 4));
            Widgets.avatar(agent, 20, composer, 48);
            float padMedium = 10;
            l1.b_2.e(composer, l1.b_2.L(base, padMedium));
            double weightValue = 1.0F;
            if (!(weightValue > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            l1.v0_2 weight = new l1.v0_2(1.0F, true);
            l1.w_2 titlePolicy = l1.u_2.a(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            i2.q1_2 locals2 = composer.l();
            w2.p_2 titleModifier = w2.a_2.c(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setPolicy, composer, titlePolicy);
            i2.u_2.D(setLocals, composer, locals2);
            a6.c1_2.r(hashCode2, composer, setHash, composer, updateNode);
            i2.u_2.D(setModifier, composer, titleModifier);
            String title = sess.title;
            // Same fallback as the project card: an empty title gives id through na.e_2.r0 with 8.
            String shownTitle = title.length() == 0 ? na.e_2.r0(id, 8) : title;
            g4.n0_2 titleStyle = TextStyles.title;
            String[] parts = new String[2];
            f2.x_2.b(shownTitle, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 12607872, 110590);
            String detail = sess.model;
            parts[0] = agent;
            parts[1] = detail;
            Iterable partList = q9.l_2.P(parts);
            ArrayList list = new ArrayList<>();
            for (Object part : partList) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            f2.x_2.b(q9.m_2.l0(list, " \u00b7 ", null, null, null, 62), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    g4.n0_2.a(TextStyles.body, 0L, j0.f_2.s(12.5), null, null, 0L, 0L, null, 16777213), composer, 0, 24576, 114686);
            composer.p(true);
            // The pill reads the status holder rather than sess, so it follows changes to the
            // holder after the first pass.
            showStatusLabel((String) statusValue.getValue(), composer, 0);
            composer.p(true);
            // SessionSyncEffect, the action list and PromptSendAction all receive the error
            // holder. Whenever it is non-null, an attention banner appears below the header.
            String errorMessage = (String) error.getValue();
            if (errorMessage == null) {
                composer.b0(1887226783);
            } else {
                composer.b0(1887226784);
                String message = SessionViews.localizedMessage(errorMessage, composer);
                i3.f_2 icon = AppIcons.errorIcon();
                Widgets.banner(message, null, app.ui2.StatusTone.Attention, icon, null, composer, 384, 18);
            }
            composer.p(false);
            // The tab keys are the literals "screen" and "media", and tab holds one of them. Only
            // "media" is tested below, so any other value shows the screen tab.
            p9.g_2[] tabs = new p9.g_2[2];
            String screenLabel = j0.f_2.H(R.string.session_screen, composer);
            tabs[0] = new p9.g_2("screen", screenLabel);
            String mediaLabel = j0.f_2.H(R.string.session_media, composer);
            tabs[1] = new p9.g_2("media", mediaLabel);
            List tabList = q9.l_2.P(tabs);
            String selectedTab = (String) tab.getValue();
            Object slot15 = composer.P();
            if (slot15 == empty) {
                slot15 = new h1.c2_2(tab, 12);
                composer.l0(slot15);
            }
            Widgets.segmentedTabs(tabList, selectedTab, (ea.c_2) slot15, l1.b_2.C(l1.b_2.l(base, 1.0F), padLarge, padMedium, padLarge, 0.0F, 8), false, composer, 384);
            if (fa.j_2.a((String) tab.getValue(), "media")) {
                composer.b0(1887690358);
                // flags & 0xe lines hub's bits up with showSessionsContent's first group. id goes
                // in as daUsage, so a different id reaches the check there that rebuilds its
                // loader.
                showSessionsContent(hub, id, l1.x_2.a(), composer, flags & 0xe);
                composer.p(false);
                composer.p(false);
            } else {
                composer.b0(1887750901);
                composer.p(false);
                w2.p_2 panelWidth = l1.b_2.C(l1.b_2.l(l1.x_2.a(), 1.0F), padLarge, padMedium, padLarge, 0.0F, 8);
                float panelCorner = 16;
                w2.p_2 panelClip = a3.h.b(panelWidth, r1.e_2.a(panelCorner));
                // The panel is clipped to 16, filled, and bordered in AppColors.outline.
                // LayerBlock is built with the working flag read from status on each pass.
                w2.p_2 panel = f1.p_2.g(f1.p_2.f(d3.v_2.d(4278519304L), panelClip), 1, AppColors.outline, r1.e_2.a(panelCorner));
                boolean working = fa.j_2.a((String) statusValue.getValue(), "working");
                fa.j_2.e(panel, "<this>");
                w2.p_2 layered = a3.h.f(panel, new LayerBlock(0, working));
                l1.w_2 panelPolicy = l1.u_2.a(l1.h.b, start, composer, 0);
                int hashCode3 = Long.hashCode(composer.T);
                i2.q1_2 locals3 = composer.l();
                w2.p_2 panelModifier = w2.a_2.c(composer, layered);
                v3.h.O.getClass();
                v3.f_2 panelConstructor = v3.g_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(panelConstructor);
                } else {
                    composer.o0();
                }
                v3.e_2 panelSetPolicy = v3.g_2.f;
                i2.u_2.D(panelSetPolicy, composer, panelPolicy);
                v3.e_2 panelSetLocals = v3.g_2.e;
                i2.u_2.D(panelSetLocals, composer, locals3);
                Integer panelHash = hashCode3;
                v3.e_2 panelSetHash = v3.g_2.g;
                i2.u_2.u(composer, panelHash, panelSetHash);
                v3.d_2 panelUpdateNode = v3.g_2.h;
                i2.u_2.z(composer, panelUpdateNode);
                v3.e_2 panelSetModifier = v3.g_2.d;
                i2.u_2.D(panelSetModifier, composer, panelModifier);
                float headerGap = 6;
                w2.p_2 panelHeaderPadding = l1.b_2.C(l1.b_2.l(base, 1.0F), 14, headerGap, headerGap, 0.0F, 8);
                l1.h1_2 headerPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
                int hashCode4 = Long.hashCode(composer.T);
                i2.q1_2 locals4 = composer.l();
                w2.p_2 headerModifier = w2.a_2.c(composer, panelHeaderPadding);
                composer.e0();
                if (composer.S) {
                    composer.k(panelConstructor);
                } else {
                    composer.o0();
                }
                i2.u_2.D(panelSetPolicy, composer, headerPolicy);
                i2.u_2.D(panelSetLocals, composer, locals4);
                a6.c1_2.r(hashCode4, composer, panelSetHash, composer, panelUpdateNode);
                i2.u_2.D(panelSetModifier, composer, headerModifier);
                String screenTitle = j0.f_2.H(R.string.session_screen, composer);
                if (!(weightValue > 0.0)) {
                    m1.a_2.a("invalid weight; must be greater than zero");
                }
                Widgets.panelHeader(screenTitle, new l1.v0_2(1.0F, true), fa.j_2.a((String) statusValue.getValue(), "working"), false, composer, 0, 8);
                String askLabel = j0.f_2.H(R.string.session_ask_pixel, composer);
                i3.f_2 askIcon = (i3.f_2) AppIcons.askIcon.getValue();
                // flags >> 6 & 0x70 moves onPixelStart's group (1024/2048) down to bits 4 and 5,
                // the button's second group. For example, a changed onPixelStart gives 2048, 2048
                // >> 6 is 32, and the 0x70 mask keeps it.
                Widgets.button(askLabel, onPixelStart, null, app.ui2.ButtonVariant.Quiet, askIcon, false, true, composer, flags >> 6 & 0x70 | 0x180c00, 36);
                composer.p(true);
                k4.h fontResolver = (k4.h) composer.j(w3.d1_2.k);
                s4.c_2 density = (s4.c_2) composer.j(w3.d1_2.h);
                s4.m_2 direction = (s4.m_2) composer.j(w3.d1_2.n);
                // The measurer is rebuilt when the font resolver, density or layout direction
                // changes; the constant 8 is checked as well.
                boolean measurerChanged = composer.f(fontResolver) | composer.f(density) | composer.d(direction.ordinal()) | composer.d(8);
                Object slot16 = composer.P();
                if (measurerChanged || slot16 == empty) {
                    slot16 = new g4.l0_2(fontResolver, density, direction);
                    composer.l0(slot16);
                }
                g4.l0_2 measurer = (g4.l0_2) slot16;
                boolean styleChanged = composer.f(measurer);
                Object slot17 = composer.P();
                // charWidth is computed only when the measurer changes and is kept in a slot, so
                // this measurement runs once per measurer rather than on every pass.
                if (styleChanged || slot17 == empty) {
                    // width of one monospace character, measured on a ten-digit sample
                    g4.n0_2 monoStyle = g4.n0_2.a(TextStyles.mono, 0L, j0.f_2.t(10), null, null, 0L, 0L, null, 16777213);
                    long constraints = s4.b_2.b(0, 0, 15);
                    s4.m_2 layoutDirection = measurer.c;
                    s4.c_2 measureDensity = measurer.b;
                    k4.h measureFonts = measurer.a;
                    g4.g_2 sample = new g4.g_2("0000000000");
                    a7.c_2 cache = measurer.d;
                    List noPlaceholders = q9.t_2.P;
                    g4.i0_2 input = new g4.i0_2(sample, monoStyle, noPlaceholders, Integer.MAX_VALUE, true, 1, measureDensity, layoutDirection, measureFonts, constraints);
                    g4.j0_2 cached;
                    // The lookup tries measurer.d. If the object in R is present, it is asked for
                    // the key through a; otherwise only the single entry with key S and value Q
                    // can match. A hit is dropped when cached.b.a.c() is true, so it is measured
                    // again.
                    lookup: {
                        if (cache != null) {
                            g4.j_2 cacheKey = new g4.j_2(input);
                            a1.t_2 lru = (a1.t_2) cache.R;
                            if (lru != null) {
                                cached = (g4.j0_2) lru.a(cacheKey);
                            } else {
                                if (!fa.j_2.a((g4.j_2) cache.S, cacheKey)) {
                                    cached = null;
                                    break lookup;
                                }
                                cached = (g4.j0_2) cache.Q;
                            }
                            if (cached == null || cached.b.a.c()) {
                                cached = null;
                            }
                        } else {
                            cached = null;
                        }
                    }
                    g4.j0_2 result;
                    if (cached != null) {
                        g4.o_2 paragraph = cached.b;
                        // Width and height are rounded up and packed into one long, with height in
                        // the low 32 bits and width in the high 32, before s4.b_2.d combines them
                        // with constraints. For example, width 61.2 and height 14.1 give 62 << 32
                        // | 15.
                        int width = (int) (float) Math.ceil(paragraph.d);
                        long size = s4.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
                        result = new g4.j0_2(input, paragraph, size);
                    } else {
                        // On a miss the paragraph is built from intrinsics. If the minimum and
                        // maximum widths are equal, that width is used; otherwise the ceiling of
                        // intrinsics.h() goes to a.a_2.v with both bounds. maxWidth is
                        // Integer.MAX_VALUE when s4.a_2.d(constraints) is false.
                        g4.n0_2 resolvedStyle = g4.d0_2.h(monoStyle, layoutDirection);
                        d6.a_2 intrinsics = new d6.a_2(sample, resolvedStyle, noPlaceholders, measureDensity, measureFonts);
                        int minWidth = s4.a_2.j(constraints);
                        int maxWidth;
                        if (s4.a_2.d(constraints)) {
                            maxWidth = s4.a_2.h(constraints);
                        } else {
                            maxWidth = Integer.MAX_VALUE;
                        }
                        long paragraphConstraints = j8.b_2.v(0, minWidth != maxWidth ? a.a_2.v((int) (float) Math.ceil(intrinsics.h()), minWidth, maxWidth) : maxWidth, 0,
                                s4.a_2.g(constraints));
                        g4.o_2 paragraph = new g4.o_2(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                        int width = (int) (float) Math.ceil(paragraph.d);
                        long size = s4.b_2.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) width << 32);
                        result = new g4.j0_2(input, paragraph, size);
                        // The fresh result is stored back, either through the object in R or as
                        // the single S/Q pair, which replaces the previous single entry.
                        if (cache != null) {
                            a1.t_2 lru = (a1.t_2) cache.R;
                            if (lru != null) {
                                lru.b(new g4.j_2(input), result);
                            } else {
                                cache.S = new g4.j_2(input);
                                cache.Q = result;
                            }
                        }
                    }
                    // The high 32 bits of result.c are divided by 100.0 and kept. For example, 60
                    // there gives 0.6.
                    slot17 = (int) (result.c >> 32) / 100.0F;
                    composer.l0(slot17);
                }
                float charWidth = ((Number) slot17).floatValue();
                boolean textChanged = composer.f((String) screenText.getValue());
                Object slot18 = composer.P();
                if (textChanged || slot18 == empty) {
                    // longest trimmed line, clamped to 40..240 columns
                    String text = (String) screenText.getValue();
                    fa.j_2.e(text, "<this>");
                    na.b_2 lines = new na.b_2(text);
                    Integer longest;
                    if (!lines.hasNext()) {
                        longest = null;
                    } else {
                        longest = na.e_2.t0((String) lines.next()).toString().length();
                        while (lines.hasNext()) {
                            Integer length = na.e_2.t0((String) lines.next()).toString().length();
                            if (longest.compareTo(length) < 0) {
                                longest = length;
                            }
                        }
                    }
                    // A longest trimmed line of 25 gives 40, 130 stays 130, and 300 gives 240.
                    // Only a text whose line iterator yields nothing reaches the 80 default. The
                    // value is recomputed only when screenText changes.
                    slot18 = longest != null ? a.a_2.v(longest.intValue(), 40, 240) : 80;
                    composer.l0(slot18);
                }
                int columns = ((Number) slot18).intValue();
                w2.p_2 screenArea = l1.b_2.l(l1.x_2.a(), 1.0F);
                Object slot19 = composer.P();
                if (slot19 == empty) {
                    // a2.d_2 over zoom is built once, since the zoom holder is the same object on
                    // every pass. It is attached to the full-width screen area through p3.i0_2.a.
                    slot19 = new a2.d_2(6, zoom);
                    composer.l0(slot19);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) slot19;
                // The content is an AppChrome made from columns, charWidth, scroll, zoom and both
                // text holders, wrapped by q2.j_2.c with key 898244193. columns and charWidth are
                // plain values, so a new AppChrome is made on every pass.
                l1.b_2.a(p3.i0_2.a(screenArea, p9.n_2.a, handler), null,
                        q2.j_2.c(898244193, new AppChrome(columns, charWidth, scroll, zoom, screenAnnotated, screenText), composer), composer, 3072);
                composer.p(true);
                // The action list shows only while status is not "saved". Its content d1.a_2
                // captures the scope, hub, sess and the error holder, and is rebuilt when any of
                // the first three changes.
                if (!fa.j_2.a((String) statusValue.getValue(), "saved")) {
                    composer.b0(1889697546);
                    l1.c1_2 listPadding = l1.b_2.d(padLarge, 2);
                    l1.f_2 itemSpacing = l1.h.h(padSmall);
                    w2.p_2 listModifier = l1.b_2.C(base, 0.0F, padMedium, 0.0F, 0.0F, 13);
                    boolean actionsChanged = composer.h(coroutineScope) | composer.h(hub) | sessFlags == 32;
                    Object slot20 = composer.P();
                    if (actionsChanged || slot20 == empty) {
                        d1.a_2 actions = new d1.a_2(coroutineScope, hub, sess, error, 8);
                        composer.l0(actions);
                        slot20 = actions;
                    }
                    x7.a_2.c(listModifier, null, listPadding, itemSpacing, null, null, false, null, (ea.c_2) slot20, composer, 24966);
                    composer.p(false);
                } else {
                    composer.b0(1890169397);
                    composer.p(false);
                }
                String hint = j0.f_2.H(R.string.session_prompt_hint, composer);
                // The prompt is disabled while sending is true. PromptSendAction receives the
                // sending and error holders together with the scope, hub and sess, and is rebuilt
                // when the scope, hub or sess changes.
                boolean enabled = !(Boolean) sending.getValue();
                boolean sendChanged = composer.h(coroutineScope) | composer.h(hub) | sessFlags == 32;
                Object slot21 = composer.P();
                if (sendChanged || slot21 == empty) {
                    PromptSendAction send = new PromptSendAction(coroutineScope, sending, hub, sess, error);
                    composer.l0(send);
                    slot21 = send;
                }
                // flags & 0xe forwards hub's bits to promptInput's first group.
                PromptBar.promptInput(hub, hint, enabled, false, null, null, null, (ea.e_2) slot21, composer, flags & 0xe, 120);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(hub, sess, onBack, onPixelStart, changed, 3);
        }
    }

    /**
     * Lists the sessions grouped by project, or shows a selected row's detail in place of the
     * list. The selected holder is shared by the list content and SessionStateAction.
     * PendingAction receives openChat, the sessions_ask text and the selected row.
     */
    public static final void showSessionsPanel(RemoteSession link, ea.a_2 openChat, i2.t_2 composer, int changed) {
        fa.j_2.e(link, "link");
        fa.j_2.e(openChat, "openChat");
        composer.c0(-1730059596);
        int flags = changed | (composer.h(link) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            i2.a3_2 sessions = i2.u_2.m(link.sessions, composer);
            String askText = j0.f_2.H(R.string.sessions_ask, composer);
            Object slot = composer.P();
            i2.h empty = i2.o_2.a;
            if (slot == empty) {
                slot = i2.u_2.x(null);
                composer.l0(slot);
            }
            i2.b1_2 selected = (i2.b1_2) slot;
            SessionRow sessionRow = (SessionRow) selected.getValue();
            // A selected row short-circuits the list: the detail is shown, the restart lambda is
            // set with index 1, and the method returns before any grouping. The b0 keys of this
            // branch and the list branch differ by one.
            if (sessionRow != null) {
                composer.b0(-597636989);
                boolean linkChanged = composer.h(link);
                Object slot2 = composer.P();
                if (linkChanged || slot2 == empty) {
                    slot2 = new SessionStateAction(link, selected, 2);
                    composer.l0(slot2);
                }
                ea.a_2 onBack = (ea.a_2) slot2;
                // PendingAction is rebuilt when link, the ask text or the selected row changes, so
                // it captures the row now shown.
                boolean keysChanged = composer.h(link) | composer.f(askText) | composer.f(sessionRow);
                Object slot3 = composer.P();
                if (keysChanged || slot3 == empty) {
                    PendingAction askPixel = new PendingAction(link, askText, sessionRow, openChat, selected);
                    composer.l0(askPixel);
                    slot3 = askPixel;
                }
                showSessionDetail(link, sessionRow, onBack, (ea.a_2) slot3, composer, flags & 0xe);
                composer.p(false);
                i2.v1_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new EventHandlerLambda(link, openChat, changed, 1);
                    return;
                }
                return;
            }
            composer.b0(-597636990);
            composer.p(false);
            String noProject = j0.f_2.H(R.string.sessions_no_project, composer);
            Iterable rows = (List) sessions.getValue();
            // Rows are grouped in a LinkedHashMap keyed by project, with an empty project mapped
            // to the sessions_no_project text. Groups keep first-appearance order and rows keep
            // list order within each group. For example, projects "a", "", "a" give "a" with rows
            // 1 and 3 and the no-project group with row 2. A project spelled exactly like that
            // label joins the same group.
            LinkedHashMap groups = new LinkedHashMap<>();
            for (Object row : rows) {
                String project = ((SessionRow) row).project;
                if (project.length() == 0) {
                    project = noProject;
                }
                Object group = groups.get(project);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(project, group);
                }
                ((List) group).add(row);
            }
            // Map entries become p9.g_2 pairs. No groups keep the q9.t_2.P list, exactly one uses
            // j8.b_2.E with that pair, and more are copied in iteration order into an ArrayList
            // sized to the map.
            int size = groups.size();
            List grouped = q9.t_2.P;
            if (size != 0) {
                Iterator iterator = groups.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!iterator.hasNext()) {
                        grouped = j8.b_2.E(new p9.g_2(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList<>(groups.size());
                        pairs.add(new p9.g_2(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry next = (Map.Entry) iterator.next();
                            pairs.add(new p9.g_2(next.getKey(), next.getValue()));
                        } while (iterator.hasNext());
                        grouped = pairs;
                    }
                }
            }
            // The two NetworkHolder objects are built once, combined by ha.a_2.q, and passed with
            // the pairs to q9.m_2.r0. Its result, not the map order, is the list the content
            // receives.
            Object slot4 = composer.P();
            if (slot4 == empty) {
                slot4 = new NetworkHolder(9);
                composer.l0(slot4);
            }
            ea.c_2 firstSelector = (ea.c_2) slot4;
            Object slot5 = composer.P();
            if (slot5 == empty) {
                slot5 = new NetworkHolder(10);
                composer.l0(slot5);
            }
            List sorted = q9.m_2.r0(grouped, ha.a_2.q(firstSelector, (ea.c_2) slot5));
            Object slot6 = composer.P();
            if (slot6 == empty) {
                // projectSet starts as q9.v_2.P and is handed to the content together with
                // sessions and selected.
                slot6 = i2.u_2.x(q9.v_2.P);
                composer.l0(slot6);
            }
            i2.b1_2 projectSet = (i2.b1_2) slot6;
            l1.a0_2 fillSize = l1.b_2.e;
            float side = 14;
            float gap = 12;
            // The content padding values are 14, 12, 14 and 24, with 12 between items.
            l1.c1_2 contentPadding = new l1.c1_2(side, gap, side, 24);
            l1.f_2 spacing = l1.h.h(gap);
            boolean listChanged = composer.h(link) | composer.f(sessions) | composer.h(sorted);
            Object slot7 = composer.P();
            if (listChanged || slot7 == empty) {
                b2.a_2 content = new b2.a_2(sorted, link, sessions, projectSet, selected, 6);
                composer.l0(content);
                slot7 = content;
            }
            x7.a_2.b(fillSize, null, contentPadding, spacing, null, null, false, null, (ea.c_2) slot7, composer, 24582, 490);
        } else {
            composer.V();
        }
        i2.v1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new EventHandlerLambda(link, openChat, changed, 2);
        }
    }

    /**
     * Shows a usage card for hub once rows are loaded, and nothing at all while the usage holder
     * is null.
     */
    public static final void showUsageSection(RemoteSession hub, i2.t_2 composer, int changed) {
        composer.c0(-602509905);
        int flags = (composer.h(hub) ? 4 : 2) | changed;
        i2.v1_2 restartScope;
        HubRestartLambda restart;
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            Object slot = composer.P();
            i2.h empty = i2.o_2.a;
            if (slot == empty) {
                slot = i2.u_2.x(null);
                composer.l0(slot);
            }
            i2.a3_2 usage = (i2.b1_2) slot;
            androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) composer.j(c6.h.a);
            boolean keysChanged = composer.h(owner) | composer.h(hub);
            Object slot2 = composer.P();
            if (keysChanged || slot2 == empty) {
                // The loader androidx.lifecycle.n0_2 receives owner, hub and the usage holder and
                // is rebuilt when owner or hub changes. The static p9.n_2.a is passed alongside it
                // rather than a changing value.
                slot2 = new androidx.lifecycle.n0_2(owner, hub, usage, null, 25);
                composer.l0(slot2);
            }
            i2.u_2.f((ea.e_2) slot2, composer, p9.n_2.a);
            List rows = (List) usage.getValue();
            // While rows is null, the method sets restart index 12 and returns at once, skipping
            // both the card and the normal restart at the end, which uses 13.
            if (rows == null) {
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new HubRestartLambda(hub, changed, 12);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            // The card title is usage_title and its content is app.screens.ScreenContentLambda
            // over the loaded rows. An empty list still shows the card, since only null is tested.
            Widgets.card(null, j0.f_2.H(R.string.usage_title, composer), false, null,
                    q2.j_2.c(411346443, new app.screens.ScreenContentLambda(11, rows), composer), composer, 196608, 29);
        } else {
            composer.V();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        restart = new HubRestartLambda(hub, changed, 13);
        restartScope.d = restart;
    }

    /**
     * Turns '#' followed by six hex characters into a color. It returns null for any other length,
     * for a missing '#', or when na.l_2.b0 gives null for the characters after it.
     */
    public static final d3.q_2 parseHexColor(String hex) {
        // The length must be exactly 7 including the '#'. For example, "#FFF" (length 4) and
        // "1A2B3C4" (no '#') both return null.
        if (hex.length() != 7 || hex.charAt(0) != '#') {
            return null;
        }
        String digits = hex.substring(1);
        fa.j_2.d(digits, "substring(...)");
        Number number = na.l_2.b0(digits, 16);
        if (number == null) {
            return null;
        }
        // For example, "#1A2B3C" parses to 1715004. 4278190080L has its low 24 bits clear, so the
        // OR leaves the six parsed digits unchanged before d3.v_2.d receives the value.
        return new d3.q_2(d3.v_2.d(number.longValue() | 4278190080L));
    }
}

/*
 * Draws a chat transcript one row at a time and turns message text with markdown into a styled
 * string. chatRow picks a drawing method from the row kind: agentMessage, userMessage, cardRow or
 * noteRow. The message methods format their text once per text value through toChatTextFormatter,
 * which walks the lines and hands inline content to appendInline and appendListItem; both send
 * plain runs through flushText. The smaller pieces (avatar, kicker, cutNotice, statusChip,
 * stepDot, actionRow and actionButton) are called from these or on their own. Every drawing method
 * has the same shape: it folds its arguments into a dirty mask, lets composer.S decide whether the
 * body runs, and at the end stores in scope.d a callback built from the same arguments.
 */
package app.ui3;

import android.graphics.Bitmap;

import androidx.lifecycle.k0_2;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;

import app.session.x0_2;

import d3.v_2;
import d3.z_2;

import g4.e0_2;
import g4.n0_2;

import i2.a1_2;
import i2.p1_2;
import i2.u1_2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import l1.g1_2;
import l1.h1_2;
import l1.v0_2;
import l1.w_2;

import t3.m0_2;

import app.remote.RemoteSession;
import app.remote.SharedFile;
import app.remote.StaffAction;
import app.remote.StaffAgent;
import app.remote.StaffCard;
import app.remote.StaffChatRepository;
import app.remote.StaffRow;

import app.ui2.ActionDispatcher;
import app.ui2.ButtonVariant;
import app.ui2.ComposeLambda;
import app.ui2.Icons;
import app.ui2.InvokeAction;
import app.ui2.RemoteScreensKt;
import app.ui2.StringActionRow;
import app.ui2.TaskWidgets;
import app.ui2.TextStyles;
import app.ui2.ThemeColors;

/**
 * The chat transcript: what happens inside one chat.
 */
public abstract class ChatRenderer {

    /**
     * Created once when the class loads, in the short style of the default locale at that moment;
     * formatTime uses it for kicker headers and for the quota time in statusChip.
     */
    public static final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

    /**
     * The two bubble shapes differ only in which of the last two corner values is 6 instead of 18.
     * agentMessage frames its bubble with bubbleShapeStart and userMessage uses bubbleShapeEnd.
     */
    public static final r1.d_2 bubbleShapeStart = r1.e_2.b(18, 18, 18, 6);
    public static final r1.d_2 bubbleShapeEnd = r1.e_2.b(18, 18, 6, 18);
    /**
     * Two-colour brush that fills the user's bubble in userMessage; the other arguments keep their
     * fixed values.
     */
    public static final z_2 accentBrush = new z_2(
            r9.l_2.b0(new d3.q_2[]{new d3.q_2(v_2.c(1392462364)), new d3.q_2(v_2.c(620718636))}), null, 0L,
            9187343241974906880L);

    /** Monospaced span used for inline code and fenced blocks. */
    public static final e0_2 captionStyle = new e0_2(v_2.d(4293453537L), b0.d_2.t(13), null, null, null,
            TextStyles.monoFamily, null, 0L, null, null, null, v_2.c(528123796), null, null, 63452);
    /**
     * Applied by appendInline to a doubled marker (** or __); it sets only the weight and colour
     * fields and leaves the other fields for the surrounding style.
     */
    public static final e0_2 boldStyle = new e0_2(d3.q_2.c, 0L, k4.s_2.W, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 65530);
    /**
     * Applied by appendInline to a single * or _ marker; it changes only the font style field.
     */
    public static final e0_2 italicStyle = new e0_2(0L, 0L, null, new k4.o_2(1), null, null, null, 0L, null, null,
            null, 0L, null, null, 65527);

    /**
     * The buttons of an action card: a row when there are at most two short labels,
     * otherwise a column where very long labels get a full-width button.
     */
    public static final void actionRow(List actions, boolean containerInk, fa.c_2 onSelect, i2.s_2 composer,
            int changed) {
        // Opens this method's group; the matching close comes after both layout paths, just before
        // the scope callback is stored.
        composer.c0(-963675833);
        // Each parameter takes a bit pair in dirty: actions 4 or 2, containerInk 32 or 16,
        // onSelect 256 or 128, all ORed onto the caller's changed bits. Later checks and shifted
        // flags read these slots.
        int dirty = changed | (composer.h(actions) ? 4 : 2) | (composer.g(containerInk) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        done: {
            // The second argument is false only when dirty & 0x93 equals 146, meaning bit 0 is
            // clear and all three parameters took their lower value (2, 16, 128). In that case
            // composer.S decides alone, and the else branch calls composer.V().
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                int size = actions.size();
                w2.m_2 base = w2.m_2.a;
                i2.g_2 empty = i2.n_2.a;
                tryRow: {
                    // The row layout needs at most two actions and no label longer than 16
                    // characters. A longer label leaves tryRow for the column. For example, "Yes"
                    // and "No" give a row, while one 20-character label gives the column. An empty
                    // list also takes the row path and draws no buttons.
                    if (size <= 2) {
                        if (!actions.isEmpty()) {
                            Iterator iterator = actions.iterator();
                            while (iterator.hasNext()) {
                                if (((StaffAction) iterator.next()).label.length() > 16) {
                                    break tryRow;
                                }
                            }
                        }
                        // Row path: a spacing of 10 between buttons and 12 of padding in the
                        // padding modifier.
                        composer.b0(1620470269);
                        w2.p_2 padded = l1.b_2.C(base, 0.0F, 12, 0.0F, 0.0F, 13);
                        h1_2 rowPolicy = g1_2.a(l1.h.h(10), w2.c_2.Y, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        p1_2 locals = composer.l();
                        w2.p_2 rowModifier = w2.a_2.c(composer, padded);
                        v3.h.O.getClass();
                        v3.f_2 factory = v3.g_2.b;
                        // The calls from e0 to the last i2.t_2.F form one fixed sequence that
                        // comes before every row, column and box in this class: policy, locals,
                        // hash, reuse and then modifier. The matching composer.p(true) after the
                        // children closes it.
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, composer, rowPolicy);
                        i2.t_2.F(v3.g_2.e, composer, locals);
                        i2.t_2.u(composer, hash, v3.g_2.g);
                        i2.t_2.B(composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, composer, rowModifier);
                        composer.b0(455025046);
                        for (StaffAction staffAction : (List<StaffAction>) actions) {
                            String str = staffAction.label;
                            // An empty label falls back to the action id, so the button shows the
                            // id text instead.
                            if (str.length() == 0) {
                                str = staffAction.choice;
                            }
                            // The click object is rebuilt only when onSelect's slot reads 256 or
                            // composer.f reports the action as changed. Otherwise the object
                            // stored through composer.l0 earlier is reused. The last
                            // ItemClickAction argument (0, 1 or 2) tells apart the three places
                            // this class builds one.
                            boolean invalid = (dirty & 0x380) == 256 | composer.f(staffAction);
                            Object onClick = composer.P();
                            if (invalid || onClick == empty) {
                                onClick = new ItemClickAction(onSelect, staffAction, 0);
                                composer.l0(onClick);
                            }
                            fa.a_2 action0 = (fa.a_2) onClick;
                            if (!(1.0F > 0.0)) {
                                m1.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Every row button gets weight 1, so two buttons split the row width
                            // equally.
                            v0_2 weightModifier = new v0_2(1.0F, true);
                            ButtonVariant variant = toButtonVariant(staffAction);
                            i3.f_2 icon;
                            // Only actions with hasIcon get Icons.actionIcon(); the others pass
                            // null.
                            if (staffAction.sign) {
                                icon = Icons.actionIcon();
                            } else {
                                icon = null;
                            }
                            // dirty << 12 & 0x70000 moves containerInk's bits from the 0x30 slot
                            // to 0x30000, for example 0x20 becomes 0x20000, so the button receives
                            // containerInk's change state along with its value.
                            TaskWidgets.button(str, action0, weightModifier, variant, icon, containerInk, false,
                                    composer, dirty << 12 & 0x70000, 64);
                        }
                        // Closes the loop group, then the row node, then the row-path group, and
                        // then jumps past the column code.
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                        break done;
                    }
                }
                // Column path: more than two actions, or at least one label over 16 characters. It
                // uses a spacing of 8 and the same padding of 12.
                composer.b0(1620479511);
                w2.p_2 padded = l1.b_2.C(base, 0.0F, 12, 0.0F, 0.0F, 13);
                w_2 columnPolicy = l1.u_2.a(l1.h.h(8), w2.c_2.b0, composer, 6);
                int hash = Long.hashCode(composer.T);
                p1_2 locals = composer.l();
                w2.p_2 columnModifier = w2.a_2.c(composer, padded);
                v3.h.O.getClass();
                v3.f_2 factory = v3.g_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                i2.t_2.F(v3.g_2.f, composer, columnPolicy);
                i2.t_2.F(v3.g_2.e, composer, locals);
                i2.t_2.u(composer, hash, v3.g_2.g);
                i2.t_2.B(composer, v3.g_2.h);
                i2.t_2.F(v3.g_2.d, composer, columnModifier);
                composer.b0(-486393291);
                for (StaffAction staffAction : (List<StaffAction>) actions) {
                    String str = staffAction.label;
                    if (str.length() == 0) {
                        str = staffAction.choice;
                    }
                    // Labels of up to 30 characters get a full-width TaskWidgets.button with the
                    // action's variant. A 31-character label goes to actionButton instead.
                    if (str.length() <= 30) {
                        composer.b0(-486389963);
                        boolean invalid = (dirty & 0x380) == 256 | composer.f(staffAction);
                        Object onClick = composer.P();
                        if (invalid || onClick == empty) {
                            onClick = new ItemClickAction(onSelect, staffAction, 1);
                            composer.l0(onClick);
                        }
                        fa.a_2 action0 = (fa.a_2) onClick;
                        // Fills the column width, so each short-label action becomes its own
                        // full-width button.
                        w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
                        ButtonVariant variant = toButtonVariant(staffAction);
                        i3.f_2 icon;
                        if (staffAction.sign) {
                            icon = Icons.actionIcon();
                        } else {
                            icon = null;
                        }
                        TaskWidgets.button(str, action0, fillWidth, variant, icon, containerInk, false, composer,
                                dirty << 12 & 0x70000 | 0x180, 64);
                        composer.p(false);
                        continue;
                    }
                    composer.b0(-486385117);
                    // On the long-label path only the "primary" style is highlighted; danger,
                    // quiet and other styles all become the outlined form of actionButton.
                    boolean isPrimary = staffAction.tone.equals("primary");
                    boolean invalid = (dirty & 0x380) == 256 | composer.f(staffAction);
                    Object onClick = composer.P();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onSelect, staffAction, 2);
                        composer.l0(onClick);
                    }
                    // containerInk is passed as actionButton's enabled argument. dirty << 3 &
                    // 0x380 moves its bits from 0x30 to 0x180, which is the enabled slot
                    // actionButton reads; 0x30 becomes 0x180.
                    actionButton(str, isPrimary, containerInk, (fa.a_2) onClick, composer, dirty << 3 & 0x380);
                    composer.p(false);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V();
            }
        }
        // Reached after either layout path or after a skip. It stores a callback with the original
        // arguments and the unshifted changed value whenever composer.t() returns a scope.
        u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionDispatcher(actions, containerInk, onSelect, changed, 1);
        }
    }

    /**
     * The hash comparisons only narrow the choice; equals confirms it. Exact "danger", "primary"
     * and "quiet" map to their variants. Any other style, including an empty one or one in
     * different case, gives Ghost, and a null style throws NullPointerException from hashCode.
     */
    public static final ButtonVariant toButtonVariant(StaffAction staffAction) {
        String str = staffAction.tone;
        int hashCode = str.hashCode();
        if (hashCode != -1339091421) {
            if (hashCode != -314765822) {
                if (hashCode == 107947572 && str.equals("quiet")) {
                    return ButtonVariant.Quiet;
                }
            } else if (str.equals("primary")) {
                return ButtonVariant.Primary;
            }
        } else if (str.equals("danger")) {
            return ButtonVariant.Danger;
        }
        return ButtonVariant.Ghost;
    }

    /** The agent picture, or a letter tinted in its colour if no picture was supplied. */
    public static final void avatar(StaffChatRepository staffChatRepository, StaffAgent staffAgent, float size,
            i2.s_2 composer, int changed) {
        // Opens this method's group; the picture path and the letter path each store their own
        // scope callback before returning.
        composer.c0(1070567312);
        int dirty;
        // A parameter's bits are computed only when the caller left its slot at zero. A caller
        // that already knows a value's change state, such as agentMessage passing 0x180 for size,
        // skips the check.
        if ((changed & 6) == 0) {
            dirty = (composer.h(staffChatRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(staffAgent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        u1_2 scope;
        AvatarUpdate update;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            String letter = null;
            Bitmap bitmap;
            d3.f_2 initial;
            // Looks up the repository bitmap at once as an initial value; without an agent there
            // is no lookup and the initial value is null.
            if (staffAgent != null
                    && (bitmap = staffChatRepository.findAvatar(staffAgent.id, staffAgent.avatar)) != null) {
                initial = new d3.f_2(bitmap);
            } else {
                initial = null;
            }
            String agentId = staffAgent != null ? staffAgent.id : null;
            String avatarKey = staffAgent != null ? staffAgent.avatar : null;
            // The loader object is rebuilt when staffAgent's slot reads 32 or the repository
            // changes. It is built with the agent and the repository as they are at that point.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(staffChatRepository);
            Object loader = composer.P();
            if (invalid || loader == i2.n_2.a) {
                loader = new k0_2(staffAgent, staffChatRepository, null, 20);
                composer.l0(loader);
            }
            // The picture shown is the value read from i2.t_2.z. It gets the bitmap found above as
            // its first argument, agentId and avatarKey, and the loader. A null result falls
            // through to the tinted-letter fallback below.
            d3.f_2 value = (d3.f_2) i2.t_2.z(initial, agentId, avatarKey, (kotlin.jvm.functions.Function2) loader, composer, 0).getValue();
            w2.m_2 base = w2.m_2.a;
            // Picture path: a circle of the given size with a 1-wide outline. It stores its
            // callback with last argument 0 and returns, so the code after the if never runs for a
            // picture.
            if (value != null) {
                composer.b0(-1155748700);
                w2.p_2 sized = l1.b_2.E(base, size);
                r1.d_2 circle = r1.e_2.a;
                f1.p_2.c(value, f1.p_2.g(a3.h.b(sized, circle), 1, ThemeColors.outline, circle), t3.g_2.a, composer,
                        24624);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new AvatarUpdate(staffChatRepository, staffAgent, size, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            // An empty group keeps the group structure of this branch parallel to the picture
            // branch.
            composer.b0(-1155581486);
            composer.p(false);
            String hex;
            if (staffAgent != null) {
                hex = staffAgent.color;
            } else {
                hex = null;
            }
            String fallback = "";
            if (hex == null) {
                hex = "";
            }
            long colorFromHex;
            // Only a 7-character "#RRGGBB" string is parsed, as base 16 with full alpha ORed in;
            // "#3366CC" gives 0xFF3366CC. A short form such as "#36C", a missing agent, or text
            // for which oa.l_2.V returns null all give textPrimary.
            if (hex.length() == 7 && hex.charAt(0) == '#') {
                String substring = hex.substring(1);
                Number number = oa.l_2.V(substring, 16);
                if (number != null) {
                    colorFromHex = v_2.d(number.longValue() | 0xff000000L);
                } else {
                    colorFromHex = ThemeColors.textPrimary;
                }
            } else {
                colorFromHex = ThemeColors.textPrimary;
            }
            w2.p_2 sized = l1.b_2.E(base, size);
            r1.d_2 circle = r1.e_2.a;
            w2.p_2 clipped = a3.h.b(sized, circle);
            // The same colour drives the fill at 0.18 alpha and the 1-wide border at 0.6 alpha,
            // inside the clipped circle.
            w2.p_2 modifier = f1.p_2.g(f1.p_2.f(d3.q_2.c(colorFromHex, 0.18F), clipped), 1,
                    d3.q_2.c(colorFromHex, 0.6F), circle);
            m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, modifier);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(v3.g_2.f, composer, boxPolicy);
            i2.t_2.F(v3.g_2.e, composer, locals);
            i2.t_2.u(composer, hash, v3.g_2.g);
            i2.t_2.B(composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, composer, boxModifier);
            if (staffAgent != null) {
                // Locale.ROOT keeps the upper-casing the same on every device locale. Without an
                // agent, the empty fallback string is drawn.
                letter = oa.e_2.l0(staffAgent.name, 1).toUpperCase(Locale.ROOT);
            }
            // Both text sizes scale with size: for the 30 used by agentMessage, they are 13.2 and
            // 15.
            f2.w_2.b(letter != null ? letter : fallback, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    n0_2.a(TextStyles.labelStyle, colorFromHex, b0.d_2.D(4294967296L, 0.44F * size), null, null, 0L,
                    b0.d_2.D(4294967296L, 0.5F * size), null, 16646140), composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new AvatarUpdate(staffChatRepository, staffAgent, size, changed, 1);
        scope.d = update;
    }

    /** An agent message: avatar, header, formatted bubble with a report button, then its files. */
    public static final void agentMessage(StaffChatRepository staffChatRepository, StaffAgent staffAgent,
            StaffRow staffRow, boolean showHeader, fa.c_2 valueCallback, fa.a_2 action0, i2.s_2 composer,
            int changed) {
        w2.h topStart = w2.c_2.P;
        // Six parameters use the slots 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536, each computed only when the caller left it at zero.
        composer.c0(1004602566);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(staffChatRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(staffAgent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(staffRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showHeader) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(valueCallback) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(action0) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492: the body's skip needs bit 0 clear and every parameter in its lower
        // state, the same pattern as the three-parameter methods.
        if (composer.S(flags & 1, (flags & 0x12493) != 74898)) {
            // The formatted text is remembered, so toChatTextFormatter runs again only when
            // staffRow.t changes, not on every redraw.
            boolean textChanged = composer.f(staffRow.t);
            Object formatted = composer.P();
            i2.g_2 empty = i2.n_2.a;
            if (textChanged || formatted == empty) {
                formatted = toChatTextFormatter(staffRow.t);
                composer.l0(formatted);
            }
            g4.g_2 body = (g4.g_2) formatted;
            w2.m_2 base = w2.m_2.a;
            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
            w2.g_2 top = w2.c_2.Y;
            // Outer row: the avatar slot, a spacer, then a weighted column with the kicker, the
            // bubble row and the files.
            h1_2 rowPolicy = g1_2.a(l1.h.a, top, composer, 48);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 rowModifier = w2.a_2.c(composer, fillWidth);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.t_2.F(setPolicy, composer, rowPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.t_2.F(setLocals, composer, locals);
            Integer hashKey = hash;
            v3.e_2 setHash = v3.g_2.g;
            i2.t_2.u(composer, hashKey, setHash);
            v3.d_2 setReuse = v3.g_2.h;
            i2.t_2.B(composer, setReuse);
            v3.e_2 setModifier = v3.g_2.d;
            i2.t_2.F(setModifier, composer, rowModifier);
            // The 30-wide avatar slot is always laid out, even without a header, so bubbles of
            // consecutive messages keep one left edge. Its top padding of 18 only with a header
            // lines the avatar up below the kicker.
            w2.p_2 avatarPadding = l1.b_2.C(base, 0.0F, showHeader ? (float) 18 : 0, 0.0F, 0.0F, 13);
            float avatarSize = 30;
            w2.p_2 avatarBox = l1.b_2.E(avatarPadding, avatarSize);
            m0_2 boxPolicy = l1.o_2.d(topStart, false);
            int hash1 = Long.hashCode(composer.T);
            p1_2 locals1 = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, avatarBox);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(setPolicy, composer, boxPolicy);
            i2.t_2.F(setLocals, composer, locals1);
            a5.b_2.p(hash1, composer, setHash, composer, setReuse);
            i2.t_2.F(setModifier, composer, boxModifier);
            if (showHeader) {
                composer.b0(-1627728176);
                // Passes the repository bits (flags & 0xe) and agent bits (flags & 0x70) in their
                // own slots, and adds 0x180 for size so avatar does not check it.
                avatar(staffChatRepository, staffAgent, avatarSize, composer, flags & 0xe | 0x180 | flags & 0x70);
            } else {
                composer.b0(1080064850);
            }
            composer.p(false);
            composer.p(true);
            // An 8-wide spacer between the avatar slot and the message column.
            l1.b_2.e(composer, l1.b_2.L(base, 8));
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            v0_2 columnWeight = new v0_2(1.0F, true);
            w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            p1_2 locals2 = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, columnWeight);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(setPolicy, composer, columnPolicy);
            i2.t_2.F(setLocals, composer, locals2);
            a5.b_2.p(hash2, composer, setHash, composer, setReuse);
            i2.t_2.F(setModifier, composer, columnModifier);
            if (showHeader) {
                composer.b0(1675577616);
                String name;
                if (staffAgent != null) {
                    name = staffAgent.name;
                } else {
                    name = null;
                }
                // Header parts are the agent name and the formatted time. Empty parts are dropped
                // before joining, so a missing time leaves just the name with no stray separator.
                // For example, "Helper" at 2:05 PM gives "HELPER · 2:05 PM".
                Iterable parts = r9.l_2.b0(new String[]{name == null ? "" : name, formatTime(staffRow.at)});
                ArrayList nonEmpty = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                String upperCase = r9.m_2.f0(nonEmpty, " \u00b7 ", null, null, null, 62).toUpperCase(Locale.ROOT);
                // defaults 2 leaves alignEnd out, so kicker uses false and its end-side padding is
                // 0.
                kicker(upperCase, false, composer, 0, 2);
            } else {
                composer.b0(403406178);
            }
            composer.p(false);
            w2.g_2 bottom = w2.c_2.a0;
            // Bubble and report button sit in a row aligned by w2.c_2.a0, with the bubble taking
            // the remaining width.
            h1_2 bubbleRowPolicy = g1_2.a(l1.h.a, bottom, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            p1_2 locals3 = composer.l();
            w2.p_2 bubbleRowModifier = w2.a_2.c(composer, base);
            v3.h.O.getClass();
            v3.f_2 factory1 = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory1);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy1 = v3.g_2.f;
            i2.t_2.F(setPolicy1, composer, bubbleRowPolicy);
            v3.e_2 setLocals1 = v3.g_2.e;
            i2.t_2.F(setLocals1, composer, locals3);
            Integer hashKey1 = hash3;
            v3.e_2 setHash1 = v3.g_2.g;
            i2.t_2.u(composer, hashKey1, setHash1);
            v3.d_2 setReuse1 = v3.g_2.h;
            i2.t_2.B(composer, setReuse1);
            v3.e_2 setModifier1 = v3.g_2.d;
            i2.t_2.F(setModifier1, composer, bubbleRowModifier);
            if (weightSign <= 0) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            v0_2 bubbleWeight = new v0_2(1.0F, false);
            r1.d_2 shape = ChatRenderer.bubbleShapeStart;
            w2.p_2 clipped = a3.h.b(bubbleWeight, shape);
            // Clips to bubbleShapeStart, fills with agentBubble and draws a 1-wide border in the
            // same shape.
            w2.p_2 bubble = f1.p_2.g(f1.p_2.f(ThemeColors.agentBubble, clipped), 1, v_2.c(695895956), shape);
            float iconSize = 14;
            // iconSize (14) is also the bubble's first padding argument, so changing it moves both
            // the report icon size and the bubble padding.
            w2.p_2 bubblePadding = l1.b_2.z(bubble, iconSize, 10);
            m0_2 bubblePolicy = l1.o_2.d(topStart, false);
            int hash4 = Long.hashCode(composer.T);
            p1_2 locals4 = composer.l();
            w2.p_2 bubbleModifier = w2.a_2.c(composer, bubblePadding);
            composer.e0();
            if (composer.S) {
                composer.k(factory1);
            } else {
                composer.o0();
            }
            i2.t_2.F(setPolicy1, composer, bubblePolicy);
            i2.t_2.F(setLocals1, composer, locals4);
            a5.b_2.p(hash4, composer, setHash1, composer, setReuse1);
            i2.t_2.F(setModifier1, composer, bubbleModifier);
            f2.w_2.c(body, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, TextStyles.bodyStyle, composer, 0,
                    100663296, 262142);
            composer.p(true);
            // The one report_action string is both the button's click label and the icon's
            // description.
            String stringResource = ia.a_2.Y(R.string.report_action, composer);
            // A 34 circle that calls action0 when clicked; the 14 report icon in muted tint sits
            // centred in it.
            w2.p_2 reportButton = f1.p_2.j(a3.h.b(l1.b_2.E(base, 34), r1.e_2.a), false, stringResource, null,
                    action0, 13);
            m0_2 reportPolicy = l1.o_2.d(w2.c_2.T, false);
            int hash5 = Long.hashCode(composer.T);
            p1_2 locals5 = composer.l();
            w2.p_2 reportModifier = w2.a_2.c(composer, reportButton);
            composer.e0();
            if (composer.S) {
                composer.k(factory1);
            } else {
                composer.o0();
            }
            i2.t_2.F(setPolicy1, composer, reportPolicy);
            i2.t_2.F(setLocals1, composer, locals5);
            a5.b_2.p(hash5, composer, setHash1, composer, setReuse1);
            i2.t_2.F(setModifier1, composer, reportModifier);
            i3.f_2 reportIcon = (i3.f_2) Icons.report.getValue();
            long tint = ThemeColors.textMuted;
            f2.i_2.b(reportIcon, stringResource, l1.b_2.E(base, iconSize), tint, composer, 3456);
            composer.p(true);
            composer.p(true);
            // A cut-short message gets the agent_cut notice under its bubble; otherwise an empty
            // group keeps the structure steady.
            if (staffRow.cut) {
                composer.b0(1675603173);
                cutNotice(0, composer);
            } else {
                composer.b0(404095618);
            }
            composer.p(false);
            composer.b0(1675603818);
            for (SharedFile sharedFile : (List<SharedFile>) staffRow.files) {
                w2.p_2 filePadding = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                // (flags & 0xe000) == 16384 tests whether valueCallback reported a change. A file
                // card's click object is rebuilt only then or when the file itself changes.
                boolean openChanged = (flags & 0xe000) == 16384;
                boolean invalid = composer.f(sharedFile) | openChanged;
                Object onClick = composer.P();
                if (invalid || onClick == empty) {
                    onClick = new InvokeAction(valueCallback, sharedFile, 2);
                    composer.l0(onClick);
                }
                RemoteScreensKt.fileCard(sharedFile, filePadding, (fa.a_2) onClick, composer, 48);
            }
            composer.p(false);
            // The two closes end the message column and then the outer row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with all six arguments and the caller's changed value.
            scope.d = new g1.j_2(staffChatRepository, staffAgent, staffRow, showHeader, valueCallback, action0,
                    changed);
        }
    }

    /**
     * A status chip: a dot and the state's label, the dot pulsing while the agent starts or works.
     * For "quota" the label gets the time in [quotaUntil] when that time is still ahead.
     */
    public static final void statusChip(String status, long quotaUntil, i2.s_2 composer, int changed) {
        composer.c0(-1776448528);
        // status uses the 4/2 slot through composer.f and quotaUntil the 32/16 slot through
        // composer.e; the skip test below reads only these and bit 0.
        int dirty = changed | (composer.f(status) ? 4 : 2) | (composer.e(quotaUntil) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            d3.q_2 color;
            String str;
            // Any status not listed, including an empty one, shows the positive colour with the
            // state_idle label.
            switch (status) {
                case "stopped":
                    {
                        composer.b0(-2064992284);
                        color = new d3.q_2(ThemeColors.textMuted);
                        str = ia.a_2.Y(R.string.agent_stopped, composer);
                        break;
                    }
                case "suspended":
                    {
                        composer.b0(-2064994683);
                        color = new d3.q_2(ThemeColors.warning);
                        str = ia.a_2.Y(R.string.agent_suspended, composer);
                        break;
                    }
                case "locked":
                    {
                        composer.b0(-2065005583);
                        color = new d3.q_2(ThemeColors.warning);
                        // "locked" joins the agent_paused and agent_quota labels with " · " and
                        // uses the warning colour.
                        str = ia.a_2.Y(R.string.agent_paused, composer) + " \u00b7 "
                                + ia.a_2.Y(R.string.agent_quota, composer);
                        break;
                    }
                case "paused":
                    {
                        composer.b0(-2065010366);
                        color = new d3.q_2(ThemeColors.warning);
                        str = ia.a_2.Y(R.string.agent_paused, composer);
                        break;
                    }
                case "error":
                    {
                        composer.b0(-2064996992);
                        color = new d3.q_2(ThemeColors.danger);
                        str = ia.a_2.Y(R.string.agent_error, composer);
                        break;
                    }
                case "quota":
                    {
                        composer.b0(-2065001803);
                        color = new d3.q_2(ThemeColors.warning);
                        // The time is added only while quotaUntil is still ahead of
                        // System.currentTimeMillis(). A past time or 0 leaves the bare agent_quota
                        // label.
                        str = a5.b_2.v(ia.a_2.Y(R.string.agent_quota, composer),
                                quotaUntil > System.currentTimeMillis() ? " \u00b7 ".concat(formatTime(quotaUntil))
                                        : "");
                        break;
                    }
                case "starting":
                    {
                        composer.b0(-2065012731);
                        color = new d3.q_2(ThemeColors.accent);
                        str = ia.a_2.Y(R.string.agent_starting, composer);
                        break;
                    }
                case "working":
                    {
                        composer.b0(-2065015194);
                        color = new d3.q_2(ThemeColors.accent);
                        str = ia.a_2.Y(R.string.session_working, composer);
                        break;
                    }
                default:
                    {
                        composer.b0(-2064990080);
                        color = new d3.q_2(ThemeColors.positive);
                        str = ia.a_2.Y(R.string.state_idle, composer);
                        break;
                    }
            }
            // m.e0_2.g closes the case's group; colour and label come back from it as a pair, P
            // and Q, and the chip draws those values, not the raw colour and str.
            q9.g_2 animated = m.e0_2.g(color, str, composer, false);
            long dotColor = ((d3.q_2) animated.P).a_3;
            String label = (String) animated.Q;
            float alpha;
            // Only "working" and "starting" get an alpha from d1.e_2, between 0.35 and 1.0 with a
            // 900 duration argument. Every other status keeps alpha 1.
            if (!status.equals("working") && !status.equals("starting")) {
                composer.b0(1475477262);
                composer.p(false);
                alpha = 1.0F;
            } else {
                composer.b0(-2064980523);
                alpha = ((Number) d1.e_2.d(d1.e_2.l("agent", composer), 0.35F, 1.0F,
                        d1.e_2.k(d1.e_2.n(900, 0, d1.v_2.b, 2), 4), "pulse", composer, 29112).R.getValue())
                        .floatValue();
                composer.p(false);
            }
            r1.d_2 shape = r1.e_2.a;
            w2.m_2 base = w2.m_2.a;
            // The whole chip follows the dot colour: outline at 0.35 alpha, background at 0.08
            // alpha, padding arguments 9 and 4.
            w2.p_2 outlined = f1.p_2.g(a3.h.b(base, shape), 1, d3.q_2.c(dotColor, 0.35F), shape);
            w2.p_2 chip = l1.b_2.z(f1.p_2.f(d3.q_2.c(dotColor, 0.08F), outlined), 9, 4);
            w2.g_2 centerVertically = w2.c_2.Z;
            h1_2 rowPolicy = g1_2.a(l1.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 rowModifier = w2.a_2.c(composer, chip);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(v3.g_2.f, composer, rowPolicy);
            i2.t_2.F(v3.g_2.e, composer, locals);
            i2.t_2.u(composer, hash, v3.g_2.g);
            i2.t_2.B(composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, composer, rowModifier);
            float dotSize = 6;
            // The 6 dot is sized, faded by alpha and clipped to a circle before it is filled, then
            // followed by a spacer of the same 6.
            l1.o_2.a(f1.p_2.f(dotColor, a3.h.b(a3.h.a(l1.b_2.E(base, dotSize), alpha), shape)), composer, 0);
            l1.b_2.e(composer, l1.b_2.L(base, dotSize));
            n0_2 smallStyle = TextStyles.smallStyle;
            long fontSize = b0.d_2.t(12);
            // "stopped" draws its label in textFaint; every other status uses the dot colour at
            // 0.95 alpha, at size 12.
            f2.w_2.b(label, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    n0_2.a(smallStyle, status.equals("stopped") ? ThemeColors.textFaint : d3.q_2.c(dotColor, 0.95F),
                    fontSize, null, null, 0L, 0L, null, 16777212), composer, 0, 24960, 110590);
            composer.p(true);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with changed, quotaUntil and status.
            scope.d = new s1.a_2(changed, quotaUntil, status);
        }
    }

    /**
     * One button of an action card. [selected] fills it with the accent brush, otherwise it is
     * outlined; while not [enabled] it is faded and cannot be clicked.
     */
    public static final void actionButton(String text, boolean selected, boolean enabled, fa.a_2 action0,
            i2.s_2 composer, int changed) {
        composer.c0(-448432555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(action0) ? 2048 : 1024) : dirty;
        // 1170 is 0x492: the body is skipped by composer.S only when all four parameters are in
        // their lower state and bit 0 is clear.
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            float corner = 18;
            r1.d_2 shape = r1.e_2.a(corner);
            w2.m_2 base = w2.m_2.a;
            // Fills the width and fades to 0.42 alpha when disabled, before clipping to the
            // 18-corner shape.
            w2.p_2 clipped = a3.h.b(a3.h.a(l1.b_2.l(base, 1.0F), !enabled ? 0.42F : 1.0F), shape);
            w2.p_2 fill;
            // Selected buttons are filled with selectedBrush. Unselected ones get a hairline
            // 1-wide border over the surface colour.
            if (selected) {
                fill = f1.p_2.e(base, ThemeColors.selectedBrush);
            } else {
                w2.p_2 bordered = f1.p_2.g(base, 1, ThemeColors.hairline, shape);
                fill = f1.p_2.f(ThemeColors.surface, bordered);
            }
            // The click handler gets enabled, so a disabled button shows faded and also ignores
            // clicks. The 44 goes to l1.b_2.r, and the padding reuses corner (18) together with
            // 10.
            w2.p_2 padded = l1.b_2.z(
                    l1.b_2.r(f1.p_2.j(clipped.c(fill), enabled, null, new d4.i_2(0), action0, 10), 44, 0.0F, 2),
                    corner, 10);
            m0_2 boxPolicy = l1.o_2.d(w2.c_2.S, false);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 boxModifier = w2.a_2.c(composer, padded);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(v3.g_2.f, composer, boxPolicy);
            i2.t_2.F(v3.g_2.e, composer, locals);
            i2.t_2.u(composer, hash, v3.g_2.g);
            i2.t_2.B(composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, composer, boxModifier);
            // Text is size 15, in d3.q_2.c when selected and textSecondary otherwise; flags & 0xe
            // passes text's own change bits through.
            f2.w_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    n0_2.a(TextStyles.labelStyle, selected ? d3.q_2.c : ThemeColors.textSecondary, b0.d_2.t(15),
                    null, null, 0L, 0L, null, 16777212), composer, flags & 0xe, 0, 131070);
            composer.p(true);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(text, selected, enabled, action0, changed);
        }
    }

    /** The agent_cut notice shown under a message that was cut short. */
    public static final void cutNotice(int changed, i2.s_2 composer) {
        composer.c0(-1827032517);
        // There are no parameters, so with changed 0, as both callers pass, the second argument is
        // false and composer.S alone decides whether to draw.
        if (composer.S(changed & 1, changed != 0)) {
            String text = ia.a_2.Y(R.string.agent_cut, composer);
            n0_2 style = TextStyles.noteStyle;
            float padding = 4;
            // Padding of 4 in three of the four values, 0 in the fourth, in noteStyle.
            f2.w_2.b(text, l1.b_2.C(w2.m_2.a, padding, padding, padding, 0.0F, 8), 0L, 0L, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 0, 12582912, 131068);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback carrying only changed.
            scope.d = new ComposeLambda(changed, 8);
        }
    }

    /**
     * The dot ahead of one work step, coloured to its [tone]; "todo" is drawn as a ring.
     * Without a tone the dot is smaller and sits lower.
     */
    public static final void stepDot(String tone, i2.s_2 composer, int changed) {
        composer.c0(1800345528);
        int dirty = (composer.f(tone) ? 4 : 2) | changed;
        // A tone in its lower state (2) with bit 0 clear lets composer.S alone decide on a skip.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            long col;
            switch (tone.hashCode()) {
                case 3089282:
                    if (tone.equals("done")) {
                        col = ThemeColors.positive;
                        break;
                    }
                    col = ThemeColors.accent;
                    break;
                case 3565638:
                    if (!tone.equals("todo")) {
                        col = ThemeColors.accent;
                        break;
                    }
                    col = ThemeColors.textMuted;
                    break;
                case 96784904:
                    if (!tone.equals("error")) {
                        col = ThemeColors.accent;
                        break;
                    }
                    col = ThemeColors.danger;
                    break;
                case 109757538:
                    {
                        // "start" ends up the same as the default accent; the equals result is not
                        // used.
                        tone.equals("start");
                        col = ThemeColors.accent;
                        break;
                    }
                default:
                    col = ThemeColors.accent;
                    break;
            }
            // An empty tone gives a 4 dot with top padding 8; any other tone gives a 7 dot with
            // padding 6. The centres stay close, at 10 and 9.5 from the top.
            float size = tone.length() == 0 ? (float) 4 : 7;
            float padTop = tone.length() == 0 ? 8 : 6;
            w2.m_2 base = w2.m_2.a;
            w2.p_2 modifier = l1.b_2.E(l1.b_2.C(base, 0.0F, padTop, 0.0F, 0.0F, 13), size);
            r1.d_2 shape = r1.e_2.a;
            l1.o_2.a(a3.h.b(modifier, shape).c(tone.equals("todo") ? f1.p_2.g(base, 1, col, shape)
                    : f1.p_2.f(col, base)), composer, 0);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StringActionRow(changed, 1, tone);
        }
    }

    /** A note row tinted by the row's tone ("quiet", "warn", "bad"), followed by its files. */
    public static final void noteRow(StaffRow staffRow, fa.c_2 valueCallback, i2.s_2 composer, int changed) {
        composer.c0(581533115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(staffRow) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(valueCallback) ? 32 : 16) : dirty;
        // 18 is 0x12: staffRow at 2 and valueCallback at 16 with bit 0 clear is the only state
        // where composer.S alone decides.
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            String kind = staffRow.tone;
            // Hash test first, then equals, as in toButtonVariant. Any tone other than "quiet",
            // "warn" or "bad", including an empty one, gets the hairline and textPrimary palette.
            int hashCode = kind.hashCode();
            // border, background, text
            q9.l_2 palette;
            pick: {
                if (hashCode != 97285) {
                    if (hashCode != 3641990) {
                        if (hashCode == 107947572 && kind.equals("quiet")) {
                            palette = new q9.l_2(new d3.q_2(ThemeColors.outline), new d3.q_2(d3.q_2.f),
                                    new d3.q_2(ThemeColors.textMuted));
                            break pick;
                        }
                    } else if (kind.equals("warn")) {
                        palette = new q9.l_2(new d3.q_2(v_2.c(1088661591)), new d3.q_2(v_2.c(316909655)),
                                new d3.q_2(ThemeColors.warnText));
                        break pick;
                    }
                } else if (kind.equals("bad")) {
                    palette = new q9.l_2(new d3.q_2(v_2.c(1442800997)), new d3.q_2(v_2.c(318727525)),
                            new d3.q_2(ThemeColors.dangerText));
                    break pick;
                }
                palette = new q9.l_2(new d3.q_2(ThemeColors.hairline), new d3.q_2(v_2.c(259688340)),
                        new d3.q_2(ThemeColors.textPrimary));
            }
            // P, Q and R of the triple hold border, background and text in that order.
            long kindBorder = ((d3.q_2) palette.P).a_3;
            long kindBg = ((d3.q_2) palette.Q).a_3;
            long textColor = ((d3.q_2) palette.R).a_3;
            w2.m_2 base = w2.m_2.a;
            w2.p_2 padded = l1.b_2.A(l1.b_2.l(base, 1.0F), 0.0F, 2, 1);
            w2.f_2 centerHorizontally = w2.c_2.c0;
            w_2 columnPolicy = l1.u_2.a(l1.h.b, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, padded);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.t_2.F(setPolicy, composer, columnPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.t_2.F(setLocals, composer, locals);
            Integer hashKey = hash;
            v3.e_2 setHash = v3.g_2.g;
            i2.t_2.u(composer, hashKey, setHash);
            v3.d_2 setReuse = v3.g_2.h;
            i2.t_2.B(composer, setReuse);
            v3.e_2 setModifier = v3.g_2.d;
            i2.t_2.F(setModifier, composer, columnModifier);
            // When the row text satisfies oa.e_2.e0, the card summary is shown instead. With no
            // card or no summary the body becomes "", and only the files are drawn.
            String body = staffRow.t;
            if (oa.e_2.e0(body)) {
                StaffCard card = staffRow.card;
                if (card != null) {
                    body = card.head;
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
            }
            // The tinted box appears only for a non-empty body: at most 330 wide, corner 12,
            // padding 12 and 6, border and background from the palette.
            if (!oa.e_2.e0(body)) {
                composer.b0(1711388397);
                w2.p_2 maxWidth = l1.b_2.M(base, 0.0F, 330, 1);
                float padding = 12;
                w2.p_2 note = l1.b_2.z(f1.p_2.f(kindBg,
                        f1.p_2.g(a3.h.b(maxWidth, r1.e_2.a(padding)), 1, kindBorder, r1.e_2.a(padding))), padding, 6);
                w2.g_2 centerVertically = w2.c_2.Z;
                h1_2 rowPolicy = g1_2.a(l1.h.a, centerVertically, composer, 48);
                int hash1 = Long.hashCode(composer.T);
                p1_2 locals1 = composer.l();
                w2.p_2 rowModifier = w2.a_2.c(composer, note);
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                i2.t_2.F(setPolicy, composer, rowPolicy);
                i2.t_2.F(setLocals, composer, locals1);
                a5.b_2.p(hash1, composer, setHash, composer, setReuse);
                i2.t_2.F(setModifier, composer, rowModifier);
                // Only "bad" puts an alert icon of 14 and an 8 spacer before the text; the icon
                // takes the text colour.
                if (staffRow.tone.equals("bad")) {
                    composer.b0(-1522744504);
                    f2.i_2.b(Icons.alertIcon(), null, l1.b_2.E(base, 14), textColor, composer, 432);
                    l1.b_2.e(composer, l1.b_2.L(base, 8));
                } else {
                    composer.b0(-1522642638);
                }
                composer.p(false);
                // Text size 12.5 in the palette's text colour, over smallStyle.
                n0_2 style = n0_2.a(TextStyles.smallStyle, textColor, b0.d_2.s(12.5), null, null, 0L, 0L, null,
                        16777212);
                f2.w_2.b(body, null, 0L, 0L, 0L, new r4.k_2(3), 0L, 2, false, 6, 0, style, composer, 0, 24960,
                        109566);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1513951697);
                composer.p(false);
            }
            composer.b0(1711405499);
            for (SharedFile sharedFile : (List<SharedFile>) staffRow.files) {
                w2.p_2 filePadding = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                // (flags & 0x70) == 32 is true only when valueCallback's change was computed here
                // and reported. chatRow always passes 0x30, so there the click objects are rebuilt
                // only when the file changes.
                boolean openChanged = (flags & 0x70) == 32;
                boolean invalid = composer.f(sharedFile) | openChanged;
                Object onClick = composer.P();
                if (invalid || onClick == i2.n_2.a) {
                    onClick = new InvokeAction(valueCallback, sharedFile, 3);
                    composer.l0(onClick);
                }
                RemoteScreensKt.fileCard(sharedFile, filePadding, (fa.a_2) onClick, composer, 48);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with the row, valueCallback and changed.
            scope.d = new x0_2(staffRow, valueCallback, changed, 9);
        }
    }

    /**
     * A section kicker over a message, e.g. `YOU · 14:03`. [alignEnd] puts the gap on the
     * start side instead of the end side.
     */
    public static final void kicker(String str, boolean alignEnd, i2.s_2 composer, int changed, int defaults) {
        composer.c0(1246613129);
        int dirty = changed | (composer.f(str) ? 4 : 2);
        // Bit 2 of defaults means alignEnd was left out. Its slot is then marked 0x30 without a
        // check, and alignEnd is set to false inside the body.
        int alignDefault = defaults & 2;
        if (alignDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(alignEnd) ? 32 : 16;
        }
        // With alignEnd defaulted, its slot reads 0x30, so only str's bits can leave composer.S to
        // decide alone.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (alignDefault != 0) {
                alignEnd = false;
            }
            n0_2 kickerStyle = TextStyles.kickerStyle;
            long fontSize = b0.d_2.t(10);
            // Size 10 and muted colour over kickerStyle; the 1.4 value also goes to n0_2.a.
            n0_2 textStyle = n0_2.a(kickerStyle, ThemeColors.textMuted, fontSize, null, null, b0.d_2.s(1.4), 0L,
                    null, 16777084);
            float gap = 4;
            // The gap of 4 goes into one side: alignEnd gives start 0 and end 4, otherwise start 4
            // and end 0. The fourth padding value is always 4.
            float start = alignEnd ? 0 : gap;
            float end = alignEnd ? gap : 0;
            f2.w_2.b(str, l1.b_2.C(w2.m_2.a, start, 0.0F, end, gap, 2), 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    textStyle, composer, dirty & 0xe, 24576, 114684);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with the possibly defaulted alignEnd and the original defaults
            // bits.
            scope.d = new TaskCardHost(str, alignEnd, changed, defaults);
        }
    }

    /** A card row: the card frame with its content, keeping per-card state keyed by row id and kind. */
    public static final void cardRow(RemoteSession link, MainActivity activity, String agentId, StaffAgent staffAgent,
            StaffRow row, fa.c_2 open, i2.s_2 composer, int changed) {
        composer.c0(-2143244696);
        // Five parameters are always checked. open is checked only when the caller left 0x30000
        // clear; chatRow sets that slot, so open is not checked on that path.
        int dirty = changed | (composer.h(link) ? 4 : 2) | (composer.h(activity) ? 32 : 16)
                | (composer.f(agentId) ? 256 : 128) | (composer.f(staffAgent) ? 2048 : 1024)
                | (composer.h(row) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(open) ? 131072 : 65536;
        }
        u1_2 scope;
        ScreenContentRenderer update;
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            StaffCard staffCard = row.card;
            String targetId = row.id;
            // A row without a card draws nothing: it stores the callback with last argument 0 and
            // returns before any layout.
            if (staffCard == null) {
                scope = composer.t();
                if (scope != null) {
                    update = new ScreenContentRenderer(link, activity, agentId, staffAgent, row, open, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            String kind = staffCard.state;
            // Reads link.state through i2.t_2.m; the value is passed into the card content below.
            a1_2 sessionState = i2.t_2.m(link.getConnectionState(), composer);
            // Both values are keyed on the row id and the card kind. A change to either key starts
            // again from false and null, while redraws of the same card keep them.
            boolean keysChanged = composer.f(targetId) | composer.f(kind);
            Object remembered = composer.P();
            i2.g_2 empty = i2.n_2.a;
            if (keysChanged || remembered == empty) {
                remembered = i2.t_2.y(Boolean.FALSE);
                composer.l0(remembered);
            }
            a1_2 flagState = (a1_2) remembered;
            boolean keysChanged1 = composer.f(targetId) | composer.f(kind);
            Object remembered1 = composer.P();
            if (keysChanged1 || remembered1 == empty) {
                remembered1 = i2.t_2.y(null);
                composer.l0(remembered1);
            }
            a1_2 valueState = (a1_2) remembered1;
            // The frame gets the card title and a content block that holds the card, row, open
            // callback, both values, the activity, the link, agentId, the agent and the session
            // state.
            TaskWidgets.cardFrame(l1.b_2.A(w2.m_2.a, 0.0F, 4, 1), null, staffCard.head, null,
                    q2.i_2.c(1896912068, new CardContent(staffCard, row, open, flagState, valueState, activity, link,
                    agentId, staffAgent, sessionState), composer), composer, 196614, 26);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new ScreenContentRenderer(link, activity, agentId, staffAgent, row, open, changed, 1);
        scope.d = update;
    }

    /**
     * One row of the chat, chosen by the row's kind: "agent", "user" and "card" rows,
     * everything else as a note.
     */
    public static final void chatRow(RemoteSession link, MainActivity activity, String agentId, StaffAgent staffAgent,
            StaffRow row, boolean showHeader, fa.c_2 open, fa.a_2 report, i2.s_2 composer, int changed) {
        composer.c0(-1697485797);
        int dirty = changed | (composer.h(link) ? 4 : 2) | (composer.h(activity) ? 32 : 16)
                | (composer.f(agentId) ? 256 : 128) | (composer.f(staffAgent) ? 2048 : 1024)
                | (composer.h(row) ? 16384 : 8192) | (composer.g(showHeader) ? 131072 : 65536)
                | (composer.h(report) ? 8388608 : 4194304);
        // 4793490 is 0x492492: the seven bit pairs this method fills in must all be in their lower
        // state, with bit 0 clear.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String kind = row.view;
            int hashCode = kind.hashCode();
            // Hash test first, then equals. "agent" draws agentMessage, "user" draws userMessage,
            // and "card" with a card draws cardRow. A card row without a card, or any other kind,
            // falls back to noteRow.
            if (hashCode != 3046160) {
                if (hashCode != 3599307) {
                    if (hashCode == 92750597 && kind.equals("agent")) {
                        composer.b0(803730194);
                        agentMessage(link.getStaff(), staffAgent, row, showHeader, open, report, composer,
                                dirty >> 6 & 0x7fff0);
                        composer.p(false);
                    } else {
                        composer.b0(803736398);
                        // dirty >> 12 & 0xe moves row's bits from 0xe000 down to 0xe. OR-ing 0x30
                        // fills valueCallback's slot, so noteRow does not check open.
                        noteRow(row, open, composer, dirty >> 12 & 0xe | 0x30);
                        composer.p(false);
                    }
                } else if (kind.equals("user")) {
                    composer.b0(803728662);
                    // dirty >> 12 & 0x3fe moves row 0xe000 to 0xe, showHeader 0x70000 to 0x70 and
                    // open 0x380000 to 0x380, and drops bit 0.
                    userMessage(row, showHeader, open, composer, dirty >> 12 & 0x3fe);
                    composer.p(false);
                } else {
                    composer.b0(803736398);
                    noteRow(row, open, composer, dirty >> 12 & 0xe | 0x30);
                    composer.p(false);
                }
            } else if (kind.equals("card")) {
                composer.b0(803732611);
                if (row.card != null) {
                    composer.b0(803733268);
                    // 0xfffe & dirty keeps the link-through-row slots in place and clears bit 0.
                    // 0x30000 fills open's slot, so cardRow does not check open.
                    cardRow(link, activity, agentId, staffAgent, row, open, composer, 0xfffe & dirty | 0x30000);
                } else {
                    composer.b0(803735246);
                    noteRow(row, open, composer, dirty >> 12 & 0xe | 0x30);
                }
                composer.p(false);
                // Closes the inner branch group first, then the "card" group.
                composer.p(false);
            } else {
                composer.b0(803736398);
                noteRow(row, open, composer, dirty >> 12 & 0xe | 0x30);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with all eight arguments and changed.
            scope.d = new ActionPanelRenderer(link, activity, agentId, staffAgent, row, showHeader, open, report,
                    changed);
        }
    }

    /**
     * The user's bubble: end-aligned, gradient fill with a hairline border and a cut lower-end
     * corner, followed by attachment chips and files.
     */
    public static final void userMessage(StaffRow staffRow, boolean showHeader, fa.c_2 valueCallback,
            i2.s_2 composer, int changed) {
        composer.c0(-1043173907);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(staffRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showHeader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(valueCallback) ? 256 : 128;
        }
        // 146 is 0x92, the same three-parameter skip pattern as avatar and actionRow.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            String text = staffRow.t;
            boolean textChanged = composer.f(text);
            Object formatted = composer.P();
            i2.g_2 empty = i2.n_2.a;
            // Same text cache as agentMessage: markdown is formatted again only when the text
            // changes.
            if (textChanged || formatted == empty) {
                formatted = toChatTextFormatter(text);
                composer.l0(formatted);
            }
            g4.g_2 body = (g4.g_2) formatted;
            w2.m_2 base = w2.m_2.a;
            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
            w2.f_2 end = w2.c_2.d0;
            // The column is end-aligned, so the kicker, bubble, chips and files all line up on the
            // end side.
            w_2 columnPolicy = l1.u_2.a(l1.h.b, end, composer, 48);
            int hash = Long.hashCode(composer.T);
            p1_2 locals = composer.l();
            w2.p_2 columnModifier = w2.a_2.c(composer, fillWidth);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            i2.t_2.F(v3.g_2.f, composer, columnPolicy);
            i2.t_2.F(v3.g_2.e, composer, locals);
            i2.t_2.u(composer, hash, v3.g_2.g);
            i2.t_2.B(composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, composer, columnModifier);
            if (showHeader) {
                composer.b0(-817963989);
                // The header joins the chat_you string and the time, dropping empty parts; a time
                // of 0 leaves only the chat_you text, upper-cased.
                Iterable parts = r9.l_2.b0(new String[]{ia.a_2.Y(R.string.chat_you, composer),
                        formatTime(staffRow.at)});
                ArrayList nonEmpty = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                String upperCase = r9.m_2.f0(nonEmpty, " \u00b7 ", null, null, null, 62).toUpperCase(Locale.ROOT);
                // Passes alignEnd true and changed 48 (0x30), so kicker takes alignEnd as given
                // without checking it; defaults 0 keeps the value.
                kicker(upperCase, true, composer, 48, 0);
            } else {
                composer.b0(413050815);
            }
            composer.p(false);
            // A blank text draws no bubble, so a message with only attachments shows just chips
            // and files.
            if (!oa.e_2.e0(text)) {
                composer.b0(-817958472);
                w2.p_2 maxWidth = l1.b_2.M(base, 0.0F, 300, 1);
                r1.d_2 shape = bubbleShapeEnd;
                // At most 300 wide, clipped to bubbleShapeEnd, filled with accentBrush, with a
                // 1-wide border and padding of 14 and 10.
                w2.p_2 bubble = l1.b_2.z(
                        f1.p_2.g(f1.p_2.e(a3.h.b(maxWidth, shape), accentBrush), 1, v_2.c(1644120604), shape), 14,
                        10);
                m0_2 boxPolicy = l1.o_2.d(w2.c_2.P, false);
                int hash1 = Long.hashCode(composer.T);
                p1_2 locals1 = composer.l();
                w2.p_2 boxModifier = w2.a_2.c(composer, bubble);
                v3.h.O.getClass();
                v3.f_2 factory1 = v3.g_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(factory1);
                } else {
                    composer.o0();
                }
                i2.t_2.F(v3.g_2.f, composer, boxPolicy);
                i2.t_2.F(v3.g_2.e, composer, locals1);
                i2.t_2.u(composer, hash1, v3.g_2.g);
                i2.t_2.B(composer, v3.g_2.h);
                i2.t_2.F(v3.g_2.d, composer, boxModifier);
                // The body keeps its inline spans; d3.q_2.c only replaces bodyStyle's base colour.
                f2.w_2.c(body, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        n0_2.a(TextStyles.bodyStyle, d3.q_2.c, 0L, null, null, 0L, 0L, null, 16777214), composer, 0,
                        0, 262142);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(413326591);
                composer.p(false);
            }
            composer.b0(-817950471);
            // Each attachment string becomes a chip with the file icon, 6 top padding and at most
            // 300 wide; no click handler is passed.
            for (String item : (List<String>) staffRow.attach) {
                w2.p_2 chipModifier = l1.b_2.M(l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F, 300, 1);
                TaskWidgets.attachmentChip(item, null, chipModifier, null, false, (i3.f_2) Icons.file.getValue(),
                        false, false, composer, 432, 216);
            }
            composer.p(false);
            if (staffRow.cut) {
                composer.b0(-817946104);
                cutNotice(0, composer);
            } else {
                composer.b0(413479359);
            }
            composer.p(false);
            composer.b0(-817945587);
            for (SharedFile sharedFile : (List<SharedFile>) staffRow.files) {
                w2.p_2 filePadding = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                // (dirty & 0x380) == 256 tests valueCallback's slot. A file card's click object is
                // rebuilt only then or when the file changes.
                boolean invalid = (dirty & 0x380) == 256 | composer.f(sharedFile);
                Object onClick = composer.P();
                if (invalid || onClick == empty) {
                    onClick = new InvokeAction(valueCallback, sharedFile, 1);
                    composer.l0(onClick);
                }
                RemoteScreensKt.fileCard(sharedFile, filePadding, (fa.a_2) onClick, composer, 48);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        u1_2 scope = composer.t();
        if (scope != null) {
            // Stores a callback with the row, showHeader, valueCallback and changed.
            scope.d = new d2.g_2(staffRow, showHeader, valueCallback, changed, 3);
        }
    }

    /**
     * Appends inline markdown to the builder: backslash escapes, `code`, *emphasis* and
     * **strong**; emphasis nests at most three levels deep.
     */
    public static final void appendInline(g4.d_2 builder, String str, int depth) {
        // Holds plain characters until the next styled span or the end of str, so each run of
        // plain text reaches the builder as one append.
        StringBuilder stringBuilder = new StringBuilder();
        int pos = 0;
        while (pos < str.length()) {
            char nextChar = str.charAt(pos);
            // A backslash escapes only \, `, *, _ and #, and both characters are consumed. A
            // backslash before anything else, or at the end of str, stays as a literal character;
            // for example \*x\* shows *x*.
            if (nextChar == '\\') {
                int next = pos + 1;
                if (next < str.length() && oa.e_2.X("\\`*_#", str.charAt(next))) {
                    stringBuilder.append(str.charAt(next));
                    pos += 2;
                    continue;
                }
            }
            // A code span needs a closing backtick at least one character after the opening one.
            // An empty pair or an unmatched backtick falls through and is shown literally. No
            // markdown is processed inside the span.
            if (nextChar == '`') {
                int start = pos + 1;
                int index = oa.e_2.b0(str, '`', start, 4);
                if (index > start) {
                    flushText(stringBuilder, builder);
                    // The index from builder.f is given back to builder.d in finally, so the span
                    // is closed even if the append throws.
                    int styleIndex = builder.f(captionStyle);
                    try {
                        String substring = str.substring(start, index);
                        builder.c(substring);
                    } finally {
                        builder.d(styleIndex);
                    }
                    pos = index + 1;
                    continue;
                }
            }
            // Nesting stops at depth 3: markers inside three levels of emphasis are shown
            // literally.
            if ((nextChar == '*' || nextChar == '_') && depth < 3) {
                int next = pos + 1;
                int length = str.length();
                boolean canClose = true;
                // A doubled marker (** or __) searches for the same doubled marker and gives bold;
                // a single one gives italic.
                boolean isDouble = next < length && str.charAt(next) == nextChar;
                String marker;
                if (isDouble) {
                    marker = "" + nextChar + nextChar;
                } else {
                    marker = String.valueOf(nextChar);
                }
                int start = marker.length() + pos;
                int close = oa.e_2.c0(str, marker, start, false, 4);
                // '_' only opens at a word start and closes at a word end; '*' works inside words.
                boolean canOpen = start < str.length() && !a.a_2.C(str.charAt(start))
                        && (nextChar == '*' || pos == 0 || !Character.isLetterOrDigit(str.charAt(pos - 1)));
                // Closing is refused when no marker is found past start, when the character before
                // it fails the a.a_2.C check, or, for '_' only, when a letter or digit follows the
                // closing marker. With "**bold**", start is 2 and close is 6, so "bold" is bold
                // and pos becomes 8.
                if (close <= start || a.a_2.C(str.charAt(close - 1)) || nextChar != '*'
                        && marker.length() + close < str.length()
                        && Character.isLetterOrDigit(str.charAt(marker.length() + close))) {
                    canClose = false;
                }
                if (canOpen && canClose) {
                    flushText(stringBuilder, builder);
                    int styleIndex = builder.f(isDouble ? boldStyle : italicStyle);
                    try {
                        String substring = str.substring(start, close);
                        // The inner text is parsed again one level deeper, so code spans and
                        // further emphasis inside bold or italic still work.
                        appendInline(builder, substring, depth + 1);
                    } finally {
                        builder.d(styleIndex);
                    }
                    // Moves past the closing marker; for a doubled marker that skips two
                    // characters.
                    pos = marker.length() + close;
                    continue;
                }
            }
            // Anything that opened no span, including an emphasis marker at depth 3, is buffered
            // as plain text.
            stringBuilder.append(nextChar);
            pos++;
        }
        // Sends the remaining plain text; an empty str adds nothing to the builder.
        flushText(stringBuilder, builder);
    }

    /** Flush the buffered plain text as one span, then start a fresh buffer. */
    public static final void flushText(StringBuilder sb, g4.d_2 builder) {
        // An empty buffer adds nothing, so two styled spans in a row produce no empty text between
        // them.
        if (sb.length() > 0) {
            String str = sb.toString();
            builder.c(str);
            sb.setLength(0);
        }
    }

    /** A list row: the marker, a hanging indent by nesting level, the body inline-formatted. */
    public static final void appendListItem(g4.d_2 builder, int indent, String marker, String body) {
        // indent is the count of leading whitespace characters: every two give one level, capped
        // at 4, with 14 per level. An indent of 5 gives level 2 and values 28 and 44. An indent of
        // 12 is capped to 56 and 72.
        int level = indent / 2;
        int clamped = level > 4 ? 4 : level;
        int offset = clamped * 14;
        // The marker and the body share one paragraph with the two indent values 16 apart; finally
        // closes it even if formatting throws.
        int paragraphIndex = builder.e(new g4.t_2(0L, new r4.q_2(b0.d_2.t(offset), b0.d_2.t(offset + 16)), 503));
        try {
            builder.c(marker);
            appendInline(builder, body, 0);
        } finally {
            builder.d(paragraphIndex);
        }
    }

    /** Renders markdown text (fenced code, headings, bullet and numbered lists, inline styles). */
    public static final g4.g_2 toChatTextFormatter(String str) {
        g4.d_2 builder = new g4.d_2();
        // Carriage returns are turned into newlines before the split, so CRLF, lone CR and LF line
        // ends all give the same lines.
        String replace = oa.l_2.S(str, "\r\n", "\n").replace('\r', '\n');
        List lines = oa.e_2.i0(replace, new char[]{'\n'});
        int iterIndex = 0;
        boolean pendingGap = false;
        while (iterIndex < lines.size()) {
            String line = (String) lines.get(iterIndex);
            // Blank lines only set pendingGap, so any run of them before the next line gives a
            // single gap.
            if (oa.e_2.e0(line)) {
                iterIndex++;
                pendingGap = true;
                continue;
            }
            // No gap while the builder is still empty, so blank lines at the start of the text add
            // no space.
            if (pendingGap && builder.P.length() > 0) {
                // A zero-width paragraph stands for the blank line(s) before this one.
                int gapIndex = builder.e(new g4.t_2(b0.d_2.t(9), null, 507));
                try {
                    builder.c("\u200b");
                } finally {
                    builder.d(gapIndex);
                }
            }
            // A fence is three or more backticks or tildes, after optional leading whitespace; the
            // captured run is what must close it.
            b0.v1_2 fenceMatch = oa.d_2.a(new oa.d_2("^\\s*(`{3,}|~{3,})"), line);
            String fenceString;
            if (fenceMatch != null) {
                fenceString = (String) ((oa.c_2) fenceMatch.p()).get(1);
            } else {
                fenceString = null;
            }
            if (fenceString != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Collects raw lines, leading whitespace kept, joined with newlines. It stops at
                // the first line that oa.l_2.T matches with the opening fence after trimming
                // leading whitespace. A fence never closed takes the rest of the text.
                while (true) {
                    iterIndex++;
                    if (iterIndex >= lines.size()) {
                        break;
                    }
                    String next = (String) lines.get(iterIndex);
                    int length = next.length();
                    int start = 0;
                    while (start < length && a.a_2.C(next.charAt(start))) {
                        start++;
                    }
                    CharSequence trimmed = start < length ? next.subSequence(start, next.length()) : "";
                    if (oa.l_2.T(trimmed.toString(), fenceString)) {
                        break;
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append('\n');
                    }
                    stringBuilder.append((String) lines.get(iterIndex));
                }
                // Skip the closing fence.
                iterIndex++;
                // An empty code block adds nothing. Otherwise the code sits in its own paragraph
                // in captionStyle, with no markdown applied.
                if (stringBuilder.length() > 0) {
                    int paragraphIndex = builder.e(new g4.t_2(0L, null, 511));
                    try {
                        int captionIndex = builder.f(captionStyle);
                        try {
                            String code = stringBuilder.toString();
                            builder.c(code);
                        } finally {
                            builder.d(captionIndex);
                        }
                    } finally {
                        builder.d(paragraphIndex);
                    }
                }
            } else {
                iterIndex++;
                // All three patterns run on every plain line, but heading wins over bullet and
                // bullet over numbered. A heading allows up to three leading spaces and one to six
                // # marks followed by whitespace.
                b0.v1_2 heading = oa.d_2.a(new oa.d_2("^\\s{0,3}(#{1,6})\\s+(.*)$"), line);
                b0.v1_2 bullet = oa.d_2.a(new oa.d_2("^(\\s*)[-*+]\\s+(.*)$"), line);
                b0.v1_2 numbered = oa.d_2.a(new oa.d_2("^(\\s*)(\\d{1,3})[.)]\\s+(.*)$"), line);
                if (heading != null) {
                    int paragraphIndex = builder.e(new g4.t_2(0L, null, 511));
                    try {
                        k4.s_2 weight = k4.s_2.W;
                        long headingColor = d3.q_2.c;
                        // Headings with one or two # marks get size 17 and deeper ones 15.5: "##
                        // Plan" is 17 and "### Plan" is 15.5.
                        long fontSize = ((String) ((oa.c_2) heading.p()).get(1)).length() <= 2 ? b0.d_2.t(17)
                                : b0.d_2.s(15.5);
                        int spanIndex = builder.f(new e0_2(headingColor, fontSize, weight, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65528));
                        try {
                            // The heading text goes through oa.e_2.o0 with '#' and ' ' before
                            // inline formatting, inside the bold heading span.
                            appendInline(builder, oa.e_2.o0((String) ((oa.c_2) heading.p()).get(2), '#', ' '), 0);
                        } finally {
                            builder.d(spanIndex);
                        }
                    } finally {
                        builder.d(paragraphIndex);
                    }
                } else if (bullet != null) {
                    // Bullets of -, * or + all show the same "•  " marker; the leading whitespace
                    // count sets the indent.
                    appendListItem(builder, ((String) ((oa.c_2) bullet.p()).get(1)).length(), "\u2022  ",
                            (String) ((oa.c_2) bullet.p()).get(2));
                } else if (numbered != null) {
                    // The source number is kept and always followed by ".", so "3) step" shows as
                    // "3.  step". Numbers of more than three digits do not match and stay plain
                    // paragraphs.
                    appendListItem(builder, ((String) ((oa.c_2) numbered.p()).get(1)).length(),
                            ((oa.c_2) numbered.p()).get(2) + ".  ", (String) ((oa.c_2) numbered.p()).get(3));
                } else {
                    // Any other line is its own paragraph with inline formatting.
                    int paragraphIndex = builder.e(new g4.t_2(0L, null, 511));
                    try {
                        appendInline(builder, line, 0);
                    } finally {
                        builder.d(paragraphIndex);
                    }
                }
            }
            // Cleared after every non-blank line, fence blocks included, so the gap counts only
            // blank lines since the last content.
            pendingGap = false;
        }
        // An input of only blank lines returns an empty result, since no gap is added to an empty
        // builder.
        return builder.g();
    }

    /**
     * A time of 0 or less gives "", which the header builders drop before joining. This keeps
     * missing times out of the kickers, and statusChip checks its time separately before calling
     * this.
     */
    public static final String formatTime(long j6) {
        if (j6 > 0L) {
            Date date = new Date(j6);
            String format = timeFormat.format(date);
            return format;
        }
        return "";
    }

}

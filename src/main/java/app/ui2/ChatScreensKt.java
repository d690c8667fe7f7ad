/*
 * Draws the chat screen for a remote session: message rows, the scrolling message list with its
 * input bar, a card editor, a typing indicator, labels, notices and a report dialog. Each function
 * builds a dirty bit mask from its arguments and $changed, and passes it to $composer.S to choose
 * between drawing content and calling V. It then gives the object returned by t() a new object
 * that carries the same arguments. Cached objects follow one pattern: the value from P() is kept
 * unless it equals the i2.n_2.a marker or a key argument changed; otherwise a new value is built
 * and passed to l0. renderInputPanel is the hub: it reads the session's observable fields, hosts
 * the list, and wires renderInputBar and renderReportDialog to link.
 */
package app.ui2;

import android.content.Context;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;

import app.remote.Card;
import app.remote.Line;
import app.remote.PairingState;
import app.remote.RemoteSession;
import app.remote.SessionAction0;
import app.remote.SessionAction1;
import app.remote.SessionAction2;
import app.remote.SharedFile;
import app.ui4.BadgeTone;
import app.ui4.CardEditorContent;
import app.ui4.DialogContent;
import app.ui4.DictateButton;
import app.ui4.SpeechResultHandler;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Abstract holder of static drawing functions and shared constants, so it is never instantiated;
 * every function takes the composer and a $changed bit mask as its trailing arguments.
 */
public abstract class ChatScreensKt {

    /**
     * Used by renderMessage to format Line.startTime. It is created once at class load with the
     * default locale of that moment, so a later locale change does not alter the stamp format.
     */
    public static final DateFormat timeFormat;

    /**
     * Bubble outline for the default speaker layout in renderMessage; it is also reused for that
     * bubble's border so the border follows the same corners.
     */
    public static final r1.d_2 bubbleShapeStart;

    /**
     * Mirror of bubbleShapeStart for the "u" speaker branch; the small corner sits in a different
     * argument position so that bubble points the other way.
     */
    public static final r1.d_2 bubbleShapeEnd;

    /**
     * Two-color background for "u" bubbles, built once here and shared by every such row rather
     * than rebuilt per message.
     */
    public static final d3.z_2 accentGradient;

    static {
        // 3 is DateFormat.SHORT, which gives a time-only pattern without seconds.
        DateFormat timeInstance = DateFormat.getTimeInstance(3);
        ga.k_2.d(timeInstance, "getTimeInstance(...)");
        timeFormat = timeInstance;
        float large = 18;
        float small = 6;
        // Both shapes use three corners of 18 and one of 6; only the position of the 6 differs
        // between them.
        bubbleShapeStart = r1.e_2.b(large, large, large, small);
        bubbleShapeEnd = r1.e_2.b(large, large, small, large);
        d3.q_2[] colors = new d3.q_2[2];
        long first = d3.v_2.c(1392462364);
        colors[0] = new d3.q_2(first);
        long second = d3.v_2.c(620718636);
        colors[1] = new d3.q_2(second);
        List list = r9.l_2.b0(colors);
        accentGradient = new d3.z_2(list, null, 0L, 9187343241974906880L);
    }

    /**
     * Shows one card in a ChatWidgets.panel titled with R.string.card_title, whose body is a
     * CardEditorContent built from the card, three local holders, activity and link.
     */
    public static final void renderCard(RemoteSession link, MainActivity activity, Card card, i2.s_2 $composer, int $changed) {
        ga.k_2.e(link, "link");
        ga.k_2.e(card, "card");
        String head = card.head;
        $composer.c0(-285257476);
        // Each argument owns a bit field: link is 4 or 2, activity 32 or 16, and card 256 or 128,
        // taking the higher value when the h check on it returns true. With $changed 0 and only
        // card reporting true, dirty is 2 | 16 | 256 = 274.
        int dirty = ($composer.h(link) ? 4 : 2) | $changed | ($composer.h(activity) ? 32 : 16) | ($composer.h(card) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each of the three fields, and 146 is 2 + 16 + 128,
        // the value when no check returned true. For dirty 274 the masked value is 18, so the
        // second argument to S is true and the panel is drawn; for 146 it is false.
        if ($composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // All three holders below use card.head as their only key. A card with a new head
            // therefore starts again from card.text, false and null. A card with the same head but
            // different text keeps the existing holders, so text is seeded only once per head.
            boolean changed3 = $composer.f(head);
            Object rememberedValue = $composer.P();
            i2.g_2 empty = i2.n_2.a;
            if (changed3 || rememberedValue == empty) {
                rememberedValue = i2.t_2.y(card.text);
                $composer.l0(rememberedValue);
            }
            i2.a1_2 textState = (i2.a1_2) rememberedValue;
            boolean changed4 = $composer.f(head);
            Object rememberedValue2 = $composer.P();
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = i2.t_2.y(Boolean.FALSE);
                $composer.l0(rememberedValue2);
            }
            i2.a1_2 agentState = (i2.a1_2) rememberedValue2;
            boolean changed5 = $composer.f(head);
            Object rememberedValue3 = $composer.P();
            if (changed5 || rememberedValue3 == empty) {
                rememberedValue3 = i2.t_2.y(null);
                $composer.l0(rememberedValue3);
            }
            i2.a1_2 back = (i2.a1_2) rememberedValue3;
            // The panel content is wrapped by q2.i_2.c with a fixed key. textState, back and
            // agentState are passed by holder rather than by value, so CardEditorContent can write
            // back into them across passes.
            ChatWidgets.panel(l1.b_2.A(w2.m_2.a, 0.0F, 6, 1), ia.a_2.Y(R.string.card_title, $composer), true, null,
                    q2.i_2.c(1519037016, new CardEditorContent(card, textState, back, agentState, activity, link), $composer),
                    $composer, 196998, 24);
        } else {
            $composer.V();
        }
        // t() may return null, in which case no re-invocation object is stored; otherwise it keeps
        // link, activity, card and the original $changed for a later call.
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new h1.t1_2(link, activity, card, $changed, 4);
        }
    }

    /**
     * Draws one chat line in one of four layouts chosen by line.speaker. onOpen is handed to every
     * file chip, and onReport is used only by the report button of the default layout.
     */
    public static final void renderMessage(Line line, boolean mine, fa.c_2 onOpen, fa.a_2 onReport, i2.s_2 $composer, int $changed) {
        w2.h startAlignment = w2.c_2.P;
        w2.h centerAlignment = w2.c_2.T;
        $composer.c0(112185950);
        // Only line, mine and onReport are checked here, with 4/2, 32/16 and 2048/1024. onOpen has
        // no check of its own, so its field at 0x380 only ever holds what $changed supplies.
        int dirty = $changed | ($composer.h(line) ? 4 : 2) | ($composer.g(mine) ? 32 : 16) | ($composer.h(onReport) ? 2048 : 1024);
        render: {
            // 0x493 covers bit 0 plus 2, 16, 128 and 1024, and 1170 is 2 + 16 + 128 + 1024. Since
            // the 128 bit can only come from $changed, the comparison value is reached only when
            // the caller set onOpen's field.
            if ($composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
                long startTime = line.startTime;
                boolean truncated = line.truncated;
                String text = line.text;
                String stamp;
                // A startTime of zero or below gives an empty stamp, not null, so the header
                // always receives a String in its third slot.
                if (startTime > 0L) {
                    Date date = new Date(line.startTime);
                    stamp = timeFormat.format(date);
                } else {
                    stamp = "";
                }
                String lab;
                // lab is set only for voice lines, to the ≈ sign plus R.string.chat_voice. For all
                // other lines it stays null before going through r9.l_2.m0 with the other header
                // parts.
                if (line.voice) {
                    // Both branches call b0 with a distinct constant and then p(false), so the
                    // call sequence keeps the same shape whichever branch runs.
                    $composer.b0(436521736);
                    lab = "\u2248 " + ia.a_2.Y(R.string.chat_voice, $composer);
                    $composer.p(false);
                } else {
                    $composer.b0(647318367);
                    $composer.p(false);
                    lab = null;
                }
                String who = line.speaker;
                // Dispatch first compares hashCode, then confirms with equals. A one-character
                // Java string hashes to its char value, so "e" is 101, "n" is 110 and "u" is 117.
                // Any other speaker, including a longer string that shares one of these hashes,
                // fails the equals test and falls through to the default layout after the labeled
                // block.
                int whoHash = who.hashCode();
                w2.m_2 base = w2.m_2.a;
                if (whoHash != 101) {
                    if (whoHash != 110) {
                        if (whoHash == 117 && who.equals("u")) {
                            $composer.b0(436525028);
                            // The "u" layout is a full-width column whose children are placed with
                            // w2.c_2.d0, so header, bubble and notice stack on one side of the
                            // screen.
                            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
                            w2.f_2 endAlignment = w2.c_2.d0;
                            l1.w_2 column = l1.u_2.a(l1.h.b, endAlignment, $composer, 48);
                            int columnHash = Long.hashCode($composer.T);
                            i2.p1_2 columnLocals = $composer.l();
                            w2.p_2 columnModifier = w2.a_2.c($composer, fillWidth);
                            v3.h.O.getClass();
                            v3.f_2 factory = v3.g_2.b;
                            $composer.e0();
                            // This sequence is repeated for every container in the file: factory
                            // is passed to k when the composer's S field is true and o0 is called
                            // otherwise, and then policy, locals, hash and modifier are set in a
                            // fixed order.
                            if ($composer.S) {
                                $composer.k(factory);
                            } else {
                                $composer.o0();
                            }
                            v3.e_2 setPolicy = v3.g_2.f;
                            i2.t_2.F(setPolicy, $composer, column);
                            v3.e_2 setLocals = v3.g_2.e;
                            i2.t_2.F(setLocals, $composer, columnLocals);
                            Integer boxedHash = columnHash;
                            v3.e_2 setHash = v3.g_2.g;
                            i2.t_2.u($composer, boxedHash, setHash);
                            v3.d_2 update = v3.g_2.h;
                            i2.t_2.B($composer, update);
                            v3.e_2 setModifier = v3.g_2.d;
                            i2.t_2.F(setModifier, $composer, columnModifier);
                            // The header is drawn only when mine is true; otherwise an empty group
                            // keeps the call shape the same.
                            if (mine) {
                                $composer.b0(176784059);
                                // The parts are R.string.chat_you, lab and stamp, joined with " ·
                                // " and uppercased with Locale.ROOT, so locale casing rules such
                                // as the Turkish dotted i cannot change the result.
                                String header = r9.m_2.f0(r9.l_2.m0(new String[]{ia.a_2.Y(R.string.chat_you, $composer), lab, stamp}),
                                        " \u00b7 ", null, null, null, 62).toUpperCase(Locale.ROOT);
                                ga.k_2.d(header, "toUpperCase(...)");
                                // $i2$d is 2, so bit 4 is clear and the passed alignEnd of true is
                                // used. 384 is 0x180, which fills alignEnd's field so
                                // renderSenderLabel takes the caller's value without its own g
                                // check.
                                renderSenderLabel(header, null, true, $composer, 384, 2);
                            } else {
                                $composer.b0(1185445206);
                            }
                            $composer.p(false);
                            // Caps the bubble at 300 wide. The order that follows is clip to
                            // bubbleShapeEnd, fill with accentGradient, draw a 1-wide border in
                            // the same shape, then pad 14 by 10, so the fill and border never
                            // spill past the rounded corners.
                            w2.p_2 widthLimit = l1.b_2.M(base, 0.0F, 300, 1);
                            r1.d_2 shape = bubbleShapeEnd;
                            w2.p_2 bubble = l1.b_2.z(f1.p_2.g(f1.p_2.e(a3.h.b(widthLimit, shape), accentGradient), 1,
                                    d3.v_2.c(1644120604), shape), 14, 10);
                            t3.m0_2 boxPolicy = l1.o_2.d(startAlignment, false);
                            int boxHash = Long.hashCode($composer.T);
                            i2.p1_2 boxLocals = $composer.l();
                            w2.p_2 boxModifier = w2.a_2.c($composer, bubble);
                            $composer.e0();
                            if ($composer.S) {
                                $composer.k(factory);
                            } else {
                                $composer.o0();
                            }
                            i2.t_2.F(setPolicy, $composer, boxPolicy);
                            i2.t_2.F(setLocals, $composer, boxLocals);
                            a5.b_2.p(boxHash, $composer, setHash, $composer, update);
                            i2.t_2.F(setModifier, $composer, boxModifier);
                            // The text uses ChatType.body with its color replaced by d3.q_2.c; all
                            // other style fields are left at the defaults implied by the 16777214
                            // mask.
                            f2.w_2.b(line.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    g4.n0_2.a(ChatType.body, d3.q_2.c, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0,
                                    131070);
                            // Closes the bubble box so that the cut notice drawn next sits below
                            // the bubble inside the column, not inside the bubble.
                            $composer.p(true);
                            // renderCutNotice is called with $changed 0, which lets it skip itself
                            // when nothing forces a redraw.
                            if (truncated) {
                                $composer.b0(176796949);
                                renderCutNotice(0, $composer);
                            } else {
                                $composer.b0(1185746774);
                            }
                            $composer.p(false);
                            // Closes the column and then the branch group; break render jumps past
                            // the default layout straight to the re-invocation step.
                            $composer.p(true);
                            $composer.p(false);
                            break render;
                        }
                    } else if (who.equals("n")) {
                        $composer.b0(436542100);
                        // Notes ("n") are centered in a full-width box and capped at 330 wide, 30
                        // more than "u" bubbles.
                        w2.p_2 centered = l1.b_2.A(l1.b_2.l(base, 1.0F), 0.0F, 2, 1);
                        t3.m0_2 boxPolicy = l1.o_2.d(centerAlignment, false);
                        int boxHash = Long.hashCode($composer.T);
                        i2.p1_2 boxLocals = $composer.l();
                        w2.p_2 boxModifier = w2.a_2.c($composer, centered);
                        v3.h.O.getClass();
                        v3.f_2 factory = v3.g_2.b;
                        $composer.e0();
                        if ($composer.S) {
                            $composer.k(factory);
                        } else {
                            $composer.o0();
                        }
                        i2.t_2.F(v3.g_2.f, $composer, boxPolicy);
                        i2.t_2.F(v3.g_2.e, $composer, boxLocals);
                        i2.t_2.u($composer, boxHash, v3.g_2.g);
                        i2.t_2.B($composer, v3.g_2.h);
                        i2.t_2.F(v3.g_2.d, $composer, boxModifier);
                        String noteText = line.text;
                        // Notes use ChatType.small in ChatColors.muted at size 12.5, set through
                        // b0.d_2.s.
                        g4.n0_2 noteStyle = g4.n0_2.a(ChatType.small, ChatColors.muted, b0.d_2.s(12.5), null, null, 0L, 0L, null,
                                16777212);
                        w2.p_2 widthLimit = l1.b_2.M(base, 0.0F, 330, 1);
                        float radius = 12;
                        // The outline is clipped and bordered with the same radius-12 shape, then
                        // filled and padded by 12 and 6, so the chip's fill and border share its
                        // corners.
                        w2.p_2 outlined = f1.p_2.g(a3.h.b(widthLimit, r1.e_2.a(radius)), 1, d3.v_2.c(1088661591), r1.e_2.a(radius));
                        f2.w_2.b(noteText, l1.b_2.z(f1.p_2.f(d3.v_2.c(316909655), outlined), radius, 6), 0L, 0L, 0L,
                                new r4.k_2(3), 0L, 2, false, 4, 0, noteStyle, $composer, 0, 24960, 109564);
                        $composer.p(true);
                        $composer.p(false);
                        break render;
                    }
                } else if (who.equals("e")) {
                    // Events ("e") are a centered chip holding an icon and a short text, with no
                    // header, bubble or report button.
                    $composer.b0(436558828);
                    w2.p_2 centered = l1.b_2.A(l1.b_2.l(base, 1.0F), 0.0F, 2, 1);
                    t3.m0_2 boxPolicy = l1.o_2.d(centerAlignment, false);
                    int boxHash = Long.hashCode($composer.T);
                    i2.p1_2 boxLocals = $composer.l();
                    w2.p_2 boxModifier = w2.a_2.c($composer, centered);
                    v3.h.O.getClass();
                    v3.f_2 factory = v3.g_2.b;
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.o0();
                    }
                    v3.e_2 setPolicy = v3.g_2.f;
                    i2.t_2.F(setPolicy, $composer, boxPolicy);
                    v3.e_2 setLocals = v3.g_2.e;
                    i2.t_2.F(setLocals, $composer, boxLocals);
                    Integer boxedHash = boxHash;
                    v3.e_2 setHash = v3.g_2.g;
                    i2.t_2.u($composer, boxedHash, setHash);
                    v3.d_2 update = v3.g_2.h;
                    i2.t_2.B($composer, update);
                    v3.e_2 setModifier = v3.g_2.d;
                    i2.t_2.F(setModifier, $composer, boxModifier);
                    float radius = 12;
                    w2.p_2 outlined = f1.p_2.g(a3.h.b(base, r1.e_2.a(radius)), 1, d3.v_2.c(1442800997), r1.e_2.a(radius));
                    // The chip's padding reuses the radius value of 12 horizontally and 6
                    // vertically.
                    w2.p_2 chip = l1.b_2.z(f1.p_2.f(d3.v_2.c(318727525), outlined), radius, 6);
                    w2.g_2 centerVertically = w2.c_2.Z;
                    l1.h1_2 row = l1.g1_2.a(l1.h.a, centerVertically, $composer, 48);
                    int rowHash = Long.hashCode($composer.T);
                    i2.p1_2 rowLocals = $composer.l();
                    w2.p_2 rowModifier = w2.a_2.c($composer, chip);
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.o0();
                    }
                    i2.t_2.F(setPolicy, $composer, row);
                    i2.t_2.F(setLocals, $composer, rowLocals);
                    a5.b_2.p(rowHash, $composer, setHash, $composer, update);
                    i2.t_2.F(setModifier, $composer, rowModifier);
                    q9.k_2 iconCache = ChatIcons.shared;
                    // The tool icon is drawn at 14 in ChatColors.dim, and an 8-wide spacer follows
                    // before the text.
                    i3.f_2 toolIcon = ChatIcons.tool();
                    long dimColor = ChatColors.dim;
                    f2.i_2.b(toolIcon, null, l1.b_2.E(base, 14), dimColor, $composer, 3504);
                    l1.b_2.e($composer, l1.b_2.L(base, 8));
                    // A text made only of 2 to 40 lowercase letters and underscores is treated as
                    // a key and passed to ChatPartsKt.localize. For example, "tool_done" is looked
                    // up, while "Ran tests" is shown as is because of the capital letter and the
                    // space. A one-letter text such as "a" is also shown as is.
                    Pattern pattern = Pattern.compile("^[a-z_]{2,40}$");
                    ga.k_2.d(pattern, "compile(...)");
                    ga.k_2.e(text, "input");
                    if (pattern.matcher(text).matches()) {
                        $composer.b0(1212649369);
                        text = ChatPartsKt.localize(text, $composer);
                        $composer.p(false);
                    } else {
                        $composer.b0(1212650249);
                        $composer.p(false);
                    }
                    // The text here is either the localized key or the raw line text, styled like
                    // notes but in ChatColors.dim.
                    f2.w_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            g4.n0_2.a(ChatType.small, dimColor, b0.d_2.s(12.5), null, null, 0L, 0L, null, 16777212), $composer,
                            0, 0, 131070);
                    // Three closes are needed here: the inner row, the centered box and the branch
                    // group.
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(false);
                    break render;
                }
                // Default layout for every speaker not matched above: an avatar column, then a
                // weighted column with an optional header, a bubble row with a report button, an
                // optional cut notice and the file chips.
                $composer.b0(436581012);
                w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
                w2.g_2 topAlignment = w2.c_2.Y;
                l1.s_2 horizontal = l1.h.a;
                l1.h1_2 row = l1.g1_2.a(horizontal, topAlignment, $composer, 48);
                int rowHash = Long.hashCode($composer.T);
                i2.p1_2 rowLocals = $composer.l();
                w2.p_2 rowModifier = w2.a_2.c($composer, fillWidth);
                v3.h.O.getClass();
                v3.f_2 factory = v3.g_2.b;
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                v3.e_2 setPolicy = v3.g_2.f;
                i2.t_2.F(setPolicy, $composer, row);
                v3.e_2 setLocals = v3.g_2.e;
                i2.t_2.F(setLocals, $composer, rowLocals);
                Integer boxedHash = rowHash;
                v3.e_2 setHash = v3.g_2.g;
                i2.t_2.u($composer, boxedHash, setHash);
                v3.d_2 update = v3.g_2.h;
                i2.t_2.B($composer, update);
                v3.e_2 setModifier = v3.g_2.d;
                i2.t_2.F(setModifier, $composer, rowModifier);
                float avatarSize = 30;
                // The avatar slot is 30 square and is offset by 16 when mine is true. The slot is
                // always laid out, even when empty, so bubbles stay aligned across consecutive
                // lines.
                w2.p_2 avatarBox = l1.b_2.C(l1.b_2.E(base, avatarSize), 0.0F, mine ? (float) 16 : 0, 0.0F, 0.0F, 13);
                t3.m0_2 avatarPolicy = l1.o_2.d(startAlignment, false);
                int avatarHash = Long.hashCode($composer.T);
                i2.p1_2 avatarLocals = $composer.l();
                w2.p_2 avatarModifier = w2.a_2.c($composer, avatarBox);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, avatarPolicy);
                i2.t_2.F(setLocals, $composer, avatarLocals);
                a5.b_2.p(avatarHash, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, avatarModifier);
                if (mine) {
                    $composer.b0(-1505452209);
                    // The avatar animation is drawn with the fixed state "idle" and only when mine
                    // is true; otherwise the 30-wide box stays blank.
                    a.a_2.b("idle", l1.b_2.E(base, avatarSize), true, false, 0.0F, null, null, $composer, 3510, 112);
                } else {
                    $composer.b0(575689049);
                }
                $composer.p(false);
                $composer.p(true);
                l1.b_2.e($composer, l1.b_2.L(base, 8));
                // This column takes the width left after the avatar slot and the 8-wide spacer.
                w2.p_2 weighted = l1.i1.a();
                l1.w_2 column = l1.u_2.a(l1.h.b, w2.c_2.b0, $composer, 0);
                int columnHash = Long.hashCode($composer.T);
                i2.p1_2 columnLocals = $composer.l();
                w2.p_2 columnModifier = w2.a_2.c($composer, weighted);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, column);
                i2.t_2.F(setLocals, $composer, columnLocals);
                a5.b_2.p(columnHash, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, columnModifier);
                if (mine) {
                    $composer.b0(-1035509310);
                    // The header joins a fixed name with lab and stamp in the same way as the "u"
                    // branch, but renderSenderLabel is called with $i2$d 6, which sets bit 4 so
                    // alignEnd falls back to false.
                    String header = r9.m_2.f0(r9.l_2.m0(new String[]{"COMET", lab, stamp}), " \u00b7 ", null, null, null, 62)
                            .toUpperCase(Locale.ROOT);
                    ga.k_2.d(header, "toUpperCase(...)");
                    renderSenderLabel(header, null, false, $composer, 0, 6);
                } else {
                    $composer.b0(-2035947383);
                }
                $composer.p(false);
                l1.h1_2 bubbleRow = l1.g1_2.a(horizontal, w2.c_2.a0, $composer, 48);
                int bubbleRowHash = Long.hashCode($composer.T);
                i2.p1_2 bubbleRowLocals = $composer.l();
                w2.p_2 bubbleRowModifier = w2.a_2.c($composer, base);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, bubbleRow);
                i2.t_2.F(setLocals, $composer, bubbleRowLocals);
                a5.b_2.p(bubbleRowHash, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, bubbleRowModifier);
                if (!(1.0F > 0.0)) {
                    m1.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill false makes the bubble take the row's remaining width
                // beside the fixed 34-wide report button.
                l1.v0_2 weight = new l1.v0_2(1.0F, false);
                r1.d_2 shape = bubbleShapeStart;
                w2.p_2 clipped = a3.h.b(weight, shape);
                // The fill is ChatColors.bubble, and the 1-wide border reuses bubbleShapeStart so
                // it follows the clipped corners.
                w2.p_2 filled = f1.p_2.g(f1.p_2.f(ChatColors.bubble, clipped), 1, d3.v_2.c(695895956), shape);
                float padding = 14;
                w2.p_2 bubble = l1.b_2.z(filled, padding, 10);
                t3.m0_2 bubblePolicy = l1.o_2.d(startAlignment, false);
                int bubbleHash = Long.hashCode($composer.T);
                i2.p1_2 bubbleLocals = $composer.l();
                w2.p_2 bubbleModifier = w2.a_2.c($composer, bubble);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, bubblePolicy);
                i2.t_2.F(setLocals, $composer, bubbleLocals);
                a5.b_2.p(bubbleHash, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, bubbleModifier);
                // Unlike the "u" branch, the body style is ChatType.body unchanged, and 12582912
                // is passed in the second flag slot.
                f2.w_2.b(line.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ChatType.body, $composer, 0, 12582912, 131070);
                $composer.p(true);
                String reportLabel = ia.a_2.Y(R.string.report_action, $composer);
                // The report button is a 34-square area clipped with r1.e_2.a. Clicking it calls
                // onReport, and reportLabel is passed to the click setup and also used as the
                // icon's description.
                w2.p_2 reportButton = f1.p_2.j(a3.h.b(l1.b_2.E(base, 34), r1.e_2.a), false, reportLabel, null, onReport, 13);
                t3.m0_2 reportPolicy = l1.o_2.d(centerAlignment, false);
                int reportHash = Long.hashCode($composer.T);
                i2.p1_2 reportLocals = $composer.l();
                w2.p_2 reportModifier = w2.a_2.c($composer, reportButton);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, reportPolicy);
                i2.t_2.F(setLocals, $composer, reportLocals);
                a5.b_2.p(reportHash, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, reportModifier);
                q9.k_2 iconCache = ChatIcons.shared;
                i3.f_2 reportIcon = (i3.f_2) ChatIcons.report.getValue();
                long faintColor = ChatColors.faint;
                // The icon size reuses padding, so it is 14 and changes with the bubble padding if
                // that value is edited.
                f2.i_2.b(reportIcon, reportLabel, l1.b_2.E(base, padding), faintColor, $composer, 3456);
                $composer.p(true);
                $composer.p(true);
                if (truncated) {
                    $composer.b0(-1035483582);
                    renderCutNotice(0, $composer);
                } else {
                    $composer.b0(-2035211319);
                }
                $composer.p(false);
                $composer.b0(-1035479612);
                // line.files is cast without a check and must hold SharedFile items; an empty list
                // draws no chips. The loop runs inside its own b0 group, so the number of chips
                // can change between passes.
                for (SharedFile file : (List<SharedFile>) line.files) {
                    w2.p_2 chipModifier = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                    // The click action is cached per file with the file as the only key; onOpen is
                    // captured when the action is first built and is not a key.
                    boolean fileChanged = $composer.f(file);
                    Object rememberedValue = $composer.P();
                    if (fileChanged || rememberedValue == i2.n_2.a) {
                        rememberedValue = new FileOpenAction(onOpen, file, 0);
                        $composer.l0(rememberedValue);
                    }
                    ChatPartsKt.fileChip(file, chipModifier, (fa.a_2) rememberedValue, $composer, 48);
                }
                $composer.p(false);
                $composer.p(true);
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.V();
            }
        }
        // The stored object gets the original $changed, not dirty, so a later call checks its
        // arguments afresh.
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchAction(line, mine, onOpen, onReport, $changed);
        }
    }

    /**
     * Hosts the message list and input bar for one session, and also shows either the report
     * dialog or the file dialog when a line or file has been placed in their holders.
     */
    public static final void renderInputPanel(RemoteSession link, MainActivity activity, n1.a0_2 list, boolean canStop, i2.s_2 $composer, int $changed) {
        ga.k_2.e(link, "link");
        ga.k_2.e(list, "list");
        $composer.c0(-1201086017);
        int dirty = $changed | ($composer.h(link) ? 4 : 2) | ($composer.h(activity) ? 32 : 16) | ($composer.f(list) ? 256 : 128)
                | ($composer.g(canStop) ? 2048 : 1024);
        if ($composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // These five values track link.messages, link.cards, link.busy, link.status and
            // link.phase, so reading them below ties this function to those session fields.
            i2.a1_2 messagesState = i2.t_2.m(link.getLines(), $composer);
            i2.a1_2 cardsState = i2.t_2.m(link.getCards(), $composer);
            i2.a1_2 busyState = i2.t_2.m(link.getBusy(), $composer);
            i2.z2_2 statusState = i2.t_2.m(link.getStatus(), $composer);
            i2.a1_2 phaseState = i2.t_2.m(link.getPixelState(), $composer);
            Object rememberedValue = $composer.P();
            i2.g_2 empty = i2.n_2.a;
            if (rememberedValue == empty) {
                rememberedValue = i2.t_2.y(null);
                $composer.l0(rememberedValue);
            }
            // fileVisitor holds the Line chosen for reporting, and null means no report dialog. It
            // is created once with no key, so the choice survives passes until something writes
            // null into it.
            i2.a1_2 fileVisitor = (i2.a1_2) rememberedValue;
            Line line = (Line) fileVisitor.getValue();
            if (line == null) {
                $composer.b0(-180578069);
                $composer.p(false);
            } else {
                $composer.b0(-180578068);
                Object rememberedValue2 = $composer.P();
                if (rememberedValue2 == empty) {
                    // The close callback wraps only the holder, so it is built once and never
                    // rebuilt.
                    rememberedValue2 = new n1.l_2(fileVisitor, 16);
                    $composer.l0(rememberedValue2);
                }
                // dirty & 0xe passes link's bits through, and 0x180 fills onDone's field.
                // renderReportDialog then skips its own h check on onDone, and 0x180 & 0x93 leaves
                // 128, the unchanged value.
                renderReportDialog(link, line, (fa.a_2) rememberedValue2, $composer, dirty & 0xe | 0x180);
                $composer.p(false);
            }
            Object rememberedValue3 = $composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = i2.t_2.y(null);
                $composer.l0(rememberedValue3);
            }
            // uriVisitor works like fileVisitor but holds a SharedFile; while it is non-null,
            // ChatPartsKt.fileDialog is shown with a close callback built the same way.
            i2.a1_2 uriVisitor = (i2.a1_2) rememberedValue3;
            SharedFile value = (SharedFile) uriVisitor.getValue();
            if (value == null) {
                $composer.b0(-180444273);
                $composer.p(false);
            } else {
                $composer.b0(-180444272);
                Object rememberedValue4 = $composer.P();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new n1.l_2(uriVisitor, 18);
                    $composer.l0(rememberedValue4);
                }
                ChatPartsKt.fileDialog(link, value, (fa.a_2) rememberedValue4, $composer, dirty & 0xe | 0x180);
                $composer.p(false);
            }
            // The effect below uses the message count, card count and busy flag as keys. For
            // example, going from 12 to 13 messages changes the first key, so the
            // PageRefreshCoroutine for list runs again.
            Integer boxInt = ((List) messagesState.getValue()).size();
            Integer boxInt2 = ((List) cardsState.getValue()).size();
            Boolean busyValue = (Boolean) busyState.getValue();
            // getClass() on a null busy value throws NullPointerException, so link.busy must
            // always hold a Boolean.
            busyValue.getClass();
            int listBits = dirty & 0x380;
            // list was checked with f, so 256 in its field means the check returned true and 128
            // means false; the same test appears again in changed2.
            int listChanged = listBits == 256 ? 1 : 0;
            Object rememberedValue5 = $composer.P();
            if (listChanged != 0 || rememberedValue5 == empty) {
                rememberedValue5 = new PageRefreshCoroutine(list, null, 0);
                $composer.l0(rememberedValue5);
            }
            i2.t_2.h(boxInt, boxInt2, busyValue, (fa.e_2) rememberedValue5, $composer);
            // canStop goes through i2.t_2.D, and the resulting holder is given to PrefetchAction.
            // The action is rebuilt only when list or that holder changes, not on every change of
            // canStop.
            i2.a1_2 hasText = i2.t_2.D(canStop, $composer);
            boolean changed2 = listBits == 256 | $composer.f(hasText);
            Object rememberedValue6 = $composer.P();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new PrefetchAction(list, hasText, null, 0);
                $composer.l0(rememberedValue6);
            }
            i2.t_2.f((fa.e_2) rememberedValue6, $composer, list);
            l1.a0_2 fillMax = l1.b_2.e;
            l1.w_2 column = l1.u_2.a(l1.h.b, w2.c_2.b0, $composer, 0);
            int hashCalculation = Long.hashCode($composer.T);
            i2.p1_2 localMap = $composer.l();
            w2.p_2 columnModifier = w2.a_2.c($composer, fillMax);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            i2.t_2.F(v3.g_2.f, $composer, column);
            i2.t_2.F(v3.g_2.e, $composer, localMap);
            i2.t_2.u($composer, hashCalculation, v3.g_2.g);
            i2.t_2.B($composer, v3.g_2.h);
            i2.t_2.F(v3.g_2.d, $composer, columnModifier);
            // The list uses l1.x_2.a() with full width, and is padded 14 on three sides and 8 on
            // the fourth, with a gap of 6 between items.
            w2.p_2 fill = l1.b_2.l(l1.x_2.a(), 1.0F);
            float padding = 14;
            l1.c1_2 contentPadding = new l1.c1_2(padding, padding, padding, 8);
            l1.f_2 spacing = new l1.f_2(6, false, new g4.y_2(9));
            // ContentLambda is rebuilt when any listed value changes. uriVisitor and fileVisitor
            // are left out because they are the same cached holders on every pass, and the items
            // write into them to open the dialogs.
            boolean changed3 = $composer.f(messagesState) | $composer.f(cardsState) | $composer.h(link) | $composer.h(activity)
                    | $composer.f(busyState) | $composer.f(phaseState);
            Object rememberedValue7 = $composer.P();
            if (changed3 || rememberedValue7 == empty) {
                ContentLambda contentLambda = new ContentLambda(messagesState, uriVisitor, fileVisitor, cardsState, link, activity,
                        busyState, phaseState);
                $composer.l0(contentLambda);
                rememberedValue7 = contentLambda;
            }
            // dirty >> 3 & 0x70 moves list's field from 0x380 to 0x70, the second argument slot,
            // where list is passed.
            a.a_2.d(fill, list, contentPadding, spacing, null, null, false, null, (fa.c_2) rememberedValue7, $composer,
                    dirty >> 3 & 0x70 | 0x6000, 488);
            String hint = ia.a_2.Y(R.string.chat_hint, $composer);
            // Only PairingState.Online counts as online; every other pairing state gives false,
            // which renderInputBar uses to disable sending.
            boolean online = (PairingState) statusState.getValue() == PairingState.Online;
            boolean booleanValue2 = (Boolean) busyState.getValue();
            boolean changed4 = $composer.h(link);
            Object rememberedValue8 = $composer.P();
            if (changed4 || rememberedValue8 == empty) {
                // The stop, command and send callbacks are built from link alone, so each is
                // rebuilt only when the session object changes.
                rememberedValue8 = new SessionAction0(link, 3);
                $composer.l0(rememberedValue8);
            }
            fa.a_2 onStop = (fa.a_2) rememberedValue8;
            // These five commands become the chip row in renderInputBar; a new list is made on
            // every pass.
            List commands = r9.l_2.b0(new String[]{"/status", "/inbox", "/memory", "/agenda", "/help"});
            boolean changed5 = $composer.h(link);
            Object rememberedValue9 = $composer.P();
            if (changed5 || rememberedValue9 == empty) {
                rememberedValue9 = new SessionAction1(link, 3);
                $composer.l0(rememberedValue9);
            }
            fa.c_2 onCommand = (fa.c_2) rememberedValue9;
            boolean changed6 = $composer.h(link);
            Object rememberedValue10 = $composer.P();
            if (changed6 || rememberedValue10 == empty) {
                rememberedValue10 = new SessionAction2(link, 7);
                $composer.l0(rememberedValue10);
            }
            // $default 288 is 256 + 32, so canQueue and maxAttachments use their defaults. The
            // false and 0 passed here become false and an attachLimit of 10. 0x180000 fills
            // quickCommands' field, so its h check is skipped.
            renderInputBar(link, hint, online, booleanValue2, onStop, false, commands, onCommand, 0, (fa.e_2) rememberedValue10,
                    $composer, dirty & 0xe | 0x180000, 288);
            $composer.p(true);
        } else {
            $composer.V();
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchAction(link, activity, list, canStop, $changed);
        }
    }

    /**
     * Shows a small animation followed by a pill holding a status text and three dots. The value
     * "working" selects the "work" animation and R.string.chat_working; every other value selects
     * "think" and R.string.chat_thinking.
     */
    public static final void renderTypingIndicator(String thinkingPhase, i2.s_2 $composer, int $changed) {
        $composer.c0(-2001377089);
        int dirty = $changed | ($composer.f(thinkingPhase) ? 4 : 2);
        // Only one argument is checked here, so the mask 3 covers bit 0 and its low bit, and the
        // comparison value 2 means unchanged.
        if ($composer.S(dirty & 1, (dirty & 3) != 2)) {
            // dots is a float animated between 0 and 3, built from a spec that uses 1200; the loop
            // below reads its current value.
            d1.c0_2 dots = d1.e_2.d(d1.e_2.l("typing", $composer), 0.0F, 3.0F, d1.e_2.k(d1.e_2.n(1200, 0, d1.v_2.b, 2), 6),
                    "dots", $composer, 29112);
            w2.m_2 base = w2.m_2.a;
            float gap = 6;
            w2.p_2 padded = l1.b_2.C(base, 0.0F, gap, 0.0F, 4, 5);
            w2.g_2 centerVertically = w2.c_2.Z;
            l1.s_2 horizontal = l1.h.a;
            l1.h1_2 row = l1.g1_2.a(horizontal, centerVertically, $composer, 48);
            int hashCalculation = Long.hashCode($composer.T);
            i2.p1_2 localMap = $composer.l();
            w2.p_2 rowModifier = w2.a_2.c($composer, padded);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.t_2.F(setPolicy, $composer, row);
            v3.e_2 setLocals = v3.g_2.e;
            i2.t_2.F(setLocals, $composer, localMap);
            Integer boxedHash = hashCalculation;
            v3.e_2 setHash = v3.g_2.g;
            i2.t_2.u($composer, boxedHash, setHash);
            v3.d_2 update = v3.g_2.h;
            i2.t_2.B($composer, update);
            v3.e_2 setModifier = v3.g_2.d;
            i2.t_2.F(setModifier, $composer, rowModifier);
            a.a_2.b(ga.k_2.a(thinkingPhase, "working") ? "work" : "think", l1.b_2.E(base, 34), true, false, 0.0F, null, null,
                    $composer, 432, 120);
            l1.b_2.e($composer, l1.b_2.L(base, 10));
            float radius = 14;
            w2.p_2 clipped = a3.h.b(base, r1.e_2.a(radius));
            // The pill is clipped to radius 14, filled with ChatColors.bubble, bordered in
            // ChatColors.outline and padded 12 by 9.
            w2.p_2 pill = l1.b_2.z(f1.p_2.g(f1.p_2.f(ChatColors.bubble, clipped), 1, ChatColors.outline, r1.e_2.a(radius)), 12, 9);
            l1.h1_2 pillRow = l1.g1_2.a(horizontal, centerVertically, $composer, 48);
            int pillHash = Long.hashCode($composer.T);
            i2.p1_2 pillLocals = $composer.l();
            w2.p_2 pillModifier = w2.a_2.c($composer, pill);
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            i2.t_2.F(setPolicy, $composer, pillRow);
            i2.t_2.F(setLocals, $composer, pillLocals);
            a5.b_2.p(pillHash, $composer, setHash, $composer, update);
            i2.t_2.F(setModifier, $composer, pillModifier);
            // The text is passed through oa.e_2.o0 with the ellipsis character and '.' before it
            // is shown in ChatColors.subtle.
            f2.w_2.b(oa.e_2.o0(ia.a_2.Y(ga.k_2.a(thinkingPhase, "working") ? R.string.chat_working : R.string.chat_thinking,
                    $composer), '\u2026', '.'), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    g4.n0_2.a(ChatType.small, ChatColors.subtle, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0, 131070);
            l1.b_2.e($composer, l1.b_2.L(base, gap));
            $composer.b0(-1259847346);
            // The dot matching the animated index is fully opaque, the others are dimmed.
            for (int index = 0; index < 3; index++) {
                // The animated value is truncated to an int, so 1.7 lights the second dot. A value
                // of exactly 3.0 matches no index, which leaves all three dots at 0.3 for that
                // frame.
                w2.p_2 dot = a3.h.b(a3.h.a(l1.b_2.E(l1.b_2.A(base, 2, 0.0F, 2), 5),
                        (int) ((Number) dots.R.getValue()).floatValue() == index ? 1.0F : 0.3F), r1.e_2.a);
                l1.o_2.a(f1.p_2.f(ChatColors.accent, dot), $composer, 0);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StringActionRow($changed, 0, thinkingPhase);
        }
    }

    /**
     * Draws the bottom input area, which can include quick command chips, pending attachments, a
     * speech notice, a listening indicator and the bar itself with the text field, a stop button
     * and a send button. The field text, attachment list, upload state and speech state are all
     * kept locally; they reach the session only through onSend and the import handler.
     */
    public static final void renderInputBar(RemoteSession link, String hint, boolean online, boolean sending, fa.a_2 onStop,
            boolean canQueue, List quickCommands, fa.c_2 onCommand, int maxAttachments, fa.e_2 onSend, i2.s_2 $composer,
            int $changed, int $default) {
        ga.k_2.e(link, "link");
        ga.k_2.e(hint, "hint");
        ga.k_2.e(onSend, "onSend");
        $composer.c0(-2105429565);
        int dirty;
        // A non-zero value in link's field means the caller already knows whether link changed, so
        // the h check runs only when the field is 0. hint and online use the same rule.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(link) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.f(hint) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.g(online) ? 256 : 128;
        }
        // Each defaultable argument has one bit in $default: 8 sending, 0x10 onStop, 0x20
        // canQueue, 0x40 quickCommands, 0x80 onCommand and 0x100 maxAttachments. A set bit fills
        // that field completely, which makes the argument count as unchanged.
        int sendingDefault = $default & 8;
        if (sendingDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(sending) ? 2048 : 1024;
        }
        int stopDefault = $default & 0x10;
        if (stopDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.h(onStop) ? 16384 : 8192;
        }
        int queueDefault = $default & 0x20;
        if (queueDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= $composer.g(canQueue) ? 131072 : 65536;
        }
        int commandsDefault = $default & 0x40;
        if (commandsDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= $composer.h(quickCommands) ? 1048576 : 524288;
        }
        int onCommandDefault = $default & 0x80;
        if (onCommandDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= $composer.h(onCommand) ? 8388608 : 4194304;
        }
        int maxDefault = $default & 0x100;
        if (maxDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= $composer.d(maxAttachments) ? 67108864 : 33554432;
        }
        // onSend has no default bit; its field is 0x30000000, set to 536870912 when the h check
        // returns true and 268435456 otherwise.
        int dirtyAll = ($changed & 0x30000000) == 0 ? dirty | ($composer.h(onSend) ? 536870912 : 268435456) : dirty;
        int attachLimit;
        // 0x12492493 is bit 0 plus the low bit of all ten fields, and 306783378 is the same value
        // without bit 0, which is reached when every field holds its unchanged value.
        if ($composer.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // Defaults are applied only on the drawing path. The skip path leaves the arguments as
            // passed, which is why attachLimit is also set there.
            if (sendingDefault != 0) {
                sending = false;
            }
            if (stopDefault != 0) {
                onStop = null;
            }
            if (queueDefault != 0) {
                canQueue = false;
            }
            r9.t_2 emptyList = r9.t_2.P;
            if (commandsDefault != 0) {
                quickCommands = emptyList;
            }
            i2.g_2 empty = i2.n_2.a;
            if (onCommandDefault != 0) {
                Object rememberedValue = $composer.P();
                if (rememberedValue == empty) {
                    // With no onCommand given, a ShapeLambdaSwitch built with 1 is cached once and
                    // used in its place.
                    rememberedValue = new ShapeLambdaSwitch(1);
                    $composer.l0(rememberedValue);
                }
                onCommand = (fa.c_2) rememberedValue;
            }
            // A default maxAttachments gives 10; otherwise the caller's value is used unchanged,
            // including 0.
            attachLimit = maxDefault != 0 ? 10 : maxAttachments;
            Context context = (Context) $composer.j(w3.j0_2.b);
            Object rememberedScope = $composer.P();
            if (rememberedScope == empty) {
                rememberedScope = i2.t_2.o($composer);
                $composer.l0(rememberedScope);
            }
            qa.u_2 modalBottomSheet = (qa.u_2) rememberedScope;
            i2.a1_2 pendingDrafts = i2.t_2.m(link.getLang(), $composer);
            Object rememberedValue2 = $composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = i2.t_2.y("");
                $composer.l0(rememberedValue2);
            }
            // Local holders, each created once: text is the field contents, visitor the pending
            // attachment list, uploading a String that is non-null during an import, and rate a
            // Boolean. block is a notice String and callback a second String, both written by the
            // speech appenders and the field callback.
            i2.a1_2 text = (i2.a1_2) rememberedValue2;
            Object rememberedValue3 = $composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = i2.t_2.y(emptyList);
                $composer.l0(rememberedValue3);
            }
            i2.a1_2 visitor = (i2.a1_2) rememberedValue3;
            Object rememberedValue4 = $composer.P();
            if (rememberedValue4 == empty) {
                rememberedValue4 = i2.t_2.y(null);
                $composer.l0(rememberedValue4);
            }
            i2.a1_2 uploading = (i2.a1_2) rememberedValue4;
            Object rememberedValue5 = $composer.P();
            if (rememberedValue5 == empty) {
                rememberedValue5 = i2.t_2.y(Boolean.FALSE);
                $composer.l0(rememberedValue5);
            }
            i2.a1_2 rate = (i2.a1_2) rememberedValue5;
            Object rememberedValue6 = $composer.P();
            if (rememberedValue6 == empty) {
                rememberedValue6 = i2.t_2.y(null);
                $composer.l0(rememberedValue6);
            }
            i2.a1_2 block = (i2.a1_2) rememberedValue6;
            Object rememberedValue7 = $composer.P();
            if (rememberedValue7 == empty) {
                rememberedValue7 = i2.t_2.y("");
                $composer.l0(rememberedValue7);
            }
            i2.a1_2 callback = (i2.a1_2) rememberedValue7;
            Object rememberedValue8 = $composer.P();
            if (rememberedValue8 == empty) {
                // The controller is built once with the context of the first pass. The first
                // TextAppender writes into callback and text, and the second into rate and block,
                // so speech results and status reach the bar only through these holders.
                rememberedValue8 = new SpeechController(context, new SpeechResultHandler(callback, text, 0), new SpeechResultHandler(rate, block, 1));
                $composer.l0(rememberedValue8);
            }
            SpeechController controller = (SpeechController) rememberedValue8;
            boolean changed6 = $composer.h(controller);
            Object rememberedValue9 = $composer.P();
            if (changed6 || rememberedValue9 == empty) {
                // The controller is passed to i2.t_2.c with the constant key q9.n_2.a, so the
                // registered object is tied to this entry and not to any argument.
                rememberedValue9 = new s1.o1_2(8, controller);
                $composer.l0(rememberedValue9);
            }
            fa.c_2 disposeEffect = (fa.c_2) rememberedValue9;
            i2.t_2.c(q9.n_2.a, disposeEffect, $composer);
            boolean changed8 = $composer.h(controller) | $composer.f(pendingDrafts);
            Object rememberedValue10 = $composer.P();
            if (changed8 || rememberedValue10 == empty) {
                // startDictation is rebuilt when the controller or the pendingDrafts holder
                // changes, so it always uses the current link.draft value.
                rememberedValue10 = new d1.f0_2(controller, text, callback, pendingDrafts, 4);
                $composer.l0(rememberedValue10);
            }
            fa.a_2 startDictation = (fa.a_2) rememberedValue10;
            Object rememberedValue11 = $composer.P();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new n1.l_2(block, 17);
                $composer.l0(rememberedValue11);
            }
            // startDictation is routed through ChatPartsKt.withMicPermission, which also receives
            // a callback wrapping block, so that path can set the notice shown below.
            fa.a_2 action02 = ChatPartsKt.withMicPermission(startDictation, (fa.a_2) rememberedValue11, $composer, 48);
            a6.l0_2 inputBuffer = new a6.l0_2(1);
            // (0xe000000 & dirtyAll) == 67108864 means the d check on maxAttachments returned
            // true. ImportUrisHandler is rebuilt when the scope, the limit, the context or link
            // changes, so imports always use the current limit of attachLimit.
            boolean changed9 = $composer.h(modalBottomSheet) | (0xe000000 & dirtyAll) == 67108864 | $composer.h(context)
                    | $composer.h(link);
            Object rememberedValue12 = $composer.P();
            if (changed9 || rememberedValue12 == empty) {
                rememberedValue12 = new ImportUrisHandler(modalBottomSheet, attachLimit, visitor, context, uploading, link, block);
                $composer.l0(rememberedValue12);
            }
            d.n_2 launcher = y7.a_2.A(inputBuffer, (fa.c_2) rememberedValue12, $composer, 0);
            // Send is enabled only when online, with no import running, and either oa.e_2.e0 is
            // false for the text or at least one attachment is pending. Offline, sending is always
            // disabled, even with attachments.
            boolean hasContent = online && (String) uploading.getValue() == null
                    && (!oa.e_2.e0((String) text.getValue()) || !((List) visitor.getValue()).isEmpty());
            w2.m_2 base = w2.m_2.a;
            w2.p_2 fillWidth = l1.b_2.l(base, 1.0F);
            q9.g_2[] stops = new q9.g_2[3];
            Float startOffset = 0.0F;
            long transparent = d3.q_2.f;
            d3.q_2 startColor = new d3.q_2(transparent);
            stops[0] = new q9.g_2(startOffset, startColor);
            Float middleOffset = 0.16F;
            long middle = d3.v_2.d(4060612876L);
            d3.q_2 middleColor = new d3.q_2(middle);
            stops[1] = new q9.g_2(middleOffset, middleColor);
            Float endOffset = 1.0F;
            long backdrop = ChatColors.backdrop;
            d3.q_2 endColor = new d3.q_2(backdrop);
            stops[2] = new q9.g_2(endOffset, endColor);
            q9.g_2[] stopsCopy = Arrays.copyOf(stops, 3);
            // Each point packs x into the high 32 bits and y into the low 32 bits. start is (0,
            // 0), and end is (0, positive infinity), so the gradient runs along the vertical axis
            // only.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            int colorCount = stopsCopy.length;
            ArrayList destination = new ArrayList<>(colorCount);
            // The three stops are split into a color list and an offset list of 0, 0.16 and 1, in
            // matching order, as d3.z_2 takes them separately.
            for (int index = 0; index < colorCount; index++) {
                long color = ((d3.q_2) stopsCopy[index].Q).a_3;
                destination.add(new d3.q_2(color));
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[index].P).floatValue()));
            }
            w2.p_2 gradient = f1.p_2.e(fillWidth, new d3.z_2(destination, offsets, start, end));
            l1.w_2 column = l1.u_2.a(l1.h.b, w2.c_2.b0, $composer, 0);
            int hashCalculation = Long.hashCode($composer.T);
            i2.p1_2 compositionLocalMap = $composer.l();
            w2.p_2 materializeModifier = w2.a_2.c($composer, gradient);
            v3.h.O.getClass();
            v3.f_2 factory = v3.g_2.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            v3.e_2 setPolicy = v3.g_2.f;
            i2.t_2.F(setPolicy, $composer, column);
            v3.e_2 setLocals = v3.g_2.e;
            i2.t_2.F(setLocals, $composer, compositionLocalMap);
            Integer boxedHash = hashCalculation;
            v3.e_2 setHash = v3.g_2.g;
            i2.t_2.u($composer, boxedHash, setHash);
            v3.d_2 update = v3.g_2.h;
            i2.t_2.B($composer, update);
            v3.e_2 setModifier = v3.g_2.d;
            i2.t_2.F(setModifier, $composer, materializeModifier);
            // The chip row appears only when quickCommands is non-empty, which is the case by
            // default because the default is r9.t_2.P.
            boolean noCommands = quickCommands.isEmpty();
            if (!noCommands) {
                $composer.b0(1623477160);
                l1.c1_2 chipPadding = l1.b_2.d(14, 2);
                l1.f_2 chipSpacing = l1.h.h(8);
                w2.p_2 chipRow = l1.b_2.C(base, 0.0F, 6, 0.0F, 0.0F, 13);
                // LazyRowContent is rebuilt when the commands, onCommand (0x1c00000 == 8388608),
                // online (0x380 == 256) or sending (0x1c00 == 2048) changes, because each chip
                // reads all four.
                boolean changed10 = $composer.h(quickCommands) | (dirtyAll & 0x1c00000) == 8388608 | (dirtyAll & 0x380) == 256
                        | (dirtyAll & 0x1c00) == 2048;
                Object rememberedValue13 = $composer.P();
                if (changed10 || rememberedValue13 == empty) {
                    rememberedValue13 = new LazyRowContent(quickCommands, onCommand, online, sending);
                    $composer.l0(rememberedValue13);
                }
                a.a_2.e(chipRow, null, chipPadding, chipSpacing, null, null, false, null, (fa.c_2) rememberedValue13, $composer,
                        24966);
                $composer.p(false);
            } else {
                $composer.b0(1623735669);
                $composer.p(false);
            }
            // The attachment row stays visible while an import is running even if no attachment
            // has arrived yet. Its content is cached once because it reads only the two holders.
            if (((List) visitor.getValue()).isEmpty() && (String) uploading.getValue() == null) {
                $composer.b0(1624141397);
                $composer.p(false);
            } else {
                $composer.b0(1623800242);
                l1.c1_2 attachmentPadding = l1.b_2.d(14, 2);
                float gap = 8;
                l1.f_2 attachmentSpacing = l1.h.h(gap);
                w2.p_2 attachmentRow = l1.b_2.C(base, 0.0F, gap, 0.0F, 0.0F, 13);
                Object rememberedValue14 = $composer.P();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new AttachmentRowContent(visitor, uploading, 0);
                    $composer.l0(rememberedValue14);
                }
                fa.c_2 attachmentContent = (fa.c_2) rememberedValue14;
                a.a_2.e(attachmentRow, null, attachmentPadding, attachmentSpacing, null, null, false, null, attachmentContent,
                        $composer, 805331334);
                $composer.p(false);
            }
            // A non-null notice is treated as a key and passed to ChatPartsKt.localize, then shown
            // padded 18 by 6 in ChatColors.muted.
            String speechNotice = (String) block.getValue();
            if (speechNotice == null) {
                $composer.b0(1624163437);
                $composer.p(false);
            } else {
                $composer.b0(1624163438);
                String localized = ChatPartsKt.localize(speechNotice, $composer);
                g4.n0_2 style2 = g4.n0_2.a(ChatType.small, ChatColors.muted, 0L, null, null, 0L, 0L, null, 16777214);
                f2.w_2.b(localized, l1.b_2.C(base, 18, 6, 0.0F, 0.0F, 12), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style2,
                        $composer, 48, 0, 131068);
                $composer.p(false);
            }
            // When rate holds true, a 6-wide pulsing dot in ChatColors.accent and
            // R.string.mic_listening are shown above the bar.
            if ((Boolean) rate.getValue()) {
                $composer.b0(-917433729);
                float dotSize = 6;
                w2.p_2 modifier5 = l1.b_2.C(base, 18, dotSize, 0.0F, 0.0F, 12);
                w2.g_2 centerVertically = w2.c_2.Z;
                l1.h1_2 listeningRow = l1.g1_2.a(l1.h.a, centerVertically, $composer, 48);
                int hashCalculation4 = Long.hashCode($composer.T);
                i2.p1_2 listeningLocals = $composer.l();
                w2.p_2 materializeModifier3 = w2.a_2.c($composer, modifier5);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }
                i2.t_2.F(setPolicy, $composer, listeningRow);
                i2.t_2.F(setLocals, $composer, listeningLocals);
                a5.b_2.p(hashCalculation4, $composer, setHash, $composer, update);
                i2.t_2.F(setModifier, $composer, materializeModifier3);
                ChatWidgets.pulseDot(ChatColors.accent, dotSize, $composer, 54);
                l1.b_2.e($composer, l1.b_2.L(base, 8));
                f2.w_2.b(ia.a_2.Y(R.string.mic_listening, $composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        g4.n0_2.a(ChatType.small, d3.v_2.d(4294947983L), 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0,
                        131070);
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.b0(1624588789);
                $composer.p(false);
            }
            w2.p_2 barWidth = l1.b_2.l(base, 1.0F);
            float horizontalPadding = 12;
            float fieldGap = 8;
            w2.p_2 rVar4 = l1.b_2.B(barWidth, horizontalPadding, fieldGap, horizontalPadding, 10);
            w2.g_2 bottomAlignment = w2.c_2.a0;
            l1.h1_2 bar = l1.g1_2.a(l1.h.a, bottomAlignment, $composer, 48);
            int hashCalculation5 = Long.hashCode($composer.T);
            i2.p1_2 compositionLocalMap5 = $composer.l();
            w2.p_2 modifier6 = w2.a_2.c($composer, rVar4);
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            i2.t_2.F(setPolicy, $composer, bar);
            i2.t_2.F(setLocals, $composer, compositionLocalMap5);
            a5.b_2.p(hashCalculation5, $composer, setHash, $composer, update);
            i2.t_2.F(setModifier, $composer, modifier6);
            String fieldText = (String) text.getValue();
            if (!(1.0F > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the field take all width not used by the buttons and
            // the 8-wide gap.
            l1.v0_2 weight = new l1.v0_2(1.0F, true);
            float iconSize = 24;
            Object rememberedValue15 = $composer.P();
            if (rememberedValue15 == empty) {
                // The change callback is cached once with text, rate and callback, so typing
                // updates the same holders that dictation writes to.
                rememberedValue15 = new c6.c_2(text, rate, callback, 13);
                $composer.l0(rememberedValue15);
            }
            // dirtyAll << 3 & 0x380 moves hint's field from 0x70 to 0x380, the third argument
            // slot, where hint is passed. The attach lambda gets attachLimit, launcher and both
            // attachment holders; the dictate lambda gets the controller, the permission-wrapped
            // action and rate.
            ChatWidgets.inputField(fieldText, (fa.c_2) rememberedValue15, hint, weight, false, 6, false, false, false, 0, null,
                    q2.i_2.c(-590278757, new AttachActionLambda(online, attachLimit, launcher, uploading, visitor), $composer),
                    q2.i_2.c(-1009644108, new DictateButton(online, controller, action02, rate), $composer), iconSize,
                    $composer, 0x30030 | dirtyAll << 3 & 0x380, 3504, 2000);
            l1.b_2.e($composer, l1.b_2.L(base, fieldGap));
            BadgeTone onStop3 = BadgeTone.Active;
            // There are three layouts: while sending with onStop and no queueing, a 50-wide stop
            // button replaces send. With queueing allowed it shows a 40-wide stop button next to
            // send. Otherwise only send is shown.
            if (sending && onStop != null && !canQueue) {
                $composer.b0(703219687);
                q9.k_2 iconCache = ChatIcons.shared;
                i3.f_2 stopIcon = (i3.f_2) ChatIcons.stop.getValue();
                String stopLabel = ia.a_2.Y(R.string.chat_stop, $composer);
                float size = 50;
                // (dirtyAll & 0xe000) == 16384 means the h check on onStop returned true, so the
                // wrapper is rebuilt for a new onStop.
                int stopChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                Object stopClick = $composer.P();
                if (stopChanged != 0 || stopClick == empty) {
                    stopClick = new ActionWrapper(onStop, 0);
                    $composer.l0(stopClick);
                }
                ChatWidgets.iconButton(stopIcon, stopLabel, (fa.a_2) stopClick, null, onStop3, size, false, false, $composer,
                        221184, 200);
                $composer.p(false);
            } else {
                $composer.b0(703365511);
                if (sending && onStop != null) {
                    $composer.b0(703398340);
                    q9.k_2 iconCache = ChatIcons.shared;
                    i3.f_2 stopIcon = (i3.f_2) ChatIcons.stop.getValue();
                    String stopLabel = ia.a_2.Y(R.string.chat_stop, $composer);
                    w2.p_2 size2 = l1.b_2.C(base, 0.0F, 0.0F, 0.0F, 5, 7);
                    float size = 40;
                    int stopChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                    Object stopClick = $composer.P();
                    if (stopChanged != 0 || stopClick == empty) {
                        stopClick = new ActionWrapper(onStop, 1);
                        $composer.l0(stopClick);
                    }
                    ChatWidgets.iconButton(stopIcon, stopLabel, (fa.a_2) stopClick, size2, onStop3, size, false, false, $composer,
                            224256, 192);
                    l1.b_2.e($composer, l1.b_2.L(base, 6));
                } else {
                    $composer.b0(703572281);
                }
                $composer.p(false);
                q9.k_2 iconCache = ChatIcons.shared;
                i3.f_2 sendIcon = (i3.f_2) ChatIcons.send.getValue();
                String sendLabel = ia.a_2.Y(R.string.chat_send, $composer);
                float size3 = 50;
                // The send action is rebuilt when the controller or onSend changes (0x70000000 ==
                // 536870912). It holds every holder it needs: rate, text, visitor and callback.
                boolean changed11 = $composer.h(controller) | (dirtyAll & 0x70000000) == 536870912;
                Object sendClick = $composer.P();
                if (changed11 || sendClick == empty) {
                    t2.a_2 sendAction = new t2.a_2(controller, onSend, rate, text, visitor, callback, 2);
                    $composer.l0(sendAction);
                    sendClick = sendAction;
                }
                // ButtonStyle.Ember marks send, and hasContent decides whether it is enabled.
                ChatWidgets.iconButton(sendIcon, sendLabel, (fa.a_2) sendClick, null, BadgeTone.Ember, size3, hasContent, false,
                        $composer, 221184, 136);
                $composer.p(false);
            }
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
            // On the skip path attachLimit keeps the caller's value, and the stored object also
            // gets $default, so a later call re-applies the default of 10 itself.
            attachLimit = maxAttachments;
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The object gets the resolved arguments together with the original $changed and
            // $default.
            endRestartGroup.d = new RenderThunk(link, hint, online, sending, onStop, canQueue, quickCommands, onCommand, attachLimit,
                    onSend, $changed, $default);
        }
    }

    /**
     * Shows R.string.agent_cut in ChatType.warn, padded 4 on three sides and 0 on the fourth.
     * There are no arguments to check, so $changed alone decides: renderMessage passes 0, making
     * the second argument to S false.
     */
    public static final void renderCutNotice(int $changed, i2.s_2 $composer) {
        $composer.c0(690010145);
        if ($composer.S($changed & 1, $changed != 0)) {
            String notice = ia.a_2.Y(R.string.agent_cut, $composer);
            g4.n0_2 warn = ChatType.warn;
            float padding = 4;
            f2.w_2.b(notice, l1.b_2.C(w2.m_2.a, padding, padding, padding, 0.0F, 8), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, warn,
                    $composer, 0, 12582912, 131068);
        } else {
            $composer.V();
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g4.y_2($changed, 28);
        }
    }

    /**
     * Shows a ChatWidgets.panel with no title and ChatPartsKt.placeholderContent as its body,
     * using the same $changed rule as renderCutNotice.
     */
    public static final void renderEmptyPanel(int $changed, i2.s_2 $composer) {
        $composer.c0(-2083475184);
        if ($composer.S($changed & 1, $changed != 0)) {
            ChatWidgets.panel(l1.b_2.C(w2.m_2.a, 0.0F, 8, 0.0F, 0.0F, 13), null, false, null, ChatPartsKt.placeholderContent,
                    $composer, 196614, 30);
        } else {
            $composer.V();
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g4.y_2($changed, 29);
        }
    }

    /**
     * Draws one small uppercase-style label line in ChatType.label, ChatColors.faint, size 10 and
     * with 1.4 set through b0.d_2.s. The modifier argument is not used for the drawn text.
     */
    public static final void renderSenderLabel(String text, w2.p_2 modifier, boolean alignEnd, i2.s_2 $composer, int $changed, int $i2$d) {
        $composer.c0(-1695140520);
        int withText = ($composer.f(text) ? 4 : 2) | $changed;
        // 0x30 fills the modifier's field, so the modifier always counts as unchanged. When bit 4
        // of $i2$d is set, 0x1b0 also fills alignEnd's field.
        int dirty = withText | 0x30;
        int alignDefault = $i2$d & 4;
        if (alignDefault != 0) {
            dirty = withText | 0x1b0;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer.g(alignEnd) ? 256 : 128;
        }
        w2.p_2 lVar;
        if ($composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (alignDefault != 0) {
                alignEnd = false;
            }
            g4.n0_2 labelStyle = ChatType.label;
            long fontSize = b0.d_2.t(10);
            g4.n0_2 style = g4.n0_2.a(labelStyle, ChatColors.faint, fontSize, null, null, b0.d_2.s(1.4), 0L, null, 16777084);
            float inset = 4;
            // The 4 inset goes on the far side from the alignment: alignEnd true gives start 0 and
            // end 4, and false gives start 4 and end 0. The bottom inset is always 4.
            float startPadding = alignEnd ? 0 : inset;
            float endPadding = alignEnd ? inset : 0;
            w2.m_2 base = w2.m_2.a;
            // dirty & 0xe passes text's field through as the first argument's bits, and the 1 in
            // the tenth slot is passed for every label.
            f2.w_2.b(text, l1.b_2.C(base, startPadding, 0.0F, endPadding, inset, 2), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style,
                    $composer, dirty & 0xe, 24576, 114684);
            // lVar becomes the base modifier on the drawing path but stays as the caller's
            // modifier on the skip path; this is the value the stored object re-invokes with.
            lVar = base;
        } else {
            $composer.V();
            lVar = modifier;
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RenderThunk(text, lVar, alignEnd, $changed, $i2$d);
        }
    }

    /**
     * Shows a dialog for reporting one line. The reason, details and selection holders are kept
     * here and handed to ReportDialogContent along with the scope, link and onDone.
     */
    public static final void renderReportDialog(RemoteSession link, Line line, fa.a_2 onDone, i2.s_2 $composer, int $changed) {
        $composer.c0(-791026506);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.h(link) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(line) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onDone) ? 256 : 128;
        }
        if ($composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = $composer.P();
            i2.g_2 empty = i2.n_2.a;
            if (rememberedValue == empty) {
                rememberedValue = i2.t_2.o($composer);
                $composer.l0(rememberedValue);
            }
            // The scope is created once and kept for the life of the dialog, so work started from
            // the dialog content is not restarted on redraws.
            qa.u_2 coroutineScope = (qa.u_2) rememberedValue;
            Object rememberedValue2 = $composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = i2.t_2.y("");
                $composer.l0(rememberedValue2);
            }
            // reason and details start empty and selected starts null. Because they are cached
            // without a key, reopening the dialog for a different line keeps earlier input only if
            // this entry stays alive in between.
            i2.a1_2 reason = (i2.a1_2) rememberedValue2;
            Object rememberedValue3 = $composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = i2.t_2.y("");
                $composer.l0(rememberedValue3);
            }
            i2.a1_2 details = (i2.a1_2) rememberedValue3;
            Object rememberedValue4 = $composer.P();
            if (rememberedValue4 == empty) {
                rememberedValue4 = i2.t_2.y(null);
                $composer.l0(rememberedValue4);
            }
            i2.a1_2 selected = (i2.a1_2) rememberedValue4;
            // Each pair holds a fixed key string and its label resource; ReportDialogContent gets
            // the list in this order, with "other" last.
            q9.g_2[] reasons = new q9.g_2[5];
            Integer offensiveText = R.string.report_offensive;
            reasons[0] = new q9.g_2("offensive", offensiveText);
            Integer harmfulText = R.string.report_harmful;
            reasons[1] = new q9.g_2("harmful", harmfulText);
            Integer sexualText = R.string.report_sexual;
            reasons[2] = new q9.g_2("sexual", sexualText);
            Integer falseText = R.string.report_false;
            reasons[3] = new q9.g_2("false", falseText);
            Integer otherText = R.string.report_other;
            reasons[4] = new q9.g_2("other", otherText);
            List reasonList = r9.l_2.b0(reasons);
            // dirty >> 6 & 0xe moves onDone's field from 0x180 down to the first slot, where
            // onDone is passed. For example, a changed onDone (256) becomes 4; the added 0x180 is
            // passed in the third slot, where the content lambda sits.
            ChatWidgets.dialog(onDone, false,
                    q2.i_2.c(-1505340378, new DialogContent(line, selected, reasonList, reason, details, coroutineScope, link,
                            onDone), $composer), $composer, dirty >> 6 & 0xe | 0x180, 2);
        } else {
            $composer.V();
        }
        i2.u1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // c6.d_2 receives link, line, onDone and the original $changed, with 10 as its last
            // argument.
            endRestartGroup.d = new c6.d_2(link, line, onDone, $changed, 10);
        }
    }
}

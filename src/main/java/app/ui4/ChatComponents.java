/*
 * Draws the chat screen's parts on a composer-driven UI runtime: one message row chosen by
 * speaker, a typing indicator, the input bar, a card editor section, a divider, small header
 * labels and a report dialog. showChat ties them together by collecting the session hub's flows
 * into state, driving two effects on the list, filling a lazy column through TerminalInputHandler
 * and placing showInputBar below it. It also shows the report or file dialog while their
 * remembered states are non-null. Every function follows the same steps: open a restart group,
 * fold per-parameter change flags into a dirty mask, skip the body when nothing changed, keep
 * state in remembered slots, and finally give the restart scope an updater built from the same
 * arguments. Layout nodes are emitted by starting a node, creating or reusing it, setting measure
 * policy, locals, hash and modifier, and closing it with endGroup(true).
 */
package app.ui4;

import android.content.Context;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;

import app.activity.Launchers;
import app.anim.AnimLambda;
import app.anim.Animations;
import app.anim.Easings;
import app.anim.TransitionValue;
import app.avatar.Avatar;
import app.bridge.ActionHandler;
import app.bridge.AudioFrameSink;
import app.bridge.Card;
import app.bridge.ConnectionState;
import app.bridge.EventHandler;
import app.bridge.Line;
import app.bridge.SessionHub;
import app.bridge.SharedFile;
import app.coroutine.SuspendStepper;
import app.draw.DrawModifiers;
import app.lazy.LazyLists;
import app.render.ChatList;
import app.render.RenderLambda;
import app.res.UiResources;
import app.runner.PermissionLauncher;
import app.runner.TaskRunner;
import app.text.TextLambda;
import app.text.TextStyle2;
import app.text.style.TextAlign2;
import app.textmenu.ComposeContentWrapper;
import app.textmenu.TextActionContinuation;
import app.ui.arrange.ArrangeLambda;
import app.ui.arrange.Arrangement2;
import app.ui.arrange.BoxLayout;
import app.ui.arrange.ColumnLayout;
import app.ui.arrange.ColumnMeasurePolicy;
import app.ui.arrange.ColumnScopeDefaults;
import app.ui.arrange.FillModifier;
import app.ui.arrange.HorizontalArrangement;
import app.ui.arrange.PaddingValues2;
import app.ui.arrange.RowColumn;
import app.ui.arrange.RowLayout;
import app.ui.arrange.RowMeasurePolicy;
import app.ui.arrange.RowScopeDefaults;
import app.ui.arrange.SpacedArrangement;
import app.ui.arrange.WeightModifier;
import app.ui.geometry.CornerDp;
import app.ui.geometry.CornerShape;
import app.ui.geometry.CornerShapes;
import app.ui.graphics.Color2;
import app.ui.graphics.ColorValues;
import app.ui.graphics.GradientBrush;
import app.ui.lambda.LambdaFactory;
import app.ui.layer.ModifierOps;
import app.ui.material.IconBlock;
import app.ui.material.TextBlock;
import app.ui.measure.LayoutPolicy;
import app.ui.modifier.Alignment2D;
import app.ui.modifier.Alignments;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierLayout;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeNodeConstructor;
import app.ui.node.ComposeNodeIntent;
import app.ui.node.ComposeNodeLayout;
import app.ui.node.ComposeNodeSetter;
import app.ui.scale.AndroidLocals;
import app.ui.scale.ScaleLambda;
import app.ui.send.SendAction;
import app.ui.support.ActivityContract;
import app.ui.support.NodeSupport;
import app.ui.vector.VectorIcon;
import app.ui3.CallbackAdapter;
import app.ui3.CaseDispatcher;
import app.util.check.Checks;
import app.web.control.RecomposeCard;
import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;
import hands.dispatch.state.ComposerDefaults;
import hands.dispatch.EmptySlot;
import hands.dispatch.state.LocalValues;
import hands.dispatch.state.RestartScope;
import hands.dispatch.ValueHolder;
import hands.dispatch.WritableValue;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Only static members live here: shared styling constants built once in the static block, and the
 * composable functions that use them. Being abstract, the class is never instantiated directly.
 */
public abstract class ChatComponents {
  /**
   * Short-style time formatter in the default locale, shared by every message row to print line
   * timestamps.
   */
  public static final DateFormat timeFormat;
  /**
   * Assistant bubble outline: three corners of radius 18 and the fourth slot of 6, so one corner
   * is tighter than the rest.
   */
  public static final CornerShape assistantBubbleShape;
  /**
   * User bubble outline: the same radii as the assistant shape, but the small 6 radius sits in the
   * third slot instead of the fourth, so the tight corner is on the other side.
   */
  public static final CornerShape userBubbleShape;
  /**
   * Two-colour gradient painted behind every user bubble; built once so all rows share the same
   * brush instance.
   */
  public static final GradientBrush userBubbleBrush;

  static {
    // Style 3 is DateFormat.SHORT, so timestamps print hours and minutes without seconds.
    DateFormat timeInstance = DateFormat.getTimeInstance(3);
    Intrinsics.checkNotNullExpressionValue(timeInstance, "getTimeInstance(...)");
    timeFormat = timeInstance;
    // The two radii shared by both bubble shapes; only the slot that receives the small radius
    // differs between them.
    float large = 18;
    float small = 6;
    assistantBubbleShape = new CornerShape(new CornerDp(large), new CornerDp(large), new CornerDp(large), new CornerDp(small));
    userBubbleShape = new CornerShape(new CornerDp(large), new CornerDp(large), new CornerDp(small), new CornerDp(large));
    Color2[] colors = new Color2[2];
    long firstColor = ColorValues.argb(1392462364);
    colors[0] = new Color2(firstColor);
    long secondColor = ColorValues.argb(620718636);
    colors[1] = new Color2(secondColor);
    List list = CollectionsKt.listOf(colors);
    userBubbleBrush = new GradientBrush(list, null, 0L, 9187343241974906880L);
  }

  /**
   * Renders a card's editor inside a titled section. Three remembered states are keyed on
   * card.request: the edited text seeded from card.text, a pending flag and a result. Recomposing
   * with the same request keeps the user's edits, while a card with a different request string
   * resets all three together. CardEditorContent receives these states plus the card, activity and
   * hub, and builds the section's content.
   */
  public static final void showCard(SessionHub sessionHub, MainActivity mainActivity, Card card, Composer2 composer2, int i) {
    Intrinsics.checkNotNullParameter(sessionHub, "link");
    Intrinsics.checkNotNullParameter(card, "card");
    String request = card.request;
    composer2.startRestartGroup(-285257476);
    // Each parameter gets a two-bit slot whose higher value means the instance differs from the
    // last pass: 4/2 for sessionHub, 32/16 for mainActivity, 256/128 for card. Bits passed in
    // through i are kept.
    int dirty = (composer2.changedInstance(sessionHub) ? 4 : 2) | i | (composer2.changedInstance(mainActivity) ? 32 : 16) | (composer2.changedInstance(card) ? 256 : 128);
    // 0x93 keeps bit 0 and the low bit of each slot, and equals 146 (2+16+128) only when all three
    // report unchanged, letting the composer skip. Example: a new card sets 256 instead of 128,
    // the masked value becomes 2+16 = 18, and the body runs.
    if (composer2.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // First of three remembered slots, all keyed on the request string. A slot is refilled when
      // the key changed or when it still holds the EMPTY marker of a first composition.
      boolean textKeyChanged = composer2.changed(request);
      Object textValue = composer2.rememberedValue();
      EmptySlot emptySlot = ComposerDefaults.EMPTY;
      if (textKeyChanged || textValue == emptySlot) {
        // The editor text starts from the card's own text, so a new request discards any previous
        // edits.
        textValue = ComposeRuntime.mutableStateOf(card.text);
        composer2.updateRememberedValue(textValue);
      }
      WritableValue text = (WritableValue) textValue;
      // Same key as the text, so the pending flag goes back to false at the same moment the text
      // resets.
      boolean pendingKeyChanged = composer2.changed(request);
      Object pendingValue = composer2.rememberedValue();
      if (pendingKeyChanged || pendingValue == emptySlot) {
        pendingValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
        composer2.updateRememberedValue(pendingValue);
      }
      WritableValue pending = (WritableValue) pendingValue;
      // The result starts as null and is cleared again whenever the request changes.
      boolean resultKeyChanged = composer2.changed(request);
      Object resultValue = composer2.rememberedValue();
      if (resultKeyChanged || resultValue == emptySlot) {
        resultValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(resultValue);
      }
      WritableValue result = (WritableValue) resultValue;
      // The section has small symmetric padding and the card_title string as its title. Its
      // content lambda is remembered under a fixed key and carries the card, the three states, the
      // activity and the hub.
      Widgets.section(RowColumn.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 6, 1), UiResources.string(R.string.card_title, composer2), true, null,
          LambdaFactory.remember(1519037016, new CardEditorContent(card, text, result, pending, mainActivity, sessionHub), composer2), composer2, 196998, 24);
    } else {
      // Nothing relevant changed: the previous output is kept and the body does not run.
      composer2.skipToGroupEnd();
    }
    // When a restart scope comes back, it gets an updater holding the same arguments, so the scope
    // can run showCard again on its own.
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new RecomposeCard(sessionHub, mainActivity, card, i, 4);
    }
  }

  /**
   * Draws one chat line, choosing a layout from line.speaker: "u" gives a right-aligned user
   * bubble, "n" a centred notice, "e" an error box, and any other value an assistant row with
   * avatar, bubble, report button and file rows. z turns on the header label, and for assistants
   * also the avatar. function0 is the report click. function1 is wrapped with each shared file to
   * form that file row's open callback.
   */
  public static final void showMessage(Line line, boolean z, Function1 function1, Function0 function0, Composer2 composer2, int i) {
    Alignment2D topStart = Alignments.TopStart;
    Alignment2D center = Alignments.Center;
    composer2.startRestartGroup(112185950);
    // Slots compared here: line (4/2), z (32/16) and function0 (2048/1024), on top of the bits
    // passed in i.
    int dirty = i | (composer2.changedInstance(line) ? 4 : 2) | (composer2.changed(z) ? 32 : 16) | (composer2.changedInstance(function0) ? 2048 : 1024);
    // Labelled block: each speaker branch ends with break body. That jumps past the assistant
    // layout straight to the restart-scope bookkeeping at the end.
    body: {
      if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
        long timestamp = line.timestamp;
        String text = line.text;
        String time;
        // A zero or negative timestamp means the line has no time. The empty string is used
        // instead of formatting the epoch.
        if (timestamp > 0L) {
          Date date = new Date(line.timestamp);
          time = timeFormat.format(date);
        } else {
          time = "";
        }
        String voiceTag;
        // A voice line gets a tag made of the approximate-equals sign and the chat_voice string;
        // other lines get null so listOfNotNull drops it later. Both branches open a group with
        // its own key, even the empty one, so the composer can tell which branch ran on the
        // previous pass.
        if (line.voice) {
          composer2.startReplaceableGroup(436521736);
          voiceTag = "\u2248 " + UiResources.string(R.string.chat_voice, composer2);
          composer2.endGroup(false);
        } else {
          composer2.startReplaceableGroup(647318367);
          composer2.endGroup(false);
          voiceTag = null;
        }
        String speaker = line.speaker;
        // The dispatch compares hash codes first, and a one-character string hashes to its char
        // code, so 101, 110 and 117 stand for "e", "n" and "u". The equals checks then confirm the
        // match. A speaker that shares one of these hashes but differs falls through to the
        // assistant layout, as does any other value.
        int hashCode = speaker.hashCode();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        if (hashCode != 101) {
          if (hashCode != 110) {
            if (hashCode == 117 && speaker.equals("u")) {
              // user message: right-aligned bubble
              composer2.startReplaceableGroup(436524992);
              // A full-width column aligned to End pushes both the header and the bubble to the
              // trailing edge.
              Modifier2 columnModifier = RowColumn.fillMaxWidth(modifier, 1.0F);
              HorizontalAlignment end = Alignments.End;
              ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement2.Top, end, composer2, 48);
              int columnHash = Long.hashCode(composer2.compoundKeyHash);
              LocalValues columnLocals = composer2.currentLocals();
              Modifier2 columnComposed = ModifierLayout.composed(composer2, columnModifier);
              ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
              // Node emission: on the first pass (inserting) a new layout node is created,
              // otherwise the existing one is reused. The setters that follow refresh its measure
              // policy, locals, compound hash and modifier.
              composer2.startNode();
              if (composer2.inserting) {
                composer2.createNode(constructor);
              } else {
                composer2.useNode();
              }
              ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.SetMeasurePolicy;
              ComposeRuntime.set(setMeasurePolicy, composer2, columnPolicy);
              ComposeNodeSetter setLocalMap = ComposeNodeLayout.SetLocalMap;
              ComposeRuntime.set(setLocalMap, composer2, columnLocals);
              Integer columnHashValue = columnHash;
              ComposeNodeSetter setHash = ComposeNodeLayout.SetHash;
              ComposeRuntime.setHash(composer2, columnHashValue, setHash);
              ComposeNodeIntent initNode = ComposeNodeLayout.InitNode;
              ComposeRuntime.initNode(composer2, initNode);
              ComposeNodeSetter setModifier = ComposeNodeLayout.SetModifier;
              ComposeRuntime.set(setModifier, composer2, columnComposed);
              // The header appears only when z is true. The else branch opens a group with a
              // different key so the slot layout still matches on the next pass.
              if (z) {
                composer2.startReplaceableGroup(176784059);
                // The header is the you-label, the voice tag and the time joined with " · " and
                // upper-cased with Locale.ROOT, so the casing does not follow device-locale rules.
                // listOfNotNull drops only a null voice tag; an empty time string stays in the
                // list.
                String header = CollectionsKt.joinToString$default(CollectionsKt.listOfNotNull(new String[]{UiResources.string(R.string.chat_you, composer2), voiceTag, time}),
                    " \u00b7 ", null, null, 0, null, null, 62, null).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(header, "toUpperCase(...)");
                // i=384 presets showLabel's z slot so it is not compared, and i2=2 leaves the
                // modifier to its default. z=true puts the label's 4 gap after the text instead of
                // before it.
                showLabel(header, null, true, composer2, 384, 2);
              } else {
                composer2.startReplaceableGroup(1185445206);
              }
              composer2.endGroup(false);
              // The bubble is capped at width 300. The chain clips to the user shape, paints the
              // shared gradient, draws a 1-wide border in the same shape, and then pads the text
              // 14 by 10.
              Modifier2 widthLimited = RowColumn.widthIn(modifier, 0.0F, 300, 1);
              CornerShape shape = userBubbleShape;
              Modifier2 bubbleModifier = RowColumn.padding(DrawModifiers.border(DrawModifiers.backgroundBrush(ModifierOps.clip(widthLimited, shape), userBubbleBrush), 1, ColorValues.argb(1644120604), shape),
                  14, 10);
              // TopStart box holding only the message text.
              LayoutPolicy bubblePolicy = BoxLayout.measurePolicy(topStart, false);
              int bubbleHash = Long.hashCode(composer2.compoundKeyHash);
              LocalValues bubbleLocals = composer2.currentLocals();
              Modifier2 bubbleComposed = ModifierLayout.composed(composer2, bubbleModifier);
              composer2.startNode();
              if (composer2.inserting) {
                composer2.createNode(constructor);
              } else {
                composer2.useNode();
              }
              ComposeRuntime.set(setMeasurePolicy, composer2, bubblePolicy);
              ComposeRuntime.set(setLocalMap, composer2, bubbleLocals);
              NodeSupport.setHashAndInit(bubbleHash, composer2, setHash, composer2, initNode);
              ComposeRuntime.set(setModifier, composer2, bubbleComposed);
              // User text is the large body style recoloured to white so it reads on the gradient.
              TextBlock.text(line.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                  TextStyle2.copy(AppTypography.bodyLarge, Color2.White, 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0,
                  131070);
              // Closes, in order, the bubble node, the column node and the "u" replaceable group.
              composer2.endGroup(true);
              composer2.endGroup(true);
              composer2.endGroup(false);
              break body;
            }
          } else if (speaker.equals("n")) {
            // notice: centered, muted text
            composer2.startReplaceableGroup(436540948);
            // The notice box fills the width with small symmetric padding and centres its single
            // child.
            Modifier2 boxModifier = RowColumn.paddingSymmetric(RowColumn.fillMaxWidth(modifier, 1.0F), 0.0F, 2, 1);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxHash = Long.hashCode(composer2.compoundKeyHash);
            LocalValues boxLocals = composer2.currentLocals();
            Modifier2 boxComposed = ModifierLayout.composed(composer2, boxModifier);
            ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
            composer2.startNode();
            if (composer2.inserting) {
              composer2.createNode(constructor);
            } else {
              composer2.useNode();
            }
            ComposeRuntime.set(ComposeNodeLayout.SetMeasurePolicy, composer2, boxPolicy);
            ComposeRuntime.set(ComposeNodeLayout.SetLocalMap, composer2, boxLocals);
            ComposeRuntime.setHash(composer2, boxHash, ComposeNodeLayout.SetHash);
            ComposeRuntime.initNode(composer2, ComposeNodeLayout.InitNode);
            ComposeRuntime.set(ComposeNodeLayout.SetModifier, composer2, boxComposed);
            String notice = line.text;
            // Notices use the small body style in the muted colour at 12.5 sp.
            TextStyle2 noticeStyle = TextStyle2.copy(AppTypography.bodySmall, AppColors.muted, UiResources.sp(12.5), null, null, 0L, 0L, null, 16777212);
            // The notice pill is capped at width 330, clipped to radius 12 with a faint 1-wide
            // border, then given a tinted background and padding of 12 by 6.
            Modifier2 widthLimited = RowColumn.widthIn(modifier, 0.0F, 330, 1);
            float radius = 12;
            Modifier2 bordered = DrawModifiers.border(ModifierOps.clip(widthLimited, CornerShapes.rounded(radius)), 1, ColorValues.argb(1088661591), CornerShapes.rounded(radius));
            TextBlock.text(notice, RowColumn.padding(DrawModifiers.background(ColorValues.argb(316909655), bordered), radius, 6), 0L, 0L, 0L, new TextAlign2(3), 0L,
                2, false, 4, 0, noticeStyle, composer2, 0, 24960, 109564);
            // Closes the notice box node and the "n" group.
            composer2.endGroup(true);
            composer2.endGroup(false);
            break body;
          }
        } else if (speaker.equals("e")) {
          // error: icon and message in a tinted box
          composer2.startReplaceableGroup(436557676);
          // The error box uses the same full-width, centred outer box as the notice.
          Modifier2 boxModifier = RowColumn.paddingSymmetric(RowColumn.fillMaxWidth(modifier, 1.0F), 0.0F, 2, 1);
          LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
          int boxHash = Long.hashCode(composer2.compoundKeyHash);
          LocalValues boxLocals = composer2.currentLocals();
          Modifier2 boxComposed = ModifierLayout.composed(composer2, boxModifier);
          ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(constructor);
          } else {
            composer2.useNode();
          }
          ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.SetMeasurePolicy;
          ComposeRuntime.set(setMeasurePolicy, composer2, boxPolicy);
          ComposeNodeSetter setLocalMap = ComposeNodeLayout.SetLocalMap;
          ComposeRuntime.set(setLocalMap, composer2, boxLocals);
          Integer boxHashValue = boxHash;
          ComposeNodeSetter setHash = ComposeNodeLayout.SetHash;
          ComposeRuntime.setHash(composer2, boxHashValue, setHash);
          ComposeNodeIntent initNode = ComposeNodeLayout.InitNode;
          ComposeRuntime.initNode(composer2, initNode);
          ComposeNodeSetter setModifier = ComposeNodeLayout.SetModifier;
          ComposeRuntime.set(setModifier, composer2, boxComposed);
          float radius = 12;
          // Rounded 12 clip with a 1-wide border and a tinted background, padded 12 by 6. The row
          // inside it centres the icon and the text vertically.
          Modifier2 bordered = DrawModifiers.border(ModifierOps.clip(modifier, CornerShapes.rounded(radius)), 1, ColorValues.argb(1442800997), CornerShapes.rounded(radius));
          Modifier2 rowModifier = RowColumn.padding(DrawModifiers.background(ColorValues.argb(318727525), bordered), radius, 6);
          VerticalAlignment centerVertically = Alignments.CenterVertically;
          RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement2.Start, centerVertically, composer2, 48);
          int rowHash = Long.hashCode(composer2.compoundKeyHash);
          LocalValues rowLocals = composer2.currentLocals();
          Modifier2 rowComposed = ModifierLayout.composed(composer2, rowModifier);
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(constructor);
          } else {
            composer2.useNode();
          }
          ComposeRuntime.set(setMeasurePolicy, composer2, rowPolicy);
          ComposeRuntime.set(setLocalMap, composer2, rowLocals);
          NodeSupport.setHashAndInit(rowHash, composer2, setHash, composer2, initNode);
          ComposeRuntime.set(setModifier, composer2, rowComposed);
          // The error icon is resolved from AppIcons and drawn at size 14 in the error colour,
          // followed by an 8-wide spacer.
          Lazy iconsWarmup = AppIcons.errorIconLazy;
          VectorIcon errorIcon = AppIcons.errorIcon();
          long errorColor = AppColors.error;
          IconBlock.icon(errorIcon, null, RowColumn.size(modifier, 14), errorColor, composer2, 3504);
          RowColumn.spacer(composer2, RowColumn.width(modifier, 8));
          // A lowercase identifier of 2 to 40 letters or underscores is treated as an error code.
          // For example "auth_failed" matches and is replaced by its localised message, while
          // "Auth failed" (capital letter, space) is shown as written. The pattern is compiled
          // again on every pass through this branch.
          Pattern pattern = Pattern.compile("^[a-z_]{2,40}$");
          Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
          Intrinsics.checkNotNullParameter(text, "input");
          // error codes are shown as localized messages
          if (pattern.matcher(text).matches()) {
            // Each outcome opens its own group so the composer knows which one produced the text.
            composer2.startReplaceableGroup(1212649369);
            text = AppScreens.errorMessage(text, composer2);
            composer2.endGroup(false);
          } else {
            composer2.startReplaceableGroup(1212650249);
            composer2.endGroup(false);
          }
          // The error text uses the same error colour as the icon, at 12.5 sp.
          TextBlock.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
              TextStyle2.copy(AppTypography.bodySmall, errorColor, UiResources.sp(12.5), null, null, 0L, 0L, null, 16777212), composer2, 0, 0, 131070);
          // Closes the inner row, the outer box and the "e" group.
          composer2.endGroup(true);
          composer2.endGroup(true);
          composer2.endGroup(false);
          break body;
        }
        // assistant message: avatar, bubble, report button and attached files
        composer2.startReplaceableGroup(436579820);
        Modifier2 rowModifier = RowColumn.fillMaxWidth(modifier, 1.0F);
        VerticalAlignment top = Alignments.Top;
        HorizontalArrangement start = Arrangement2.Start;
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, top, composer2, 48);
        int rowHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues rowLocals = composer2.currentLocals();
        Modifier2 rowComposed = ModifierLayout.composed(composer2, rowModifier);
        ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.SetMeasurePolicy;
        ComposeRuntime.set(setMeasurePolicy, composer2, rowPolicy);
        ComposeNodeSetter setLocalMap = ComposeNodeLayout.SetLocalMap;
        ComposeRuntime.set(setLocalMap, composer2, rowLocals);
        Integer rowHashValue = rowHash;
        ComposeNodeSetter setHash = ComposeNodeLayout.SetHash;
        ComposeRuntime.setHash(composer2, rowHashValue, setHash);
        ComposeNodeIntent initNode = ComposeNodeLayout.InitNode;
        ComposeRuntime.initNode(composer2, initNode);
        ComposeNodeSetter setModifier = ComposeNodeLayout.SetModifier;
        ComposeRuntime.set(setModifier, composer2, rowComposed);
        // The avatar box is sized 30 whether or not z is set. With z it also gets 16 of padding
        // and shows the idle animated avatar; without z the box is left empty but still takes its
        // space.
        float avatarSize = 30;
        Modifier2 avatarModifier = RowColumn.paddingEdges(RowColumn.size(modifier, avatarSize), 0.0F, z ? (float) 16 : 0, 0.0F, 0.0F, 13);
        LayoutPolicy avatarPolicy = BoxLayout.measurePolicy(topStart, false);
        int avatarHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues avatarLocals = composer2.currentLocals();
        Modifier2 avatarComposed = ModifierLayout.composed(composer2, avatarModifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, avatarPolicy);
        ComposeRuntime.set(setLocalMap, composer2, avatarLocals);
        NodeSupport.setHashAndInit(avatarHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, avatarComposed);
        if (z) {
          composer2.startReplaceableGroup(-1505452209);
          // The idle state is the only avatar animation used for message rows; the typing
          // indicator picks its own states.
          Avatar.animated("idle", RowColumn.size(modifier, avatarSize), true, false, 0.0F, null, null, composer2, 3510, 112);
        } else {
          composer2.startReplaceableGroup(575689049);
        }
        composer2.endGroup(false);
        composer2.endGroup(true);
        // An 8-wide gap, then a column that takes the rest of the row through the row-scope weight
        // modifier.
        RowColumn.spacer(composer2, RowColumn.width(modifier, 8));
        Modifier2 columnModifier = RowScopeDefaults.weightModifier();
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement2.Top, Alignments.Start, composer2, 0);
        int columnHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues columnLocals = composer2.currentLocals();
        Modifier2 columnComposed = ModifierLayout.composed(composer2, columnModifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, columnPolicy);
        ComposeRuntime.set(setLocalMap, composer2, columnLocals);
        NodeSupport.setHashAndInit(columnHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, columnComposed);
        // The assistant header is a fixed uppercase name, the voice tag and the time, joined like
        // the user header. i2=6 defaults both the modifier and z, so showLabel places its 4 gap
        // before the text.
        if (z) {
          composer2.startReplaceableGroup(-1035509310);
          String header = CollectionsKt.joinToString$default(CollectionsKt.listOfNotNull(new String[]{"COMET", voiceTag, time}), " \u00b7 ", null, null, 0, null, null, 62, null)
              .toUpperCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(header, "toUpperCase(...)");
          showLabel(header, null, false, composer2, 0, 6);
        } else {
          composer2.startReplaceableGroup(-2035947383);
        }
        composer2.endGroup(false);
        // The inner row bottom-aligns the bubble and the report button, so the button lines up
        // with the bubble's lower edge.
        RowMeasurePolicy bubbleRowPolicy = RowLayout.measurePolicy(start, Alignments.Bottom, composer2, 48);
        int bubbleRowHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues bubbleRowLocals = composer2.currentLocals();
        Modifier2 bubbleRowComposed = ModifierLayout.composed(composer2, modifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, bubbleRowPolicy);
        ComposeRuntime.set(setLocalMap, composer2, bubbleRowLocals);
        NodeSupport.setHashAndInit(bubbleRowHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, bubbleRowComposed);
        if (!(1.0F > 0.0)) {
          Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill false: the bubble may use the width left next to the 34-wide report
        // button but is allowed to be narrower than that space.
        WeightModifier weight = new WeightModifier(1.0F, false);
        CornerShape shape = ChatComponents.assistantBubbleShape;
        Modifier2 clipped = ModifierOps.clip(weight, shape);
        // Surface-coloured background clipped to the assistant shape with a 1-wide border in that
        // shape. The padding of 14 by 10 comes next.
        Modifier2 bordered = DrawModifiers.border(DrawModifiers.background(AppColors.surface, clipped), 1, ColorValues.argb(695895956), shape);
        float inner = 14;
        Modifier2 bubbleModifier = RowColumn.padding(bordered, inner, 10);
        LayoutPolicy bubblePolicy = BoxLayout.measurePolicy(topStart, false);
        int bubbleHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues bubbleLocals = composer2.currentLocals();
        Modifier2 bubbleComposed = ModifierLayout.composed(composer2, bubbleModifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, bubblePolicy);
        ComposeRuntime.set(setLocalMap, composer2, bubbleLocals);
        NodeSupport.setHashAndInit(bubbleHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, bubbleComposed);
        TextBlock.text(line.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyLarge, composer2, 0, 12582912, 131070);
        composer2.endGroup(true);
        // The report label serves both as the click label of the 34 circular button and as the
        // icon's content description.
        String reportLabel = UiResources.string(R.string.report_action, composer2);
        // Tapping the circle calls function0; the clip to a circle keeps the touch ripple round.
        Modifier2 reportModifier = DrawModifiers.clickable(ModifierOps.clip(RowColumn.size(modifier, 34), CornerShapes.circle), false, reportLabel, null, function0, 13);
        LayoutPolicy reportPolicy = BoxLayout.measurePolicy(center, false);
        int reportHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues reportLocals = composer2.currentLocals();
        Modifier2 reportComposed = ModifierLayout.composed(composer2, reportModifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, reportPolicy);
        ComposeRuntime.set(setLocalMap, composer2, reportLocals);
        NodeSupport.setHashAndInit(reportHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, reportComposed);
        Lazy iconsWarmup = AppIcons.errorIconLazy;
        VectorIcon reportIcon = (VectorIcon) AppIcons.reportIcon.getValue();
        long subtle = AppColors.subtle;
        // The icon reuses inner (14) as its size and is tinted with the subtle colour.
        IconBlock.icon(reportIcon, reportLabel, RowColumn.size(modifier, inner), subtle, composer2, 3456);
        // Closes the report box node and then the bubble row.
        composer2.endGroup(true);
        composer2.endGroup(true);
        // File rows get their own group because their number changes with line.files.
        composer2.startReplaceableGroup(-1035480892);
        for (SharedFile sharedFile : (List<SharedFile>) line.files) {
          Modifier2 fileModifier = RowColumn.paddingEdges(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
          // The open callback is remembered per file and rebuilt only when that file instance
          // changes. It wraps function1 with the file, so the handler receives the file that was
          // tapped.
          boolean fileChanged = composer2.changed(sharedFile);
          Object onOpen = composer2.rememberedValue();
          if (fileChanged || onOpen == ComposerDefaults.EMPTY) {
            onOpen = new TaskRunner(25, function1, sharedFile);
            composer2.updateRememberedValue(onOpen);
          }
          AppScreens.fileRow(sharedFile, fileModifier, (Function0) onOpen, composer2, 48);
        }
        // Closes the loop group, the column, the outer row and the assistant group, in that order.
        composer2.endGroup(false);
        composer2.endGroup(true);
        composer2.endGroup(true);
        composer2.endGroup(false);
      } else {
        composer2.skipToGroupEnd();
      }
    }
    // Same restart-scope handoff as in showCard, with the line, z and both callbacks.
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new ScreenLambda(line, z, function1, function0, i);
    }
  }

  /**
   * Lays out the chat screen: a weighted lazy list over the session's history and cards, with the
   * input bar below. It collects five hub flows into state and keeps two remembered nullable
   * states, the line being reported and the file being opened, showing the matching dialog while
   * either is non-null. TerminalInputHandler receives both states along with the data. Two
   * launched effects act on chatList: one restarted by history size, card count and busy changes,
   * and one keyed on chatList that reads the newest z through an updated-value holder.
   */
  public static final void showChat(SessionHub sessionHub, MainActivity mainActivity, ChatList chatList, boolean z, Composer2 composer2, int i) {
    Intrinsics.checkNotNullParameter(sessionHub, "link");
    Intrinsics.checkNotNullParameter(chatList, "list");
    composer2.startRestartGroup(-1201086017);
    // Slots: sessionHub 4/2, mainActivity 32/16, chatList 256/128 (compared by equality, not
    // instance) and z 2048/1024.
    int dirty = i | (composer2.changedInstance(sessionHub) ? 4 : 2) | (composer2.changedInstance(mainActivity) ? 32 : 16) | (composer2.changed(chatList) ? 256 : 128)
        | (composer2.changed(z) ? 2048 : 1024);
    // 1170 = 2+16+128+1024 is the all-unchanged pattern, and only then may the body be skipped.
    if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // Each hub flow becomes state read during composition, so a new emission from any of them
      // runs this function again.
      WritableValue history = ComposeRuntime.collectState(sessionHub.history, composer2);
      WritableValue cards = ComposeRuntime.collectState(sessionHub.cards, composer2);
      WritableValue busy = ComposeRuntime.collectState(sessionHub.busy, composer2);
      ValueHolder linkState = ComposeRuntime.collectState(sessionHub.linkState, composer2);
      WritableValue pixelActivity = ComposeRuntime.collectState(sessionHub.pixelActivity, composer2);
      // Remembered with no key: the slot survives recompositions and starts as null.
      Object reportedValue = composer2.rememberedValue();
      EmptySlot emptySlot = ComposerDefaults.EMPTY;
      if (reportedValue == emptySlot) {
        reportedValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(reportedValue);
      }
      WritableValue reportedLine = (WritableValue) reportedValue;
      // Reading the value here ties this scope to it, so storing a line in the state opens the
      // report dialog on the next pass.
      Line line = (Line) reportedLine.getValue();
      if (line == null) {
        composer2.startReplaceableGroup(-180578069);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(-180578068);
        Object onDismiss = composer2.rememberedValue();
        if (onDismiss == emptySlot) {
          // The dismiss callback captures the same state holder and is created only once.
          onDismiss = new RenderLambda(reportedLine, 14);
          composer2.updateRememberedValue(onDismiss);
        }
        // dirty & 0xe forwards sessionHub's change bits. 0x180 presets the callback slot, so
        // showReportDialog does not run its own changedInstance check for onDismiss.
        showReportDialog(sessionHub, line, (Function0) onDismiss, composer2, dirty & 0xe | 0x180);
        composer2.endGroup(false);
      }
      Object openedValue = composer2.rememberedValue();
      if (openedValue == emptySlot) {
        openedValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(openedValue);
      }
      // Same pattern as the reported line: a non-null shared file opens the file dialog, with a
      // dismiss callback built once over the same state.
      WritableValue openedFile = (WritableValue) openedValue;
      SharedFile sharedFile = (SharedFile) openedFile.getValue();
      if (sharedFile == null) {
        composer2.startReplaceableGroup(-180444273);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(-180444272);
        Object onDismiss = composer2.rememberedValue();
        if (onDismiss == emptySlot) {
          onDismiss = new RenderLambda(openedFile, 16);
          composer2.updateRememberedValue(onDismiss);
        }
        // Bits are forwarded to the file dialog the same way as to the report dialog.
        AppScreens.fileDialog(sessionHub, sharedFile, (Function0) onDismiss, composer2, dirty & 0xe | 0x180);
        composer2.endGroup(false);
      }
      // The list size, card count and busy flag become the effect's keys. For example, a new
      // history entry changes the size from 5 to 6, which cancels and relaunches the
      // SuspendStepper effect on chatList.
      Integer historySize = ((List) history.getValue()).size();
      Integer cardCount = ((List) cards.getValue()).size();
      Boolean busyValue = (Boolean) busy.getValue();
      // dirty & 0x380 isolates chatList's slot. A value of 256 means the list changed, so the
      // effect body is rebuilt around the new list.
      int listBits = dirty & 0x380;
      boolean listChanged = listBits == 256;
      Object scrollEffect = composer2.rememberedValue();
      if (listChanged || scrollEffect == emptySlot) {
        scrollEffect = new SuspendStepper(chatList, null, 15);
        composer2.updateRememberedValue(scrollEffect);
      }
      ComposeRuntime.launchedEffectKeys(historySize, cardCount, busyValue, (Function2) scrollEffect, composer2);
      // rememberUpdated keeps a state that always holds the newest z. The long-running follow
      // effect, keyed only on chatList, therefore sees changes to z without being restarted.
      WritableValue followLatest = ComposeRuntime.rememberUpdated(z, composer2);
      // == binds tighter than |, so this is (chatList changed) OR (the holder changed).
      boolean followChanged = listBits == 256 | composer2.changed(followLatest);
      Object followEffect = composer2.rememberedValue();
      if (followChanged || followEffect == emptySlot) {
        followEffect = new ScaleLambda(chatList, followLatest, null, 3);
        composer2.updateRememberedValue(followEffect);
      }
      ComposeRuntime.launchedEffect((Function2) followEffect, composer2, chatList);
      // The full-size column stacks the weighted list above the input bar.
      FillModifier fillMaxSize = RowColumn.FILL_MAX_SIZE;
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement2.Top, Alignments.Start, composer2, 0);
      int columnHash = Long.hashCode(composer2.compoundKeyHash);
      LocalValues columnLocals = composer2.currentLocals();
      Modifier2 columnComposed = ModifierLayout.composed(composer2, fillMaxSize);
      ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
      composer2.startNode();
      if (composer2.inserting) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      ComposeRuntime.set(ComposeNodeLayout.SetMeasurePolicy, composer2, columnPolicy);
      ComposeRuntime.set(ComposeNodeLayout.SetLocalMap, composer2, columnLocals);
      ComposeRuntime.setHash(composer2, columnHash, ComposeNodeLayout.SetHash);
      ComposeRuntime.initNode(composer2, ComposeNodeLayout.InitNode);
      ComposeRuntime.set(ComposeNodeLayout.SetModifier, composer2, columnComposed);
      // The weight gives the list all the height the input bar leaves. Its content padding is 14
      // on three sides and 8 on the fourth, with items spaced 6 apart.
      Modifier2 listModifier = RowColumn.fillMaxWidth(ColumnScopeDefaults.weightModifier(), 1.0F);
      float padding = 14;
      PaddingValues2 contentPadding = new PaddingValues2(padding, padding, padding, 8);
      SpacedArrangement spacing = new SpacedArrangement(6, false, new TextLambda(8));
      // The item content is rebuilt when any collected state holder, the hub or the activity
      // changes instance; otherwise the remembered handler is reused.
      boolean contentChanged = composer2.changed(history) | composer2.changed(cards) | composer2.changedInstance(sessionHub) | composer2.changedInstance(mainActivity)
          | composer2.changed(busy) | composer2.changed(pixelActivity);
      Object content = composer2.rememberedValue();
      if (contentChanged || content == emptySlot) {
        TerminalInputHandler handler = new TerminalInputHandler(history, openedFile, reportedLine, cards, sessionHub, mainActivity, busy, pixelActivity);
        composer2.updateRememberedValue(handler);
        content = handler;
      }
      // dirty >> 3 & 0x70 moves chatList's bits from 0x180 to 0x30, the slot of the column's
      // second parameter, where chatList is passed. A changed list (256) becomes 32.
      LazyLists.column(listModifier, chatList, contentPadding, spacing, null, null, false, null, (Function1) content, composer2, dirty >> 3 & 0x70 | 0x6000, 488);
      String hint = UiResources.string(R.string.chat_hint, composer2);
      // online is true only for ConnectionState.Online, and it is passed to showInputBar as z,
      // which gates sending there.
      boolean online = (ConnectionState) linkState.getValue() == ConnectionState.Online;
      boolean isBusy = (Boolean) busy.getValue();
      // The stop, command and send callbacks are each remembered and rebuilt only when the hub
      // instance changes.
      boolean stopChanged = composer2.changedInstance(sessionHub);
      Object onStop = composer2.rememberedValue();
      if (stopChanged || onStop == emptySlot) {
        onStop = new ActionHandler(sessionHub, 2);
        composer2.updateRememberedValue(onStop);
      }
      Function0 stopAction = (Function0) onStop;
      // A fixed list of five slash commands, passed to the input bar for its command row.
      List commands = CollectionsKt.listOf(new String[]{"/status", "/inbox", "/memory", "/agenda", "/help"});
      boolean commandChanged = composer2.changedInstance(sessionHub);
      Object onCommand = composer2.rememberedValue();
      if (commandChanged || onCommand == emptySlot) {
        onCommand = new AudioFrameSink(sessionHub, 3);
        composer2.updateRememberedValue(onCommand);
      }
      Function1 commandAction = (Function1) onCommand;
      boolean sendChanged = composer2.changedInstance(sessionHub);
      Object onSend = composer2.rememberedValue();
      if (sendChanged || onSend == emptySlot) {
        onSend = new EventHandler(sessionHub, 6);
        composer2.updateRememberedValue(onSend);
      }
      // dirty & 0xe forwards the hub's bits. 0x30000 presets the commands slot, so the list built
      // above is not compared, and i2 = 0 means every parameter is supplied explicitly.
      showInputBar(sessionHub, hint, online, isBusy, stopAction, commands, commandAction, (Function2) onSend, composer2, dirty & 0xe | 0x30000, 0);
      // Closes the full-size column node.
      composer2.endGroup(true);
    } else {
      composer2.skipToGroupEnd();
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new ScreenLambda(sessionHub, mainActivity, chatList, z, i);
    }
  }

  /**
   * Typing indicator: an animated avatar, a bubble with the status text minus trailing dots, and
   * three dots lit in turn. str equal to "working" picks the work avatar and the chat_working
   * text; any other value, null included, picks think and chat_thinking.
   */
  public static final void showTyping(String str, Composer2 composer2, int i) {
    composer2.startRestartGroup(-2001377089);
    int dirty = i | (composer2.changed(str) ? 4 : 2);
    // Only str's slot and bit 0 are checked. An unchanged str gives 2, which allows the skip.
    if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      // A float animates from 0 to 3 with a 1200 ms tween on a repeatable spec. Its integer part
      // selects which dot is lit.
      TransitionValue dots = Animations.animateFloat(Animations.rememberTransition("typing", composer2), 0.0F, 3.0F, Animations.repeatable(Animations.tween(1200, 0, Easings.standard, 2), 6),
          "dots", composer2, 29112);
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      float gap = 6;
      Modifier2 rowModifier = RowColumn.paddingEdges(modifier, 0.0F, gap, 0.0F, 4, 5);
      VerticalAlignment centerVertically = Alignments.CenterVertically;
      HorizontalArrangement start = Arrangement2.Start;
      RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer2, 48);
      int rowHash = Long.hashCode(composer2.compoundKeyHash);
      LocalValues rowLocals = composer2.currentLocals();
      Modifier2 rowComposed = ModifierLayout.composed(composer2, rowModifier);
      ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
      composer2.startNode();
      if (composer2.inserting) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.SetMeasurePolicy;
      ComposeRuntime.set(setMeasurePolicy, composer2, rowPolicy);
      ComposeNodeSetter setLocalMap = ComposeNodeLayout.SetLocalMap;
      ComposeRuntime.set(setLocalMap, composer2, rowLocals);
      Integer rowHashValue = rowHash;
      ComposeNodeSetter setHash = ComposeNodeLayout.SetHash;
      ComposeRuntime.setHash(composer2, rowHashValue, setHash);
      ComposeNodeIntent initNode = ComposeNodeLayout.InitNode;
      ComposeRuntime.initNode(composer2, initNode);
      ComposeNodeSetter setModifier = ComposeNodeLayout.SetModifier;
      ComposeRuntime.set(setModifier, composer2, rowComposed);
      // The avatar is 34 square and takes its state name from the same str test as the label text.
      Avatar.animated(Intrinsics.areEqual(str, "working") ? "work" : "think", RowColumn.size(modifier, 34), true, false, 0.0F, null, null, composer2,
          432, 120);
      RowColumn.spacer(composer2, RowColumn.width(modifier, 10));
      float radius = 14;
      Modifier2 clipped = ModifierOps.clip(modifier, CornerShapes.rounded(radius));
      // The bubble is a surface-coloured rounded 14 clip with an outline border and 12 by 9
      // padding. Its inner row centres the text and dots vertically.
      Modifier2 bubbleModifier = RowColumn.padding(DrawModifiers.border(DrawModifiers.background(AppColors.surface, clipped), 1, AppColors.outline, CornerShapes.rounded(radius)), 12, 9);
      RowMeasurePolicy bubblePolicy = RowLayout.measurePolicy(start, centerVertically, composer2, 48);
      int bubbleHash = Long.hashCode(composer2.compoundKeyHash);
      LocalValues bubbleLocals = composer2.currentLocals();
      Modifier2 bubbleComposed = ModifierLayout.composed(composer2, bubbleModifier);
      composer2.startNode();
      if (composer2.inserting) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      ComposeRuntime.set(setMeasurePolicy, composer2, bubblePolicy);
      ComposeRuntime.set(setLocalMap, composer2, bubbleLocals);
      NodeSupport.setHashAndInit(bubbleHash, composer2, setHash, composer2, initNode);
      ComposeRuntime.set(setModifier, composer2, bubbleComposed);
      String label = UiResources.string(Intrinsics.areEqual(str, "working") ? R.string.chat_working : R.string.chat_thinking, composer2);
      // Characters stripped from the end of the label: the single ellipsis character and the ASCII
      // dot.
      char[] trailing = {'\u2026', '.'};
      Intrinsics.checkNotNullParameter(label, "<this>");
      // Scans from the last character backward. The inner loop leaves match at the character's
      // index in trailing, or at -1 after both comparisons fail.
      int index = label.length() - 1;
      CharSequence sequence;
      // drop trailing ellipsis and dots, the animated dots follow
      trimEnd: {
        if (index >= 0) {
          while (true) {
            int next = index - 1;
            char charAt = label.charAt(index);
            int match = 0;
            while (true) {
              if (match >= 2) {
                match = -1;
                break;
              }
              if (charAt == trailing[match]) {
                break;
              }
              match++;
            }
            // At the first character that is neither, everything up to and including it is kept.
            // Example: "Thinking..." stops at 'g' (index 7) and keeps "Thinking"; a label ending
            // in the ellipsis character loses just that one character.
            if (match < 0) {
              sequence = label.subSequence(0, index + 1);
              break trimEnd;
            }
            if (next < 0) {
              break;
            }
            index = next;
          }
        }
        // Reached when the label is empty or made only of dots and ellipses, in which case no text
        // is left.
        sequence = "";
      }
      TextBlock.text(sequence.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
          TextStyle2.copy(AppTypography.bodySmall, AppColors.typingText, 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0, 131070);
      RowColumn.spacer(composer2, RowColumn.width(modifier, gap));
      composer2.startReplaceableGroup(-1259847346);
      // Three 5-sized circular dots in the accent colour. The dot whose index equals the truncated
      // animated value gets alpha 1, the others 0.3. Example: a value of 1.7 truncates to 1 and
      // lights the middle dot; at exactly 3.0 no dot matches.
      for (int dot = 0; dot < 3; dot++) {
        Modifier2 dotModifier = ModifierOps.clip(ModifierOps.alpha(RowColumn.size(RowColumn.paddingSymmetric(modifier, 2, 0.0F, 2), 5),
            (int) ((Number) dots.state.getValue()).floatValue() == dot ? 1.0F : 0.3F), CornerShapes.circle);
        BoxLayout.box(DrawModifiers.background(AppColors.accent, dotModifier), composer2, 0);
      }
      composer2.endGroup(false);
      // Closes the bubble row and the outer row.
      composer2.endGroup(true);
      composer2.endGroup(true);
    } else {
      composer2.skipToGroupEnd();
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new StatusLambda(i, 0, str);
    }
  }

  /**
   * Bottom input bar: optional command chips, attachment chips, a voice error line, a listening
   * indicator, then a text field with picker and mic controls, followed by either a stop or a send
   * button. Local state lives in remembered slots: typed text, attachments, a pending upload
   * string, the listening flag, the voice error and spoken text. The speech helper writes into
   * these states through two handlers. z gates sending and is passed to the command chips, z2 with
   * a non-null stopAction swaps send for stop, and function2 is the send callback.
   */
  public static final void showInputBar(SessionHub sessionHub, String str, boolean z, boolean z2, Function0 function0, List list, Function1 function1,
      Function2 function2, Composer2 composer2, int i, int i2) {
    Intrinsics.checkNotNullParameter(sessionHub, "link");
    Intrinsics.checkNotNullParameter(str, "hint");
    Intrinsics.checkNotNullParameter(function2, "onSend");
    composer2.startRestartGroup(-1774941060);
    int dirty;
    // A non-zero slot in i means the caller already decided it, so the change check runs only when
    // that slot is zero.
    if ((i & 6) == 0) {
      dirty = (composer2.changedInstance(sessionHub) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 0x30) == 0) {
      dirty |= composer2.changed(str) ? 32 : 16;
    }
    if ((i & 0x180) == 0) {
      dirty |= composer2.changed(z) ? 256 : 128;
    }
    // i2 marks parameters left to their defaults: 8 for z2, 0x10 for stopAction, 0x20 for commands
    // and 0x40 for commandAction. A defaulted slot gets both bits set, so it is never compared.
    int busyDefault = i2 & 8;
    if (busyDefault != 0) {
      dirty |= 0xc00;
    } else if ((i & 0xc00) == 0) {
      dirty |= composer2.changed(z2) ? 2048 : 1024;
    }
    int stopDefault = i2 & 0x10;
    Function0 stopAction;
    if (stopDefault != 0) {
      dirty |= 0x6000;
      stopAction = function0;
    } else if ((i & 0x6000) == 0) {
      stopAction = function0;
      dirty |= composer2.changedInstance(function0) ? 16384 : 8192;
    } else {
      stopAction = function0;
    }
    int commandsDefault = i2 & 0x20;
    List commands;
    if (commandsDefault != 0) {
      dirty |= 0x30000;
      commands = list;
    } else {
      commands = list;
      if ((i & 0x30000) == 0) {
        dirty |= composer2.changedInstance(list) ? 131072 : 65536;
      }
    }
    int commandDefault = i2 & 0x40;
    Function1 commandAction;
    if (commandDefault != 0) {
      dirty |= 0x180000;
      commandAction = function1;
    } else {
      commandAction = function1;
      if ((i & 0x180000) == 0) {
        dirty |= composer2.changedInstance(function1) ? 1048576 : 524288;
      }
    }
    if ((i & 0xc00000) == 0) {
      dirty |= composer2.changedInstance(function2) ? 8388608 : 4194304;
    }
    // 0x492493 keeps bit 0 and the low bit of each of the eight slots. 4793490 (0x492492) is the
    // all-unchanged pattern that allows a skip.
    if (composer2.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
      // Defaults are applied only when the body runs: busy becomes false, there is no stop action,
      // commands are empty, and a remembered CaseDispatcher handles commands.
      if (busyDefault != 0) {
        z2 = false;
      }
      if (stopDefault != 0) {
        stopAction = null;
      }
      EmptyList emptyList = EmptyList.INSTANCE;
      if (commandsDefault != 0) {
        commands = emptyList;
      }
      EmptySlot emptySlot = ComposerDefaults.EMPTY;
      if (commandDefault != 0) {
        Object defaultCommand = composer2.rememberedValue();
        if (defaultCommand == emptySlot) {
          defaultCommand = new CaseDispatcher(25);
          composer2.updateRememberedValue(defaultCommand);
        }
        commandAction = (Function1) defaultCommand;
      }
      // The context comes from the composition locals and feeds both the speech helper and the
      // picker callback.
      Context context = (Context) composer2.consume(AndroidLocals.context);
      // A coroutine scope is created once for this slot and handed to the attachment picker
      // callback.
      Object scopeValue = composer2.rememberedValue();
      if (scopeValue == emptySlot) {
        scopeValue = ComposeRuntime.createScope(composer2);
        composer2.updateRememberedValue(scopeValue);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
      // The voice language is collected as state so the mic grant callback is rebuilt when that
      // holder changes.
      WritableValue voiceLanguage = ComposeRuntime.collectState(sessionHub.voiceLanguage, composer2);
      // The field's text, starting empty; send, spoken results and the change handler all write to
      // it.
      Object inputValue = composer2.rememberedValue();
      if (inputValue == emptySlot) {
        inputValue = ComposeRuntime.mutableStateOf("");
        composer2.updateRememberedValue(inputValue);
      }
      WritableValue input = (WritableValue) inputValue;
      Object attachmentsValue = composer2.rememberedValue();
      if (attachmentsValue == emptySlot) {
        attachmentsValue = ComposeRuntime.mutableStateOf(emptyList);
        composer2.updateRememberedValue(attachmentsValue);
      }
      WritableValue attachments = (WritableValue) attachmentsValue;
      // The pending upload starts as null; while it is non-null, canSend is false and the
      // attachment row stays visible.
      Object pendingValue = composer2.rememberedValue();
      if (pendingValue == emptySlot) {
        pendingValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(pendingValue);
      }
      WritableValue pendingUpload = (WritableValue) pendingValue;
      Object listeningValue = composer2.rememberedValue();
      if (listeningValue == emptySlot) {
        listeningValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
        composer2.updateRememberedValue(listeningValue);
      }
      WritableValue listening = (WritableValue) listeningValue;
      Object voiceErrorValue = composer2.rememberedValue();
      if (voiceErrorValue == emptySlot) {
        voiceErrorValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(voiceErrorValue);
      }
      WritableValue voiceError = (WritableValue) voiceErrorValue;
      Object spokenValue = composer2.rememberedValue();
      if (spokenValue == emptySlot) {
        spokenValue = ComposeRuntime.mutableStateOf("");
        composer2.updateRememberedValue(spokenValue);
      }
      WritableValue spokenText = (WritableValue) spokenValue;
      Object recognizerValue = composer2.rememberedValue();
      if (recognizerValue == emptySlot) {
        // Built once for this slot with the context and two handlers: one over spokenText and
        // input, the other over listening and voiceError.
        recognizerValue = new SpeechRecognizerHelper(context, new SpeechResultHandler(spokenText, input, 0), new SpeechResultHandler(listening, voiceError, 1));
        composer2.updateRememberedValue(recognizerValue);
      }
      SpeechRecognizerHelper speechRecognizerHelper = (SpeechRecognizerHelper) recognizerValue;
      // The disposable effect is keyed on Unit, so it is set up once when the bar enters
      // composition and its cleanup runs when it leaves. The callback wraps the speech helper.
      boolean recognizerChanged = composer2.changedInstance(speechRecognizerHelper);
      Object onDispose = composer2.rememberedValue();
      if (recognizerChanged || onDispose == emptySlot) {
        onDispose = new CallbackAdapter(9, speechRecognizerHelper);
        composer2.updateRememberedValue(onDispose);
      }
      Function1 disposeEffect = (Function1) onDispose;
      ComposeRuntime.disposableEffect(Unit.INSTANCE, disposeEffect, composer2);
      // The mic grant callback is rebuilt when the helper or the voice-language holder changes. It
      // also captures input and spokenText.
      boolean micChanged = composer2.changedInstance(speechRecognizerHelper) | composer2.changed(voiceLanguage);
      Object onGranted = composer2.rememberedValue();
      if (micChanged || onGranted == emptySlot) {
        onGranted = new AnimLambda(speechRecognizerHelper, input, spokenText, voiceLanguage, 3);
        composer2.updateRememberedValue(onGranted);
      }
      Function0 grantedAction = (Function0) onGranted;
      // The denied callback works over voiceError and is created once.
      Object onDenied = composer2.rememberedValue();
      if (onDenied == emptySlot) {
        onDenied = new RenderLambda(voiceError, 15);
        composer2.updateRememberedValue(onDenied);
      }
      // Returns the action the mic control invokes, routed through the grant or deny callback.
      Function0 micAction = AppScreens.rememberMicPermission(grantedAction, (Function0) onDenied, composer2, 48);
      // The picker launcher's result callback receives the scope, attachments, context, pending
      // upload, hub and voice error. It is rebuilt when the scope, context or hub change instance.
      ActivityContract contract = new ActivityContract(1);
      boolean pickerChanged = composer2.changedInstance(coroutineScope) | composer2.changedInstance(context) | composer2.changedInstance(sessionHub);
      Object onPicked = composer2.rememberedValue();
      if (pickerChanged || onPicked == emptySlot) {
        onPicked = new ArrangeLambda(coroutineScope, attachments, context, pendingUpload, sessionHub, voiceError, 1);
        composer2.updateRememberedValue(onPicked);
      }
      PermissionLauncher picker = Launchers.rememberLauncher(contract, (Function1) onPicked, composer2, 0);
      // Sending needs z, no pending upload, and either non-blank text or at least one attachment.
      // Example: with z true, input "  " and no attachments, canSend is false; adding an
      // attachment makes it true; a non-null pending upload makes it false again.
      boolean canSend = z && (String) pendingUpload.getValue() == null
          && (!StringsKt.isBlank((String) input.getValue()) || !((List) attachments.getValue()).isEmpty());
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Modifier2 fullWidth = RowColumn.fillMaxWidth(modifier, 1.0F);
      // vertical fade from transparent into the background behind the bar
      Pair[] stops = new Pair[3];
      Float firstStop = 0.0F;
      long transparent = Color2.Transparent;
      Color2 firstColor = new Color2(transparent);
      stops[0] = new Pair(firstStop, firstColor);
      Float middleStop = 0.16F;
      long middleValue = ColorValues.argbLong(4060612876L);
      Color2 middleColor = new Color2(middleValue);
      stops[1] = new Pair(middleStop, middleColor);
      Float lastStop = 1.0F;
      long background = AppColors.background;
      Color2 lastColor = new Color2(background);
      stops[2] = new Pair(lastStop, lastColor);
      Pair[] stopsCopy = Arrays.copyOf(stops, 3);
      // Two floats packed into one long, the first in the high 32 bits and the second in the low
      // 32; the start is (0, 0).
      long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      // The end point keeps 0 as its first coordinate and sets the second to positive infinity.
      long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
          | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
      // The pairs are split into parallel colour and position lists for the brush, keeping the
      // three entries in order.
      int length = stopsCopy.length;
      ArrayList colors = new ArrayList<>(length);
      for (int index = 0; index < length; index++) {
        long colorValue = ((Color2) stopsCopy[index].getSecond()).value;
        colors.add(new Color2(colorValue));
      }
      int positionCount = stopsCopy.length;
      ArrayList positions = new ArrayList<>(positionCount);
      for (int index = 0; index < positionCount; index++) {
        positions.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
      }
      Modifier2 barModifier = DrawModifiers.backgroundBrush(fullWidth, new GradientBrush(colors, positions, startOffset, endOffset));
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement2.Top, Alignments.Start, composer2, 0);
      int columnHash = Long.hashCode(composer2.compoundKeyHash);
      LocalValues columnLocals = composer2.currentLocals();
      Modifier2 columnComposed = ModifierLayout.composed(composer2, barModifier);
      ComposeNodeConstructor constructor = ComposeNodeLayout.Constructor;
      composer2.startNode();
      if (composer2.inserting) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.SetMeasurePolicy;
      ComposeRuntime.set(setMeasurePolicy, composer2, columnPolicy);
      ComposeNodeSetter setLocalMap = ComposeNodeLayout.SetLocalMap;
      ComposeRuntime.set(setLocalMap, composer2, columnLocals);
      Integer columnHashValue = columnHash;
      ComposeNodeSetter setHash = ComposeNodeLayout.SetHash;
      ComposeRuntime.setHash(composer2, columnHashValue, setHash);
      ComposeNodeIntent initNode = ComposeNodeLayout.InitNode;
      ComposeRuntime.initNode(composer2, initNode);
      ComposeNodeSetter setModifier = ComposeNodeLayout.SetModifier;
      ComposeRuntime.set(setModifier, composer2, columnComposed);
      // The command row is drawn only when commands is non-empty, so the default empty list hides
      // it.
      if (!commands.isEmpty()) {
        composer2.startReplaceableGroup(1859455823);
        PaddingValues2 commandPadding = RowColumn.paddingValues(14, 2);
        SpacedArrangement commandSpacing = Arrangement2.spacedBy(8);
        Modifier2 commandModifier = RowColumn.paddingEdges(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
        // The content is rebuilt when the commands instance changes or when commandAction
        // (0x380000 slot equal to 1048576), z (256) or z2 (2048) report a change.
        boolean commandsChanged = composer2.changedInstance(commands) | (dirty & 0x380000) == 1048576 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
        Object commandContent = composer2.rememberedValue();
        if (commandsChanged || commandContent == emptySlot) {
          commandContent = new TextContent(commands, commandAction, z, z2);
          composer2.updateRememberedValue(commandContent);
        }
        LazyLists.row(commandModifier, null, commandPadding, commandSpacing, null, null, false, null, (Function1) commandContent, composer2, 24966);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(1859714332);
        composer2.endGroup(false);
      }
      // The attachment row shows while there are attachments or an upload is pending. Its content
      // is created once, because it only reads the two state holders.
      if (((List) attachments.getValue()).isEmpty() && (String) pendingUpload.getValue() == null) {
        composer2.startReplaceableGroup(1860120060);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(1859778905);
        PaddingValues2 attachmentPadding = RowColumn.paddingValues(14, 2);
        float attachmentGap = 8;
        SpacedArrangement attachmentSpacing = Arrangement2.spacedBy(attachmentGap);
        Modifier2 attachmentModifier = RowColumn.paddingEdges(modifier, 0.0F, attachmentGap, 0.0F, 0.0F, 13);
        Object attachmentContent = composer2.rememberedValue();
        if (attachmentContent == emptySlot) {
          attachmentContent = new DismissLambda(attachments, pendingUpload, 1);
          composer2.updateRememberedValue(attachmentContent);
        }
        LazyLists.row(attachmentModifier, null, attachmentPadding, attachmentSpacing, null, null, false, null, (Function1) attachmentContent, composer2, 805331334);
        composer2.endGroup(false);
      }
      // A non-null voice error is turned into a localised message and shown in muted small text.
      String errorCode = (String) voiceError.getValue();
      if (errorCode == null) {
        composer2.startReplaceableGroup(1860142100);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(1860142101);
        String errorText = AppScreens.errorMessage(errorCode, composer2);
        TextStyle2 errorStyle = TextStyle2.copy(AppTypography.bodySmall, AppColors.muted, 0L, null, null, 0L, 0L, null, 16777214);
        TextBlock.text(errorText, RowColumn.paddingEdges(modifier, 18, 6, 0.0F, 0.0F, 12), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer2, 48, 0,
            131068);
        composer2.endGroup(false);
      }
      // While listening, a 6-sized accent pulse dot, an 8 gap and the mic_listening text appear
      // above the input row.
      if ((Boolean) listening.getValue()) {
        composer2.startReplaceableGroup(1306935800);
        float pulseSize = 6;
        Modifier2 listeningModifier = RowColumn.paddingEdges(modifier, 18, pulseSize, 0.0F, 0.0F, 12);
        VerticalAlignment centerVertically = Alignments.CenterVertically;
        RowMeasurePolicy listeningPolicy = RowLayout.measurePolicy(Arrangement2.Start, centerVertically, composer2, 48);
        int listeningHash = Long.hashCode(composer2.compoundKeyHash);
        LocalValues listeningLocals = composer2.currentLocals();
        Modifier2 listeningComposed = ModifierLayout.composed(composer2, listeningModifier);
        composer2.startNode();
        if (composer2.inserting) {
          composer2.createNode(constructor);
        } else {
          composer2.useNode();
        }
        ComposeRuntime.set(setMeasurePolicy, composer2, listeningPolicy);
        ComposeRuntime.set(setLocalMap, composer2, listeningLocals);
        NodeSupport.setHashAndInit(listeningHash, composer2, setHash, composer2, initNode);
        ComposeRuntime.set(setModifier, composer2, listeningComposed);
        Widgets.pulseDot(AppColors.accent, pulseSize, composer2, 54);
        RowColumn.spacer(composer2, RowColumn.width(modifier, 8));
        TextBlock.text(UiResources.string(R.string.mic_listening, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            TextStyle2.copy(AppTypography.bodySmall, ColorValues.argbLong(4294947983L), 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0,
            131070);
        composer2.endGroup(true);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(1860567452);
        composer2.endGroup(false);
      }
      // The input row is padded 12 on the sides, 8 and 10 on the other edges, and bottom-aligned
      // so the buttons stay level with the field's last line.
      Modifier2 inputRowBase = RowColumn.fillMaxWidth(modifier, 1.0F);
      float horizontal = 12;
      float gap = 8;
      Modifier2 inputRowModifier = RowColumn.paddingEach(inputRowBase, horizontal, gap, horizontal, 10);
      VerticalAlignment bottom = Alignments.Bottom;
      RowMeasurePolicy inputRowPolicy = RowLayout.measurePolicy(Arrangement2.Start, bottom, composer2, 48);
      int inputRowHash = Long.hashCode(composer2.compoundKeyHash);
      LocalValues inputRowLocals = composer2.currentLocals();
      Modifier2 inputRowComposed = ModifierLayout.composed(composer2, inputRowModifier);
      composer2.startNode();
      if (composer2.inserting) {
        composer2.createNode(constructor);
      } else {
        composer2.useNode();
      }
      ComposeRuntime.set(setMeasurePolicy, composer2, inputRowPolicy);
      ComposeRuntime.set(setLocalMap, composer2, inputRowLocals);
      NodeSupport.setHashAndInit(inputRowHash, composer2, setHash, composer2, initNode);
      ComposeRuntime.set(setModifier, composer2, inputRowComposed);
      String inputText = (String) input.getValue();
      if (!(1.0F > 0.0)) {
        Checks.illegalArgument("invalid weight; must be greater than zero");
      }
      // Weight 1 with fill true: the field takes all width not used by the 8 gap and the 50-wide
      // button.
      WeightModifier weight = new WeightModifier(1.0F, true);
      float fieldRadius = 24;
      // The change handler is created once and works over input, listening and spokenText.
      Object onValueChange = composer2.rememberedValue();
      if (onValueChange == emptySlot) {
        onValueChange = new TextActionContinuation(input, listening, spokenText, 12);
        composer2.updateRememberedValue(onValueChange);
      }
      // dirty << 3 & 0x380 moves str's bits from 0x30 to 0x180, the third parameter slot where str
      // is passed; a changed hint (32) becomes 256. The two remembered lambdas both capture z, one
      // with the picker, pending upload and attachments, the other with the helper, mic action and
      // listening flag.
      Widgets.inputField(inputText, (Function1) onValueChange, str, weight, false, 6, false, false, false, 0, null,
          LambdaFactory.remember(-452989356, new ScreenLambda(z, picker, pendingUpload, attachments), composer2),
          LambdaFactory.remember(-37582355, new ComposableLambdaHolder(z, speechRecognizerHelper, micAction, listening), composer2), fieldRadius, composer2, dirty << 3 & 0x380 | 0x30030,
          3504, 2000);
      RowColumn.spacer(composer2, RowColumn.width(modifier, gap));
      // The stop button replaces send only when z2 is true and a stop action exists; a null
      // stopAction always leaves the send button.
      if (z2 && stopAction != null) {
        composer2.startReplaceableGroup(-1246450642);
        Lazy iconsWarmup = AppIcons.errorIconLazy;
        VectorIcon stopIcon = (VectorIcon) AppIcons.stopIcon.getValue();
        String stopLabel = UiResources.string(R.string.chat_stop, composer2);
        float buttonSize = 50;
        // (dirty & 0xe000) == 16384 means stopAction changed instance, which rebuilds the wrapper.
        // A defaulted slot (0x6000) never matches.
        boolean stopChanged = (dirty & 0xe000) == 16384;
        Object onStop = composer2.rememberedValue();
        if (stopChanged || onStop == emptySlot) {
          onStop = new CallbackWrapper(stopAction, 0);
          composer2.updateRememberedValue(onStop);
        }
        Widgets.iconButton(stopIcon, stopLabel, (Function0) onStop, null, BadgeTone.Active, buttonSize, false, false, composer2, 221184, 200);
        composer2.endGroup(false);
      } else {
        composer2.startReplaceableGroup(-1246313188);
        Lazy iconsWarmup = AppIcons.errorIconLazy;
        VectorIcon sendIcon = (VectorIcon) AppIcons.sendIcon.getValue();
        String sendLabel = UiResources.string(R.string.chat_send, composer2);
        float buttonSize = 50;
        // The send callback is rebuilt when the helper changes or function2's slot reports
        // 8388608. It captures the helper, the listening flag, the input, the attachments and the
        // spoken text.
        boolean sendChanged = composer2.changedInstance(speechRecognizerHelper) | (dirty & 0x1c00000) == 8388608;
        Object onSendClick = composer2.rememberedValue();
        if (sendChanged || onSendClick == emptySlot) {
          SendAction sendAction = new SendAction(speechRecognizerHelper, function2, listening, input, attachments, spokenText, 2);
          composer2.updateRememberedValue(sendAction);
          onSendClick = sendAction;
        }
        // canSend is the button's enabled flag, so taps do nothing until it holds.
        Widgets.iconButton(sendIcon, sendLabel, (Function0) onSendClick, null, BadgeTone.Ember, buttonSize, canSend, false, composer2, 221184, 136);
        composer2.endGroup(false);
      }
      // Closes the input row node and the bar column.
      composer2.endGroup(true);
      composer2.endGroup(true);
    } else {
      composer2.skipToGroupEnd();
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      // The restart updater receives the values after defaults were applied, together with the
      // original i and i2.
      restartScopeEndRestartGroup.updater = new LazyRowContent(sessionHub, str, z, z2, stopAction, commands, commandAction, function2, i, i2);
    }
  }

  /**
   * Draws an untitled section whose content is the shared AppScreens.dividerContent. With i = 0
   * the second shouldExecute argument is false, so a call with unchanged inputs can skip.
   */
  public static final void showDivider(int i, Composer2 composer2) {
    composer2.startRestartGroup(-2083475184);
    if (composer2.shouldExecute(i & 1, i != 0)) {
      Widgets.section(RowColumn.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13), null, false, null, AppScreens.dividerContent, composer2, 196614, 30);
    } else {
      composer2.skipToGroupEnd();
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new TextLambda(i, 26);
    }
  }

  /**
   * Small single-line caption in the subtle colour at 10 sp, with 1.4 sp of letter spacing. z
   * chooses the side of the 4 gap: true puts it after the text, false before it, and the bottom
   * always gets 4.
   */
  public static final void showLabel(String str, Modifier2 modifier2, boolean z, Composer2 composer2, int i, int i2) {
    composer2.startRestartGroup(-1695140520);
    int textDirty = (composer2.changed(str) ? 4 : 2) | i;
    // 0x30 presets the modifier slot so it is never compared. 0x1b0 adds the same for z when bit 4
    // of i2 asks for its default.
    int dirty = textDirty | 0x30;
    int alignDefault = i2 & 4;
    if (alignDefault != 0) {
      dirty = textDirty | 0x1b0;
    } else if ((i & 0x180) == 0) {
      dirty |= composer2.changed(z) ? 256 : 128;
    }
    Modifier2 modifier22;
    // Same mask as showCard: 146 means str, the modifier and z all count as unchanged.
    if (composer2.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      if (alignDefault != 0) {
        z = false;
      }
      TextStyle2 labelStyle = AppTypography.labelSmall;
      long fontSize = UiResources.spInt(10);
      TextStyle2 style = TextStyle2.copy(labelStyle, AppColors.subtle, fontSize, null, null, UiResources.sp(1.4), 0L, null, 16777084);
      float gap = 4;
      float startPadding = z ? 0 : gap;
      float endPadding = z ? gap : 0;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      // dirty & 0xe forwards str's change bits to the text call.
      TextBlock.text(str, RowColumn.paddingEdges(companion, startPadding, 0.0F, endPadding, gap, 2), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer2, dirty & 0xe,
          24576, 114684);
      modifier22 = companion;
    } else {
      composer2.skipToGroupEnd();
      modifier22 = modifier2;
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      restartScopeEndRestartGroup.updater = new LabelLambda(str, modifier22, z, i, i2);
    }
  }

  /**
   * Report dialog for one line. Remembered state holds a coroutine scope, the details text, a
   * status text and the selected reason, which is null until one is picked. Five reason codes are
   * paired with their string resources and handed, with the line, hub and function0, to
   * DialogContent inside Widgets.dialog, which also receives function0 as its first argument.
   */
  public static final void showReportDialog(SessionHub sessionHub, Line line, Function0 function0, Composer2 composer2, int i) {
    composer2.startRestartGroup(-791026506);
    int dirty;
    if ((i & 6) == 0) {
      dirty = (composer2.changedInstance(sessionHub) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 0x30) == 0) {
      dirty |= composer2.changedInstance(line) ? 32 : 16;
    }
    if ((i & 0x180) == 0) {
      dirty |= composer2.changedInstance(function0) ? 256 : 128;
    }
    // 146 = 2+16+128 means the hub, line and callback all count as unchanged.
    if (composer2.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // This scope belongs to the dialog's slot and is passed to DialogContent, so any work
      // launched there ends with the dialog.
      Object scopeValue = composer2.rememberedValue();
      EmptySlot emptySlot = ComposerDefaults.EMPTY;
      if (scopeValue == emptySlot) {
        scopeValue = ComposeRuntime.createScope(composer2);
        composer2.updateRememberedValue(scopeValue);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
      Object detailsValue = composer2.rememberedValue();
      if (detailsValue == emptySlot) {
        detailsValue = ComposeRuntime.mutableStateOf("");
        composer2.updateRememberedValue(detailsValue);
      }
      WritableValue details = (WritableValue) detailsValue;
      Object statusValue = composer2.rememberedValue();
      if (statusValue == emptySlot) {
        statusValue = ComposeRuntime.mutableStateOf("");
        composer2.updateRememberedValue(statusValue);
      }
      WritableValue status = (WritableValue) statusValue;
      Object selectedValue = composer2.rememberedValue();
      if (selectedValue == emptySlot) {
        selectedValue = ComposeRuntime.mutableStateOf(null);
        composer2.updateRememberedValue(selectedValue);
      }
      WritableValue selectedReason = (WritableValue) selectedValue;
      // The reason list is rebuilt on every pass in a fixed order; each code string is paired with
      // the resource id of its label.
      Pair[] reasons = new Pair[5];
      Integer offensive = R.string.report_offensive;
      reasons[0] = new Pair("offensive", offensive);
      Integer harmful = R.string.report_harmful;
      reasons[1] = new Pair("harmful", harmful);
      Integer sexual = R.string.report_sexual;
      reasons[2] = new Pair("sexual", sexual);
      Integer falseInfo = R.string.report_false;
      reasons[3] = new Pair("false", falseInfo);
      Integer other = R.string.report_other;
      reasons[4] = new Pair("other", other);
      List reasonList = CollectionsKt.listOf(reasons);
      // dirty >> 6 & 0xe moves function0's bits from 0x180 to 0x6, the dialog's first slot, where
      // function0 is passed. Example: a changed callback (256) becomes 4.
      Widgets.dialog(function0, false, LambdaFactory.remember(-1505340378, new DialogContent(line, selectedReason, reasonList, details, status, coroutineScope, sessionHub, function0), composer2), composer2,
          dirty >> 6 & 0xe | 0x180, 2);
    } else {
      composer2.skipToGroupEnd();
    }
    RestartScope restartScopeEndRestartGroup = composer2.endRestartGroup();
    if (restartScopeEndRestartGroup != null) {
      // Same restart handoff as above, carrying the hub, line, callback and flags.
      restartScopeEndRestartGroup.updater = new ComposeContentWrapper(sessionHub, line, function0, i, 10);
    }
  }
}

/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose integer label picks the
 * branch that invoke runs. Three slot fields hold each branch's captured values, and their types
 * differ per label, so each branch recovers them by casting. The branches cover a text context
 * menu and its popup entries, key-command editing with undo and redo, highlight and text painting,
 * scroll consumption, diff-based typing, saveable registration, session cleanup, a grid section
 * and particle frame steps. A caller must pair a label with slot values of the types that branch
 * casts to. Labels 0 and 9 return a DisposeHandle and label 6 returns a StyledRange; every other
 * branch returns Unit.
 */
package app.textmenu;

import actions.LaunchAction;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v0_2;

import channels.EventChannel;
import channels.EventSink;

import chars.CharMatcher;

import collection.ItemList;
import collection.KeyedMap;

import composition.ComposableBlock;

import contextmenu.MenuBuilder;

import coroutines.CompletionSignal;
import coroutines.JobHandle;
import coroutines.Launcher;
import coroutines.Scope;

import drawscope.DrawTarget;
import drawscope.FillPaintStyle;
import drawscope.PaintStyle;

import effects.DisposeHandle;

import errors.NoBranchMatchedError;

import geometry.Bounds;
import geometry.OffsetValue;

import gestures.SelectionGesture;

import graphics.BrushSpec;
import graphics.CanvasOps;
import graphics.ColorValue;
import graphics.ShadowSpec;

import grid.GridInterval;
import grid.GridScope;

import input.CommitText;
import input.FieldValue;
import input.InputSession;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lists.ListFactory;

import logging.ErrorReporter;

import menu.ClassificationItem;
import menu.MenuController;
import menu.MenuItem;
import menu.MenuItems;
import menu.MenuKeys;
import menu.MenuSeparator;
import menu.TextMenuItem;

import paint.PaintHolder;

import particles.ParticleField;

import pointer.PointerChange;

import popup.PopupEntry;
import popup.PopupScope;

import rectangles.RectMath;

import runtime.EffectScope;
import runtime.IndexLambda;
import runtime.MutableIntValue;
import runtime.MutableValue;
import runtime.ReadableValue;

import saveable.RegistryEntry;
import saveable.RegistryHolder;

import screens.ClickLambda;
import screens.GridItemContent;
import screens.InputMode;
import screens.KeyProvider;
import screens.SpanProvider;

import scrolling.ScrollLogic;
import scrolling.ScrollNode;
import scrolling.ScrollSpec;
import scrolling.ScrollingScope;

import selection.SelectionMode;

import session.NativeHandle;
import session.SessionModel;

import strings.StringOps;

import style.Decoration;
import style.Foreground;
import style.UnspecifiedForeground;

import tasks.CleanupTask;

import text.LayoutInput;
import text.LayoutResult;
import text.ParagraphSet;
import text.RangeLambda;
import text.RangeValue;
import text.SpanAttributes;
import text.StyledRange;
import text.StyledText;

import textfield.CachedPosition;
import textfield.ClipboardJob;
import textfield.ManagerLambda;
import textfield.MenuClick;
import textfield.PreparedSelection;
import textfield.SelectionManager;

import textinput.ActionRunner;
import textinput.DeleteLambda;
import textinput.FieldState;
import textinput.KeyCommand;
import textinput.KeyHandler;
import textinput.LayoutHolder;
import textinput.UndoManager;

import ui.LabelLambda;

import util.TaggedNode;

import validation.OffsetValidator;

import widgets.IconContent;

/**
 * Shared one-argument callback; {@code label} selects which behaviour runs.
 */
public final class TextActionContinuation implements Function1 {
    /**
     * Chooses the branch of invoke and is set once by a constructor. Labels 0 to 16 have their own
     * cases, with 15 routed to appendMenuItems; any other value, negative ones included, falls
     * through to the default branch.
     */
    public final int label;
    /**
     * The three slots carry a branch's captured inputs, and which slot holds which value depends
     * on label. A new label must agree with the casts made in its branch, because nothing checks
     * the types at construction.
     */
    public final Object slotQ;
    public final Object slotR;
    public final Object slotS;

    /**
     * Stores the arguments out of parameter order: callback goes to slotS, value to slotQ and
     * extra to slotR. That matches branches such as label 4, which reads its callback from slotS
     * and its value state from slotQ.
     */
    public TextActionContinuation(Function1 callback, MutableValue value, Object extra, int label) {
        this.label = label;
        this.slotS = callback;
        this.slotQ = value;
        this.slotR = extra;
    }

    /**
     * Turns the prepared menu model into popup entries, in list order, on the PopupScope passed as
     * the argument. Text items and classification items become clickable entries, separators
     * become PopupEntry.DIVIDER, and any other item kind adds nothing. The icon variable is reset
     * to null for every item, so an item without an icon never inherits the previous item's icon.
     */
    private final Object appendMenuItems(Object obj) {
        MenuItems menuItems = (MenuItems) this.slotQ;
        Context context = (Context) this.slotR;
        MenuController controller = (MenuController) this.slotS;
        PopupScope scope = (PopupScope) obj;
        List list = (List) menuItems.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = (MenuItem) list.get(i);
            ComposableBlock icon = null;
            if (item instanceof TextMenuItem) {
                TextMenuItem textItem = (TextMenuItem) item;
                LabelLambda labelLambda = new LabelLambda(15, textItem);
                // A zero resource id means no icon. Only a non-zero id builds an icon block;
                // otherwise the entry is added with a null icon.
                if (textItem.iconRes != 0) {
                    IconContent iconContent = new IconContent(0, textItem);
                    icon = new ComposableBlock(-1930700965, true, iconContent);
                }
                // The click lambda captures the menu controller along with the item, so a click
                // acts through the same controller that owns this popup.
                PopupScope.addItem(scope, labelLambda, icon, new ClickLambda(4, textItem, controller), 6);
            } else if (item instanceof ClassificationItem) {
                ClassificationItem classificationItem = (ClassificationItem) item;
                // A classification item needs a Context for its click. With a null context the
                // item is skipped entirely rather than shown without an action.
                if (context != null) {
                    int actionIndex = classificationItem.actionIndex;
                    TextClassification textClassification = classificationItem.classification;
                    // A negative actionIndex uses the classification's own label, icon and click.
                    // A non-negative index picks that entry of getActions(), so it must be below
                    // the action list's size or List.get throws IndexOutOfBoundsException.
                    if (actionIndex < 0) {
                        LabelLambda labelLambda = new LabelLambda(16, textClassification);
                        Drawable drawable = textClassification.getIcon();
                        if (drawable != null) {
                            IconContent iconContent = new IconContent(1, drawable);
                            icon = new ComposableBlock(-1123224187, true, iconContent);
                        }
                        PopupScope.addItem(scope, labelLambda, icon, new ClickLambda(5, context, textClassification), 6);
                    } else {
                        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                        // The action at index 0 always shows its icon; later actions show one only
                        // when RemoteAction.shouldShowIcon() returns true. For example, index 2
                        // with shouldShowIcon false gets a null icon.
                        boolean isFirst = actionIndex == 0;
                        LabelLambda labelLambda = new LabelLambda(17, remoteAction);
                        if (isFirst || remoteAction.shouldShowIcon()) {
                            IconContent iconContent = new IconContent(2, remoteAction);
                            icon = new ComposableBlock(-1261173016, true, iconContent);
                        }
                        PopupScope.addItem(scope, labelLambda, icon, new v0_2(24, remoteAction), 6);
                    }
                }
            } else if (item instanceof MenuSeparator) {
                // Separators are appended straight to the entry list instead of through addItem,
                // since a divider has no label, icon or click.
                scope.entries.add(PopupEntry.DIVIDER);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on label and casts the slots and the argument to the types that branch expects. A
     * mismatch shows up here as a ClassCastException on the first call, not when the object is
     * built.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0: {
                u_2 lifecycleOwner = (u_2) this.slotQ;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.slotR;
                Function1 callback = (Function1) this.slotS;
                EffectScope effectScope = (EffectScope) obj;
                // The ObjectRef starts empty and is shared by the observer and the returned
                // DisposeHandle, so whatever one stores there the other can read.
                Ref.ObjectRef observerRef = new Ref.ObjectRef();
                DisposableLifecycleObserver observer = new DisposableLifecycleObserver(callbacks, observerRef, callback);
                lifecycleOwner.h().a(observer);
                // The handle returned keeps the owner, the observer and the shared reference, so
                // the effect's disposal can reach the same registration made just above.
                return new DisposeHandle(lifecycleOwner, observer, observerRef, 1);
            }
            case 1: {
                SelectionGesture gesture = (SelectionGesture) this.slotQ;
                SelectionMode mode = (SelectionMode) this.slotR;
                Ref.BooleanRef consumed = (Ref.BooleanRef) this.slotS;
                PointerChange change = (PointerChange) obj;
                long position = change.position;
                SelectionManager manager = (SelectionManager) gesture.manager;
                FieldState state;
                boolean updated;
                // Selection is updated only when the manager is enabled, the text is non-empty,
                // and both the field state and its layout holder exist. The assignment inside the
                // condition reads manager.state once and tests that same value for null.
                if (manager.isEnabled() && manager.getValue().text.text.length() != 0
                        && (state = manager.state) != null && state.layoutHolder() != null) {
                    gesture.updateSelection(manager.getValue(), position, false, mode);
                    updated = true;
                } else {
                    updated = false;
                }
                // Only an applied update consumes the pointer change and raises the shared flag. A
                // drag over an empty, disabled or unlaid-out field therefore passes through
                // unconsumed.
                if (updated) {
                    change.consume();
                    consumed.element = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SelectionManager manager = (SelectionManager) this.slotQ;
                Scope scope = (Scope) this.slotR;
                Context context = (Context) this.slotS;
                MenuBuilder builder = (MenuBuilder) obj;
                // separatorTarget and items are the same list, so the leading separator, the
                // enabled entries and the trailing separator end up in that order. When no entry
                // is enabled, the list gets two separators in a row.
                ItemList separatorTarget = builder.items;
                ItemList items = builder.items;
                MenuSeparator separator = MenuSeparator.INSTANCE;
                separatorTarget.add(separator);
                // Cut needs a non-collapsed selection, an editable field and a clipboard. The job,
                // launch action and click for each entry are built whether or not the item is
                // added.
                boolean canCut = !RangeValue.isCollapsed(manager.getValue().selection) && manager.isEditable() && manager.clipboard != null;
                ClipboardJob cutJob = new ClipboardJob(manager, null, 1);
                LaunchAction cutAction = new LaunchAction(scope, cutJob);
                Resources resources = context.getResources();
                MenuClick cutClick = new MenuClick(cutAction, null, 0);
                if (canCut) {
                    String string = resources.getString(android.R.string.cut);
                    items.add(new TextMenuItem(MenuKeys.CUT, string, android.R.attr.actionModeCutDrawable, cutClick));
                }
                // Copy drops the editable check, so a read-only field with a selection still
                // offers copy.
                boolean canCopy = !RangeValue.isCollapsed(manager.getValue().selection) && manager.clipboard != null;
                ClipboardJob copyJob = new ClipboardJob(manager, null, 2);
                LaunchAction copyAction = new LaunchAction(scope, copyJob);
                Resources resources1 = context.getResources();
                MenuClick copyClick = new MenuClick(copyAction, null, 0);
                if (canCopy) {
                    String string = resources1.getString(android.R.string.copy);
                    items.add(new TextMenuItem(MenuKeys.COPY, string, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                // Paste needs an editable field, a clipboard, and clipboardHasContent holding
                // true. That state is unboxed directly, so it must hold a Boolean, not null.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.clipboardHasContent.getValue()).booleanValue() && manager.clipboard != null;
                ClipboardJob pasteJob = new ClipboardJob(manager, null, 3);
                LaunchAction pasteAction = new LaunchAction(scope, pasteJob);
                Resources resources2 = context.getResources();
                MenuClick pasteClick = new MenuClick(pasteAction, null, 0);
                if (canPaste) {
                    String string = resources2.getString(android.R.string.paste);
                    items.add(new TextMenuItem(MenuKeys.PASTE, string, android.R.attr.actionModePasteDrawable, pasteClick));
                }
                // Select all is hidden only when RangeValue.length of the selection equals the
                // whole text's length; any shorter selection or cursor shows it.
                boolean canSelectAll = RangeValue.length(manager.getValue().selection) != manager.getValue().text.text.length();
                // Select all passes two manager lambdas: variant 1 as the action and variant 0 as
                // the second MenuClick argument. The other entries pass null there.
                ManagerLambda selectAllAfter = new ManagerLambda(manager, 0);
                ManagerLambda selectAllAction = new ManagerLambda(manager, 1);
                Resources resources3 = context.getResources();
                MenuClick selectAllClick = new MenuClick(selectAllAction, selectAllAfter, 0);
                if (canSelectAll) {
                    String string = resources3.getString(android.R.string.selectAll);
                    items.add(new TextMenuItem(MenuKeys.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                // Autofill is offered only for an editable field whose selection is collapsed. It
                // carries icon attribute 0, so appendMenuItems adds it without an icon.
                boolean canAutofill = manager.isEditable() && RangeValue.isCollapsed(manager.getValue().selection);
                ManagerLambda autofillAction = new ManagerLambda(manager, 2);
                Resources resources4 = context.getResources();
                MenuClick autofillClick = new MenuClick(autofillAction, null, 0);
                if (canAutofill) {
                    String string = resources4.getString(android.R.string.autofill);
                    items.add(new TextMenuItem(MenuKeys.AUTOFILL, string, 0, autofillClick));
                }
                items.add(separator);
                return Unit.INSTANCE;
            }
            case 3: {
                ScrollNode node = (ScrollNode) this.slotQ;
                JobHandle job = (JobHandle) this.slotR;
                ScrollingScope scrollingScope = (ScrollingScope) this.slotS;
                float floatValue = (Float) obj;
                // direction is +1 or -1. Multiplying by it before dispatch and again after keeps
                // consumedAmount in the same sign convention as the requested floatValue, since
                // direction squared is 1.
                float direction = node.positiveDirection ? 1.0f : -1.0f;
                float scaled = direction * floatValue;
                ScrollLogic logic = node.logic;
                long delta = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic targetLogic = scrollingScope.logic;
                // The offset is dispatched through the scrolling scope's own logic and nested
                // scope, then turned back into a float with the node's logic. reverseIfNeeded is
                // applied on the way in and again on the way out.
                float consumedAmount = logic.toFloat(logic.reverseIfNeeded(targetLogic.dispatchScroll(targetLogic.nestedScope, delta, 1))) * direction;
                // Any shortfall cancels the job. For example, a request of 10.0 that consumes only
                // 6.0 cancels with a message ending "(6.0 < 10.0)". Consuming 10.0 for a request
                // of -10.0 does not cancel, because only magnitudes are compared.
                if (Math.abs(consumedAmount) < Math.abs(floatValue)) {
                    StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    sb.append(consumedAmount);
                    sb.append(" < ");
                    sb.append(floatValue);
                    sb.append(')');
                    CancellationException cancellationException = new CancellationException(sb.toString());
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onTextChange = (Function1) this.slotS;
                MutableValue valueState = (MutableValue) this.slotQ;
                MutableValue textState = (MutableValue) this.slotR;
                FieldValue fieldValue = (FieldValue) obj;
                // The full value is stored first. The comparison must read textState before the
                // next assignment overwrites it, otherwise every call would look like an unchanged
                // text.
                valueState.setValue(fieldValue);
                final boolean same = Intrinsics.areEqual((String) textState.getValue(), fieldValue.text.text);
                StyledText styledText = fieldValue.text;
                textState.setValue(styledText.text);
                // onTextChange fires only when the text itself changed. A pure selection or
                // composition change updates both states without a callback: for example, old "ab"
                // and new "ab" with a moved cursor gives no callback.
                if (!same) {
                    onTextChange.invoke(styledText.text);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FieldState state = (FieldState) this.slotQ;
                FieldValue fieldValue = (FieldValue) this.slotR;
                OffsetValidator validator = (OffsetValidator) this.slotS;
                DrawTarget drawTarget = (DrawTarget) obj;
                // Nothing is drawn until a layout exists; with a null layout holder this branch
                // only returns Unit.
                LayoutHolder layoutHolder = state.layoutHolder();
                if (layoutHolder != null) {
                    CanvasOps canvas = drawTarget.context().canvas();
                    // Both ranges are read as packed longs from the state on every draw, so the
                    // highlight follows their latest values.
                    long selectionRange = ((RangeValue) state.selectionRange.getValue()).packed;
                    long compositionRange = ((RangeValue) state.compositionRange.getValue()).packed;
                    LayoutResult layoutResult = layoutHolder.result;
                    LayoutInput layoutInput = layoutResult.input;
                    ParagraphSet paragraphs = layoutResult.paragraphs;
                    PaintHolder highlightPaint = state.highlightPaint;
                    long highlightColor = state.highlightColor;
                    // At most one highlight is drawn, chosen by priority: the state's selection
                    // range first, then its composition range, then the value's own selection.
                    // Each endpoint passes through the validator before the path from min to max
                    // is drawn.
                    if (!RangeValue.isCollapsed(selectionRange)) {
                        highlightPaint.setColor(highlightColor);
                        int start = RangeValue.min(selectionRange);
                        validator.check(start);
                        int end = RangeValue.max(selectionRange);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), highlightPaint);
                        }
                    } else if (!RangeValue.isCollapsed(compositionRange)) {
                        long textColor = layoutInput.style.color();
                        ColorValue colorValue = new ColorValue(textColor);
                        // 16 stands for no color; the fallback is used then
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        long baseColor;
                        if (colorValue != null) {
                            baseColor = colorValue.value;
                        } else {
                            baseColor = ColorValue.FALLBACK;
                        }
                        // The composition highlight reuses the text color at a fifth of its alpha.
                        // An opaque color with alpha 1.0 is painted at 0.2, and an unset text
                        // color is first replaced by ColorValue.FALLBACK.
                        highlightPaint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alphaOf(baseColor) * 0.2F));
                        int start = RangeValue.min(compositionRange);
                        validator.check(start);
                        int end = RangeValue.max(compositionRange);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), highlightPaint);
                        }
                    } else if (!RangeValue.isCollapsed(fieldValue.selection)) {
                        highlightPaint.setColor(highlightColor);
                        long valueSelection = fieldValue.selection;
                        int start = RangeValue.min(valueSelection);
                        validator.check(start);
                        int end = RangeValue.max(valueSelection);
                        validator.check(end);
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), highlightPaint);
                        }
                    }
                    // size packs the width as an int in the high 32 bits and the height in the low
                    // 32 bits. Clipping applies when the box is narrower or shorter than the
                    // paragraphs, or when lines were cut off, unless overflow equals 3.
                    long size = layoutResult.size;
                    boolean clip = ((int) (size >> 32) < paragraphs.width || paragraphs.exceededMaxLines
                            || (int) (size & 0xffffffffL) < paragraphs.height) && layoutInput.overflow != 3;
                    if (clip) {
                        // Each int dimension is widened to float, and its raw bits are repacked
                        // into the same high/low layout for the bounds. A 100 by 40 box gives the
                        // bits of 100.0f high and 40.0f low, with the origin packed as 0.
                        long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                        Bounds bounds = RectMath.fromOriginAndSize(0L,
                                Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        // save comes before clipRect, so the restore in the finally block removes
                        // exactly this clip. restore runs only when save did, which keeps the
                        // canvas save count balanced even if painting throws.
                        canvas.save();
                        CanvasOps.clipRect(canvas, bounds);
                    }
                    SpanAttributes spanAttributes = layoutInput.style.spanStyle;
                    Decoration decorationValue = spanAttributes.decoration;
                    Foreground foreground = spanAttributes.foreground;
                    // A null decoration, shadow or draw style falls back to NONE, NONE or fill, so
                    // the painting calls never receive null for these three.
                    Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                    ShadowSpec shadowValue = spanAttributes.shadow;
                    ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                    PaintStyle styleValue = spanAttributes.drawStyle;
                    PaintStyle drawStyle = styleValue == null ? FillPaintStyle.INSTANCE : styleValue;
                    try {
                        BrushSpec brush = foreground.brush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        // A brush takes precedence over a color. With a brush, alpha comes from
                        // the foreground unless it is the unspecified singleton, which paints at
                        // 1.0. Without a brush, the unspecified foreground paints in
                        // ColorValue.FALLBACK.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long foregroundColor;
                            if (foreground != unspecified) {
                                foregroundColor = foreground.color();
                            } else {
                                foregroundColor = ColorValue.FALLBACK;
                            }
                            ParagraphSet.paintWithColor(paragraphs, canvas, foregroundColor, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Ref.BooleanRef matched = (Ref.BooleanRef) this.slotQ;
                StyledRange previous = (StyledRange) this.slotR;
                SpanAttributes replacement = (SpanAttributes) this.slotS;
                StyledRange range = (StyledRange) obj;
                StyledRange result;
                // Maps one styled range per call over a sequence; matched carries across calls
                // whether the preceding range equalled previous. A range is replaced only when it
                // directly follows such a match, holds SpanAttributes and spans the same start and
                // end as previous.
                if (matched.element) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof SpanAttributes && start == previous.start && end == previous.end) {
                        result = new StyledRange(start, end,
                                replacement == null
                                        ? new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                        : replacement);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }
                // matched is updated after the decision, so it describes this range for the next
                // call. Example: with A(0,5) then B(0,5), previous equal to A and B holding
                // SpanAttributes, A passes through and sets matched; B is replaced, and matched
                // becomes false again.
                matched.element = previous.equals(range);
                return result;
            }
            case 7: {
                TaggedNode commands = (TaggedNode) this.slotQ;
                Function1 onValue = (Function1) this.slotS;
                Ref.ObjectRef sessionRef = (Ref.ObjectRef) this.slotR;
                List list = (List) obj;
                InputSession session = (InputSession) sessionRef.element;
                // The commands are applied first, then the input session, if one is open, is given
                // the new value, and only then does onValue receive it. With no session the value
                // still reaches onValue.
                FieldValue fieldValue = commands.applyCommands(list);
                if (session != null) {
                    session.updateState(null, fieldValue);
                }
                onValue.invoke(fieldValue);
                return Unit.INSTANCE;
            }
            case 8: {
                KeyCommand command = (KeyCommand) this.slotQ;
                KeyHandler handler = (KeyHandler) this.slotR;
                Ref.BooleanRef handled = (Ref.BooleanRef) this.slotS;
                PreparedSelection prepared = (PreparedSelection) obj;
                FieldValue restored = null;
                // Each command ordinal maps to one edit on the prepared selection. Ordinals 12 and
                // 48 are accepted and do nothing, and any ordinal outside 0 to 48 throws
                // NoBranchMatchedError.
                switch (command.ordinal()) {
                    case 0:
                        // Horizontal moves clear the cached x position; the line and page moves in
                        // cases 10, 11, 13 and 14 leave it untouched. A collapsed cursor moves one
                        // step left; a range collapses to its min end in left-to-right text and to
                        // its max end otherwise.
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            if (RangeValue.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft();
                            } else if (prepared.isLtr()) {
                                int start = RangeValue.min(prepared.selection);
                                prepared.setSelection(start, start);
                            } else {
                                int end = RangeValue.max(prepared.selection);
                                prepared.setSelection(end, end);
                            }
                        }
                        break;
                    case 1:
                        // Mirror of the previous case: a range collapses to its max end in
                        // left-to-right text and to its min end otherwise.
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            if (RangeValue.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight();
                            } else if (prepared.isLtr()) {
                                int end = RangeValue.max(prepared.selection);
                                prepared.setSelection(end, end);
                            } else {
                                int start = RangeValue.min(prepared.selection);
                                prepared.setSelection(start, start);
                            }
                        }
                        break;
                    case 2: {
                        CachedPosition cached = prepared.cachedPosition;
                        cached.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            // Word moves swap with text direction: this command takes the next
                            // word offset in left-to-right text and the previous one otherwise. A
                            // null offset leaves the selection unchanged.
                            if (prepared.isLtr()) {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        CachedPosition cached = prepared.cachedPosition;
                        cached.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            // Reverse of case 2: this command takes the previous word offset in
                            // left-to-right text and the next one otherwise.
                            if (prepared.isLtr()) {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        prepared.moveToNextParagraph();
                        break;
                    case 5:
                        prepared.moveToPreviousParagraph();
                        break;
                    case 6:
                        prepared.moveToLineStart();
                        break;
                    case 7:
                        prepared.moveToLineEnd();
                        break;
                    case 8:
                        prepared.cachedPosition.cachedX = null;
                        // Cases 8 and 9 choose line start or end by text direction: case 8 goes to
                        // the start in left-to-right text and to the end otherwise, and case 9
                        // does the opposite. Empty text leaves the selection alone.
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart();
                            } else {
                                prepared.moveToLineEnd();
                            }
                        }
                        break;
                    case 9:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd();
                            } else {
                                prepared.moveToLineStart();
                            }
                        }
                        break;
                    case 10:
                        if (prepared.text.text.length() > 0) {
                            // Moves by -1 lines through lineOffsetBy and collapses the selection
                            // there; case 11 does the same with 1. A non-empty text and a present
                            // layout result are both required, otherwise nothing happens.
                            LayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int offset = prepared.lineOffsetBy(layoutResult, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int offset = prepared.lineOffsetBy(layoutResult, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 12:
                    case 48:
                        break;
                    case 13:
                        if (prepared.text.text.length() > 0) {
                            // Page moves work from the layout holder rather than the layout
                            // result, with -1 here and 1 in case 14.
                            LayoutHolder layoutHolder = prepared.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = prepared.pageOffsetBy(layoutHolder, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder layoutHolder = prepared.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = prepared.pageOffsetBy(layoutHolder, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 15:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            // Cases 15 and 16 collapse the selection to offset 0 or to the text
                            // length; for "hello", case 16 places the cursor at 5.
                            prepared.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        prepared.cachedPosition.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            prepared.setSelection(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Clipboard commands delegate straight to the handler's manager, and copy
                        // is passed false.
                        handler.manager.copy(false);
                        break;
                    case 18:
                        handler.manager.paste();
                        break;
                    case 19:
                        handler.manager.cut();
                        break;
                    case 20: {
                        // Each deletion command builds its edits from a different range lambda. A
                        // null list means there is nothing to apply, and the handler is not
                        // called.
                        List edits = prepared.buildDeletion(new RangeLambda(26));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 21: {
                        List edits = prepared.buildDeletion(new RangeLambda(27));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 22: {
                        List edits = prepared.buildDeletion(new RangeLambda(28));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 23: {
                        List edits = prepared.buildDeletion(new RangeLambda(29));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 24: {
                        List edits = prepared.buildDeletion(new DeleteLambda(0));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 25: {
                        List edits = prepared.buildDeletion(new DeleteLambda(1));
                        if (edits != null) {
                            handler.apply(edits);
                        }
                        break;
                    }
                    case 26: {
                        prepared.cachedPosition.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            // Select all spans 0 to the text length, for example 0 to 5 for
                            // "hello"; empty text keeps its current selection.
                            prepared.setSelection(0, text.text.length());
                        }
                        break;
                    }
                    case 27:
                        // Cases 27 to 42 repeat motions from the plain cases and then call
                        // extendSelection after the move. Cases 27 and 28 call moveCursorLeft and
                        // moveCursorRight directly, without the collapse rules of cases 0 and 1.
                        prepared.moveCursorLeft();
                        prepared.extendSelection();
                        break;
                    case 28:
                        prepared.moveCursorRight();
                        prepared.extendSelection();
                        break;
                    case 29:
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int offset = prepared.lineOffsetBy(layoutResult, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 30:
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int offset = prepared.lineOffsetBy(layoutResult, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 31:
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder layoutHolder = prepared.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = prepared.pageOffsetBy(layoutHolder, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 32:
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder layoutHolder = prepared.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = prepared.pageOffsetBy(layoutHolder, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 33:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        prepared.extendSelection();
                        break;
                    case 34: {
                        prepared.cachedPosition.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            int length = text.text.length();
                            prepared.setSelection(length, length);
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 35: {
                        CachedPosition cached = prepared.cachedPosition;
                        cached.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 36: {
                        CachedPosition cached = prepared.cachedPosition;
                        cached.cachedX = null;
                        StyledText text = prepared.text;
                        if (text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.cachedX = null;
                                if (text.text.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        prepared.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 37:
                        prepared.moveToNextParagraph();
                        prepared.extendSelection();
                        break;
                    case 38:
                        prepared.moveToPreviousParagraph();
                        prepared.extendSelection();
                        break;
                    case 39:
                        prepared.moveToLineStart();
                        prepared.extendSelection();
                        break;
                    case 40:
                        prepared.moveToLineEnd();
                        prepared.extendSelection();
                        break;
                    case 41:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart();
                            } else {
                                prepared.moveToLineEnd();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 42:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd();
                            } else {
                                prepared.moveToLineStart();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 43:
                        prepared.cachedPosition.cachedX = null;
                        if (prepared.text.text.length() > 0) {
                            // Collapses to the offset in the low 32 bits of the packed selection
                            // and does not extend; a packed value of 0x0000000300000007 collapses
                            // to 7.
                            long selectionValue = prepared.selection;
                            int stable = RangeValue.stableFlag;
                            int end = (int) (selectionValue & 0xffffffffL);
                            prepared.setSelection(end, end);
                        }
                        break;
                    case 44:
                        // A multi-line field commits a newline as text. A single-line field
                        // instead runs the configured keyboard action for imeAction and stores
                        // that call's result in the shared flag.
                        if (!handler.singleLine) {
                            handler.apply(ListFactory.singleton(new CommitText("\n", 1)));
                            break;
                        }
                        ActionRunner runner = handler.state.actionRunner;
                        int imeAction = handler.imeAction;
                        handled.element = runner.host.keyboardActions.runAction(imeAction);
                        break;
                    case 45:
                        // A multi-line field commits a tab; a single-line field edits nothing and
                        // sets the shared flag to false.
                        if (!handler.singleLine) {
                            handler.apply(ListFactory.singleton(new CommitText("\t", 1)));
                            break;
                        }
                        handled.element = false;
                        break;
                    case 46: {
                        // undo
                        UndoManager undoManager = handler.undoManager;
                        // The present text and selection are handed to record before either stack
                        // changes.
                        if (undoManager != null) {
                            undoManager.record(FieldValue.copyOf(prepared.originalValue, prepared.text, prepared.selection, 4));
                        }
                        UndoManager history = handler.undoManager;
                        if (history != null) {
                            TaggedNode top = history.undoStack;
                            if (top != null) {
                                TaggedNode below = (TaggedNode) top.next;
                                // The top entry is popped only when another lies below it, so this
                                // branch never pops the bottom entry. Popping moves the top onto
                                // the redo stack, subtracts its text length from storedLength, and
                                // restores the entry below. Example: undo stack C, B, A with C on
                                // top becomes B, A; redo gets C; B is restored.
                                if (below != null) {
                                    history.undoStack = below;
                                    history.storedLength -= ((FieldValue) top.value).text.text.length();
                                    FieldValue undone = (FieldValue) top.value;
                                    TaggedNode redoTop = history.redoStack;
                                    history.redoStack = new TaggedNode(22, redoTop, undone);
                                    restored = (FieldValue) below.value;
                                }
                            }
                            // onValueChange is called only when an entry was restored, so an undo
                            // with a single entry on the stack changes nothing visible.
                            if (restored != null) {
                                handler.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // redo
                        UndoManager history = handler.undoManager;
                        if (history != null) {
                            TaggedNode redoTop = history.redoStack;
                            // Redo pops the redo top, pushes it back onto the undo stack, adds its
                            // text length to storedLength and restores that value. After the undo
                            // example above, redo moves C back, so the undo stack is C, B, A
                            // again.
                            if (redoTop != null) {
                                history.redoStack = (TaggedNode) redoTop.next;
                                FieldValue redone = (FieldValue) redoTop.value;
                                TaggedNode undoTop = history.undoStack;
                                history.undoStack = new TaggedNode(22, undoTop, redone);
                                int storedLength = history.storedLength;
                                history.storedLength = redone.text.text.length() + storedLength;
                                restored = (FieldValue) redoTop.value;
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        throw new NoBranchMatchedError();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RegistryHolder holder = (RegistryHolder) this.slotQ;
                RegistryEntry entry = (RegistryEntry) this.slotS;
                EffectScope effectScope = (EffectScope) obj;
                KeyedMap registries = holder.registries;
                // Each key may be registered only once; a second registration under the same key
                // throws before any state changes. The pending state for the key is dropped before
                // the entry is stored, and the returned handle keeps holder, key and entry for
                // disposal.
                if (registries.containsKey(this.slotR)) {
                    String message = "Key " + this.slotR + " was used multiple times ";
                    throw new IllegalArgumentException(message.toString());
                }
                holder.pendingStates.remove(this.slotR);
                registries.put(this.slotR, entry);
                return new DisposeHandle(holder, this.slotR, entry, 2);
            }
            case 10: {
                NativeHandle handle = (NativeHandle) this.slotQ;
                SessionModel model = (SessionModel) this.slotR;
                CompletionSignal signal = (CompletionSignal) this.slotS;
                Throwable th = (Throwable) obj;
                // Destroying the native resource is guarded: a throw is reported rather than
                // propagated, so the cleanup launch below always happens. With a null handle only
                // the cleanup runs, and the throwable argument is passed to the cleanup task as
                // given.
                if (handle != null) {
                    try {
                        handle.resource.destroy();
                    } catch (Throwable th2) {
                        ErrorReporter.report(th2);
                    }
                }
                Launcher.launch(model.scope, null, new CleanupTask(model, th, signal, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 typeText = (Function1) this.slotS;
                MutableValue lastValue = (MutableValue) this.slotQ;
                Function1 pressKey = (Function1) this.slotR;
                final FieldValue next = (FieldValue) obj;
                // Replays the difference between the last value and the next as key input. It
                // presses Backspace once for every character after the shared prefix of the old
                // text, then types the new text's remainder in one call. Example: "hello" to
                // "help!" shares "hel", so two Backspaces are sent, then "p!".
                Intrinsics.checkNotNullParameter(next, "next");
                String str = ((FieldValue) lastValue.getValue()).text.text;
                String str2 = next.text.text;
                if (!Intrinsics.areEqual(str2, str)) {
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    Intrinsics.checkNotNullParameter(str2, "other");
                    int iMin = Math.min(str.length(), str2.length());
                    // length of the common prefix
                    int common = 0;
                    while (common < iMin && CharMatcher.same(str.charAt(common), str2.charAt(common), false)) {
                        common++;
                    }
                    // If hasSurrogatePairAt reports a pair at index common - 1 in either string,
                    // the kept prefix is one shorter. That character is then deleted and retyped
                    // as well, and the subSequence length simply equals the chosen cut.
                    int beforeCommon = common - 1;
                    int prefixLength = str.subSequence(0,
                            StringOps.hasSurrogatePairAt(beforeCommon, str) || StringOps.hasSurrogatePairAt(beforeCommon, str2) ? common - 1 : common)
                            .toString().length();
                    int removed = str.length() - prefixLength;
                    for (int i12 = 0; i12 < removed; i12++) {
                        pressKey.invoke("Backspace");
                    }
                    // Text that only shrank, such as "hello" to "hel", sends Backspaces and types
                    // nothing, because the new text is no longer than the prefix.
                    if (str2.length() > prefixLength) {
                        String strSubstring = str2.substring(prefixLength);
                        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                        typeText.invoke(strSubstring);
                    }
                }
                // lastValue is updated even when the text is unchanged, so later diffs start from
                // the newest value.
                lastValue.setValue(next);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableValue draftState = (MutableValue) this.slotQ;
                ReadableValue pausedState = (MutableValue) this.slotR;
                MutableValue committedState = (MutableValue) this.slotS;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // The draft always receives the input passed through StringOps.take with 8000. The
                // committed state copies the draft only while the Boolean in slotR is false; while
                // it is true, changes stay in the draft alone.
                draftState.setValue(StringOps.take(str3, 8000));
                if (!(Boolean) pausedState.getValue()) {
                    committedState.setValue((String) draftState.getValue());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) this.slotQ;
                MutableValue modeState = (MutableValue) this.slotR;
                MutableValue textState = (MutableValue) this.slotS;
                InputMode mode;
                // true switches the mode to Scan and leaves the text state as it is. false first
                // loads the captured text into the text state and then switches to Paste.
                if ((Boolean) obj) {
                    mode = InputMode.Scan;
                } else {
                    textState.setValue(text);
                    mode = InputMode.Paste;
                }
                modeState.setValue(mode);
                return Unit.INSTANCE;
            }
            case 14: {
                final List list3 = (List) this.slotQ;
                final SessionModel model = (SessionModel) this.slotR;
                final MutableValue valueState = (MutableValue) this.slotS;
                final GridScope gridScope = (GridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                SpanProvider spanProvider = new SpanProvider(6);
                // Adds a single interval covering every element of the captured list, so an empty
                // list adds an interval of size 0. The span, key and content lambdas all capture
                // that same list.
                int size = list3.size();
                IndexLambda spanLambda = new IndexLambda(9, spanProvider, list3);
                KeyProvider keyProvider = new KeyProvider(5, list3);
                GridItemContent itemContent = new GridItemContent(list3, model, valueState, 1);
                ComposableBlock content = new ComposableBlock(-1117249557, true, itemContent);
                gridScope.intervals.add(size, new GridInterval(spanLambda, GridScope.DEFAULT_SPAN, keyProvider, content));
                return Unit.INSTANCE;
            }
            case 15:
                return appendMenuItems(obj);
            case 16: {
                Ref.LongRef lastFrame = (Ref.LongRef) this.slotQ;
                ParticleField field = (ParticleField) this.slotR;
                MutableIntValue frameCount = (MutableIntValue) this.slotS;
                long jLongValue = (Long) obj;
                long previous = lastFrame.element;
                // The first call, with no previous timestamp (0), uses a fixed step of about
                // 0.0167 and always advances. Later calls divide the timestamp gap by 1e9 and skip
                // the frame when the result is below the threshold; the step passed to the field
                // is capped at 0.05. A gap of 20,000,000 advances by 0.02; a gap of 200,000,000
                // advances by 0.05.
                float elapsed = previous == 0L ? 0.016666668f : (jLongValue - previous) / 1.0E9f;
                // limits updates to about 62 per second
                if (previous == 0L || elapsed >= 0.016129032f) {
                    // lastFrame moves only on an accepted frame, so a skipped frame's time is
                    // added into the next gap rather than lost.
                    lastFrame.element = jLongValue;
                    field.advance(Math.min(elapsed, 0.05f));
                    // frameCount rises once per accepted step, so readers see it change exactly
                    // when the field advanced.
                    frameCount.setInt(frameCount.getInt() + 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                ParticleField field = (ParticleField) this.slotQ;
                EventSink sink = (EventChannel) this.slotR;
                Function0 onDone = (Function0) this.slotS;
                OffsetValue offset = (OffsetValue) obj;
                // Handles every label without its own case. It copies the field's current time
                // into previousTime and sets the speed to 2.4, then sends Unit through the channel
                // with trySend. onDone may be null, in which case it is skipped.
                field.previousTime = field.time;
                field.setSpeed(2.4d);
                sink.trySend(Unit.INSTANCE);
                if (onDone != null) {
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes label 3 for the scroll branch, putting the node in slotQ, the job in slotR and the
     * scrolling scope in slotS, which are the slots that branch casts.
     */
    public TextActionContinuation(ScrollNode node, ScrollSpec spec, JobHandle job, ScrollingScope scrollingScope) {
        this.label = 3;
        this.slotQ = node;
        this.slotR = job;
        this.slotS = scrollingScope;
    }

    /**
     * Stores the three values exactly in slot order; the caller must match them to the casts in
     * the branch chosen by label.
     */
    public TextActionContinuation(Object slotQ, Object slotR, Object slotS, int label) {
        this.label = label;
        this.slotQ = slotQ;
        this.slotR = slotR;
        this.slotS = slotS;
    }

    /**
     * Fixes label 7, putting the commands in slotQ, sessionRef in slotR and runner in slotS, which
     * are the slots that branch reads.
     */
    public TextActionContinuation(TaggedNode commands, ActionRunner runner, Ref.ObjectRef sessionRef) {
        this.label = 7;
        this.slotQ = commands;
        this.slotS = runner;
        this.slotR = sessionRef;
    }
}

/*
 * Renders one card inside a panel scope. It draws a title, a dotted row per bullet item, an
 * optional text field with an edit hint, an optional error line, and a row with confirm and cancel
 * buttons. The six constructor values are captured once and read again on every invocation.
 * inputState, errorState and enabledState feed both what is drawn and the button handlers. Each
 * handler is cached in the composer's remembered slot and rebuilt only when one of its captured
 * inputs changes or the slot still holds the empty marker. Every optional part opens a replace
 * group, even an empty one, so the group sequence keeps the same shape whichever branch runs.
 */
package app.ui4;

import actions.CardSaveAction;
import app.remote.Card;
import app.remote.RemoteSession;
import app.ui2.ButtonVariant;
import app.ui2.TextStyles;
import app.state.SessionAction;
import base.LazyValue;
import kotlin.Unit;
import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;
import draw.BrushModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Backgrounds;
import handlers.StateSetter;
import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;
import hands.dispatch.CompositionLocalMap;
import hands.dispatch.EmptySlot;
import hands.dispatch.SlotMarker;
import icons.Icon;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayout;
import layout.LayoutMeasure;
import layout.NoticeScope;
import layout.PanelScope;
import layout.RowColumn;
import layout.RowMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeConstructor;
import paint.Color2;
import res.ResourceHelpers;
import shapes.BrushHolder;
import styling.TextStyleFactory;
import text.TextBlock;
import ui.Alignment3;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;

/**
 * Invoked with a panel scope, a composer and a bits integer, and always returns Unit, whether it
 * draws the card or skips it.
 */
public final class CardEditorContent implements Function3 {
    public final Card card;
    /**
     * Supplies the text shown in the field and is captured by both the change handler and the save
     * action.
     */
    public final i2.b1_2 inputState;
    /**
     * A non-null value adds an error line below the field; it is also handed to both button
     * actions.
     */
    public final i2.b1_2 errorState;
    /**
     * Its value is negated into both buttons, so it must hold a non-null Boolean, because the cast
     * value is unboxed.
     */
    public final i2.b1_2 enabledState;
    public final MainActivity activity;
    public final RemoteSession viewModel;

    public CardEditorContent(Card card, i2.b1_2 inputState, i2.b1_2 errorState, i2.b1_2 enabledState,
            MainActivity activity, RemoteSession viewModel) {
        this.card = card;
        this.inputState = inputState;
        this.errorState = errorState;
        this.enabledState = enabledState;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object bitsObj) {
        PanelScope panelScope = (PanelScope) scope;
        Composer2 composer = (Composer2) composerObj;
        // Only bits 0 and 4 matter below: bits 0 gives shouldExecute(0, true), 16 gives (0,
        // false), and 17 gives (1, true).
        int bits = ((Integer) bitsObj).intValue();
        Alignment3 centerVertically = Alignments.CENTER_VERTICALLY;
        // Throws if the scope is null, before any composer work starts.
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        if (composer.shouldExecute(bits & 1, (bits & 17) != 16)) {
            Card card = this.card;
            String title = card.head;
            boolean editable = card.editable;
            TextBlock.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleFactory.merge(TextStyles.bodyStyle, Color2.DEFAULT, 0L, null, null, 0L, 0L, null, 16777214),
                    composer, 0, 0, 131070);

            // One row per bullet: a small round dot followed by the text
            composer.startReplaceGroup(-494305242);
            // card.items is cast to List, so it must be a non-null list of Strings. An empty list
            // emits no rows, but the surrounding replace group is still opened and closed.
            Iterator iterator = ((List) card.items).iterator();
            ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
            while (iterator.hasNext()) {
                String bullet = (String) iterator.next();
                Modifier2 rowModifier = RowColumn.padding(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                RowMeasurePolicy rowPolicy = LayoutMeasure.rowPolicy(Arrangements.START, centerVertically, composer, 0);
                // Read before startReusableNode and stored on the row node through SET_KEY_HASH.
                int keyHash = Long.hashCode(composer.compoundKey);
                CompositionLocalMap locals = composer.currentLocalMap();
                Modifier2 materialized = ModifierLayout.materialize(composer, rowModifier);
                ComposeNodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                // Pairs with endGroup(true) at the end of the loop body. In between, a new node is
                // created while inserting, and the existing one is reused otherwise.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals and key hash are written first; the node check runs
                // before the materialized modifier is set.
                ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_LOCALS, composer, locals);
                ComposeRuntime.setKeyHash(composer, keyHash, ComposeNodeCompanion.SET_KEY_HASH);
                ComposeRuntime.checkNode(composer, ComposeNodeCompanion.NODE_CHECK);
                ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                // The dot is padded, sized 4, clipped to a circle, and given the accent background
                // before the box is emitted.
                Modifier2 dotModifier = BrushModifiers.clip(
                        RowColumn.size(RowColumn.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 4), BrushHolder.CIRCLE);
                BoxLayout.box(Backgrounds.background(AppColors.accent, dotModifier), composer, 0);
                // Fixed gap of 10 between the dot and the bullet text.
                RowColumn.spacer(composer, RowColumn.width(modifierCompanion, 10));
                TextBlock.Text(bullet, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.merge(TextStyles.emphasisStyle, AppColors.error, 0L, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070);
                // Closes this row's node; each pass of the loop opens and closes exactly one node.
                composer.endGroup(true);
            }
            composer.endGroup(false);

            // The field appears only when card.text is non-empty, but it displays the inputState
            // value. For example, card.text "" goes straight to the empty group 1857084778.
            int inputLength = card.text.length();
            i2.b1_2 inputState = this.inputState;
            SlotMarker empty = EmptySlot.MARKER;
            if (inputLength > 0) {
                composer.startReplaceGroup(1856714793);
                String inputText = (String) inputState.getValue();
                Modifier2 fieldModifier = RowColumn.heightIn(
                        RowColumn.padding(RowColumn.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13), 0.0f, 240, 1);
                // Non-editable cards get a read-only field and no hint.
                boolean readOnly = !editable;
                float fontSize = 12;
                // The single | makes both checks run every time. The setter is rebuilt when the
                // card instance or inputState changed, or when the slot still holds the empty
                // marker.
                boolean changeInvalid = composer.changedInstance(card) | composer.changed(inputState);
                Object onChange = composer.rememberedValue();
                if (changeInvalid || onChange == empty) {
                    onChange = new StateSetter(5, card, inputState);
                    composer.updateRememberedValue(onChange);
                }
                ComposeWidgetsKt.textField(inputText, (Function1) onChange, "", fieldModifier, false, 10, true, readOnly, false, 0,
                        null, null, null, fontSize, composer, 1772928, 3072, 7952);
                // Editable cards add the hint below the field. The else branch opens an empty
                // group, so both branches are closed by the same two endGroup calls below.
                if (editable) {
                    composer.startReplaceGroup(1856956655);
                    String hint = ResourceHelpers.getString(R.string.card_edit_hint, composer);
                    g4.n0_2 hintStyle = TextStyles.largeStyle;
                    TextBlock.Text(hint, RowColumn.padding(modifierCompanion, 4, 6, 0.0f, 0.0f, 12), 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, hintStyle, composer, 0, 12582912, 131068);
                } else {
                    composer.startReplaceGroup(1857074858);
                }
                // The first close ends the hint group; the second ends group 1856714793.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1857084778);
                composer.endGroup(false);
            }

            i2.b1_2 errorState = this.errorState;
            String error = (String) errorState.getValue();
            // A null error gets an empty group. Any other value goes through errorText and is
            // drawn in the alert colour with padding 8.
            if (error == null) {
                composer.startReplaceGroup(1857104338);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1857104339);
                String errorText = app.ui2.RemoteScreensKt.errorText(error, composer);
                g4.n0_2 errorStyle = TextStyleFactory.merge(TextStyles.emphasisStyle, AppColors.alert, 0L, null, null, 0L,
                        0L, null, 16777214);
                TextBlock.Text(errorText, RowColumn.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0, errorStyle, composer, 48, 0, 131068);
                composer.endGroup(false);
            }

            // Row holding the confirm and cancel buttons
            Modifier2 buttonRowModifier = RowColumn.padding(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
            // Buttons sit 10 apart and are centred vertically. This row node is closed by
            // endGroup(true) after the cancel button.
            RowMeasurePolicy buttonRowPolicy = LayoutMeasure.rowPolicy(Arrangements.spacedBy(10), centerVertically, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap buttonRowLocals = composer.currentLocalMap();
            Modifier2 buttonRowMaterialized = ModifierLayout.materialize(composer, buttonRowModifier);
            ComposeNodeConstructor buttonRowConstructor = ComposeNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonRowConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, buttonRowPolicy);
            ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_LOCALS, composer, buttonRowLocals);
            ComposeRuntime.setKeyHash(composer, buttonRowKeyHash, ComposeNodeCompanion.SET_KEY_HASH);
            ComposeRuntime.checkNode(composer, ComposeNodeCompanion.NODE_CHECK);
            ComposeRuntime.setNodeProperty(ComposeNodeCompanion.SET_MODIFIER, composer, buttonRowMaterialized);

            String yesLabel = card.yes;
            i2.b1_2 enabledState = this.enabledState;
            // Every input that CardSaveAction captures is checked here: enabledState, errorState,
            // activity, viewModel, card and inputState. The single | keeps each check running even
            // after one returns true.
            boolean statesChanged = composer.changed(enabledState) | composer.changed(errorState);
            MainActivity activity = this.activity;
            boolean activityChanged = statesChanged | composer.changedInstance(activity);
            RemoteSession viewModel = this.viewModel;
            boolean saveInvalid = composer.changedInstance(viewModel) | activityChanged | composer.changedInstance(card)
                    | composer.changed(inputState);
            Object onSave = composer.rememberedValue();
            if (saveInvalid || onSave == empty) {
                onSave = new CardSaveAction(activity, viewModel, card, enabledState, errorState, inputState, 4);
                composer.updateRememberedValue(onSave);
            }
            Function0 onYes = (Function0) onSave;
            Modifier2 modifier = NoticeScope.defaultModifier();
            // A danger card draws the confirm button with the Danger variant; every other card
            // uses Primary.
            ButtonVariant style = card.danger ? ButtonVariant.Danger : ButtonVariant.Primary;
            LazyValue startIconLazy = Icons.startIcon;
            // The sixth argument is the negation of the enabledState value, the same as for the
            // cancel button, so both buttons follow one state.
            ComposeWidgetsKt.ghostButton(yesLabel, onYes, modifier, style, (Icon) Icons.saveIcon.getValue(),
                    !(Boolean) enabledState.getValue(), false, composer, 0, 64);

            String noLabel = card.no;
            // The cancel cache checks only what SessionAction captures: enabledState, viewModel,
            // card and errorState. Neither activity nor inputState is involved.
            boolean cancelInvalid = composer.changed(enabledState) | composer.changedInstance(viewModel)
                    | composer.changedInstance(card) | composer.changed(errorState);
            Object onCancel = composer.rememberedValue();
            if (cancelInvalid || onCancel == empty) {
                onCancel = new SessionAction(viewModel, card, enabledState, errorState, 4);
                composer.updateRememberedValue(onCancel);
            }
            ComposeWidgetsKt.ghostButton(noLabel, (Function0) onCancel, NoticeScope.defaultModifier(), null, null,
                    !(Boolean) enabledState.getValue(), false, composer, 0, 88);
            // Closes the button row node opened at startReusableNode.
            composer.endGroup(true);
        } else {
            // Reached when shouldExecute returns false; none of the card content is emitted on
            // this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}

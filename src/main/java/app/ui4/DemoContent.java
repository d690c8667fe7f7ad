/*
 * One Function3 class serves three content lambdas, chosen by the index given at construction.
 * Index 0 renders a leave button in a notice strip, and 1 renders intro text and a full-width try
 * button in a panel. Any other index renders the usage section as a lazy list item. Each branch
 * casts the scope to a different type, so an instance must be invoked with the scope its index
 * expects, or the cast throws. Both buttons build a SessionActionDispatcher on the shared
 * viewModel with a different code, and cache it in the composer until the viewModel instance
 * changes.
 */
package app.ui4;

import app.remote.RemoteSession;
import app.remote.SessionActionDispatcher;
import app.ui2.ButtonVariant;
import app.ui2.TextStyles;
import app.render.LazyItemScope;
import base.LazyValue;
import kotlin.Unit;
import com.draralin.superterminal.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import hands.dispatch.Composer2;
import hands.dispatch.EmptySlot;
import hands.dispatch.SlotMarker;
import icons.Icon;
import kotlin.jvm.internal.Intrinsics;
import layout.NoticeScope;
import layout.PanelScope;
import layout.RowColumn;
import res.ResourceHelpers;
import styling.TextStyleFactory;
import text.TextBlock;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class DemoContent implements Function3 {
    public final int index;
    public final RemoteSession viewModel;

    /**
     * Arguments arrive as (viewModel, index), the reverse of the field order.
     */
    public DemoContent(RemoteSession viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object bitsObj) {
        SlotMarker empty = EmptySlot.MARKER;
        // Only 0 and 1 have their own branches; every other value, negatives included, falls to
        // default.
        switch (this.index) {
            case 0:
                NoticeScope noticeScope = (NoticeScope) scope;
                Composer2 composer = (Composer2) composerObj;
                int bits = ((Integer) bitsObj).intValue();
                Intrinsics.checkNotNullParameter(noticeScope, "$this$NoticeStrip");
                // Bit 0, and whether bits masked with 17 equal 16, decide between drawing and
                // skipToGroupEnd.
                if (composer.shouldExecute(bits & 1, (bits & 17) != 16)) {
                    String leaveText = ResourceHelpers.getString(R.string.demo_leave, composer);
                    // The leave action is rebuilt only when the viewModel instance changes or the
                    // slot is empty; otherwise the remembered dispatcher is reused.
                    boolean invalid = composer.changedInstance(this.viewModel);
                    Object leaveAction = composer.rememberedValue();
                    if (invalid || leaveAction == empty) {
                        // Code 5 here versus 12 for the try button is the only difference between
                        // the two dispatchers built in this class.
                        Object newLeaveAction = new SessionActionDispatcher(this.viewModel, 5);
                        composer.updateRememberedValue(newLeaveAction);
                        leaveAction = newLeaveAction;
                    }
                    // Quiet variant, with no modifier or icon passed.
                    ComposeWidgetsKt.ghostButton(leaveText, (Function0) leaveAction, null, ButtonVariant.Quiet, null, false, true, composer, 1575936, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PanelScope panelScope = (PanelScope) scope;
                Composer2 composer2 = (Composer2) composerObj;
                int bits2 = ((Integer) bitsObj).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if (composer2.shouldExecute(bits2 & 1, (bits2 & 17) != 16)) {
                    // The intro text uses primaryStyle merged with the error colour from
                    // AppColors.
                    TextBlock.Text(ResourceHelpers.getString(R.string.demo_intro, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.merge(TextStyles.primaryStyle, AppColors.error, 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0, 131070);
                    String buttonText = ResourceHelpers.getString(R.string.demo_try, composer2);
                    boolean invalid2 = composer2.changedInstance(this.viewModel);
                    Object tryAction = composer2.rememberedValue();
                    if (invalid2 || tryAction == empty) {
                        Object newTryAction = new SessionActionDispatcher(this.viewModel, 12);
                        composer2.updateRememberedValue(newTryAction);
                        tryAction = newTryAction;
                    }
                    Function0 onActivate = (Function0) tryAction;
                    // The try button fills the width and is padded by 14.
                    Modifier2 buttonModifier = RowColumn.padding(RowColumn.fillMaxWidth(ModifierCompanion.Companion, 1.0f), 0.0f, 14, 0.0f, 0.0f, 13);
                    LazyValue startIconLazy = Icons.startIcon;
                    // The icon comes from the lazy value in Icons.startIcon.
                    ComposeWidgetsKt.ghostButton(buttonText, onActivate, buttonModifier, null, (Icon) Icons.startIcon.getValue(), false, false, composer2, 384, 104);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default branch expects an item scope and hands all drawing to
                // showUsageSection with the viewModel.
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer2 composer3 = (Composer2) composerObj;
                int bits3 = ((Integer) bitsObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer3.shouldExecute(bits3 & 1, (bits3 & 17) != 16)) {
                    SessionScreensKt.showUsageSection(this.viewModel, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }


}

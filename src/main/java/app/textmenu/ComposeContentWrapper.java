/*
 * Packs a fixed set of composable calls into one Function2 so each can be stored and run again
 * later. A constructor records a kind selector, up to three captured arguments and an int of
 * flags, and invoke switches on the kind to call the matching target. invoke treats its first
 * parameter as the Composer2, ignores the second, casts the captured arguments to the types the
 * chosen target expects, and returns Unit.INSTANCE. The stored flags usually go through
 * ComposeRuntime.updateChangedFlags with bit 0 set. Kinds 3 and 5 instead pass
 * updateChangedFlags(1) and hand the stored flags to the target as a separate argument.
 */
package app.textmenu;

import androidx.lifecycle.LifecycleOwner;

import app.bridge.Line;
import app.bridge.SessionHub;
import app.bridge.SharedFile;

import app.coroutine.AnimationModel;

import app.locator.LazyList;

import app.state2.SessionState;

import app.ui2.ItemModel;
import app.ui2.Motion;

import app.ui3.TouchHandler;

import app.ui4.AppScreens;
import app.ui4.ChatComponents;

import blocks.CollectionUtils;

import canvas.CanvasRenderer;

import compare.Comparisons;

import composable.ComposableFunction;

import focus.FocusRequest;

import geometry.Bounds;

import host.FeedbackHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ContentBox;
import layout.ScrollLayout;
import layout.ScrollModel;

import modifier.ListModifier;
import modifier.Modifier2;

import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;
import runtime.ProvidableLocal;

import tooltip.Tooltip;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and any other value, such
     * as 13 or a negative number, takes the default branch to CollectionUtils.bindLocal.
     */
    public final int kind;
    /**
     * Captured arguments, untyped here. Their cast type depends on kind, so a value of the wrong
     * type only shows up as a ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Flags captured at construction. Most kinds force bit 0 on before updateChangedFlags (4
     * becomes 5, for example). Kind 7 applies the OR after the update instead, and kinds 3 and 5
     * pass the value to the target untouched.
     */
    public final int changedFlags;

    /**
     * General constructor for any kind. The two shorter constructors below fix kind at 5 and 3 and
     * arrange their ints differently.
     */
    public ComposeContentWrapper(Object arg0, Object arg1, Object arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The caller's first argument is the Composer2 for the target call. The second argument is
        // never read, so any value there is ignored.
        switch (kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) this.arg0;
                LifecycleOwnerImpl ownerImpl = (LifecycleOwnerImpl) this.arg1;
                Function1 factory = (Function1) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                CollectionUtils.observeLifecycle(owner, ownerImpl, factory, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationModel animState = (AnimationModel) this.arg0;
                ListModifier listModifier = (ListModifier) this.arg1;
                ComposableFunction content = (ComposableFunction) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                Comparisons.animateValue(animState, listModifier, content, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                FocusRequest focusRequester = (FocusRequest) this.arg0;
                Modifier2 modifier = (Modifier2) this.arg1;
                SessionState viewModel = (SessionState) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                LazyList.render(focusRequester, modifier, viewModel, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier2 modifier = (Modifier2) this.arg0;
                ItemModel item = (ItemModel) this.arg1;
                Function1 content = (Function1) this.arg2;
                // Here changed is always updateChangedFlags(1), whatever was captured. The
                // captured flags travel as the extra last argument to animateIn.
                int changed = ComposeRuntime.updateChangedFlags(1);
                Motion.animateIn(modifier, item, content, (Composer2) arg0, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ItemModel innerPadding = (ItemModel) this.arg0;
                Modifier2 style = (Modifier2) this.arg1;
                ComposableFunction content = (ComposableFunction) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                Motion.animateOut(innerPadding, style, content, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollModel scrollState = (ScrollModel) this.arg0;
                // Kind 5 likewise computes changed from the constant 1. It passes the captured
                // flags as the third argument, between the two uncast captured values.
                int changed = ComposeRuntime.updateChangedFlags(1);
                ScrollLayout.scrollLayout(scrollState, this.arg1, this.changedFlags, this.arg2, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                ContentBox renderer = (ContentBox) this.arg0;
                ComposableFunction onHover = (ComposableFunction) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                // Here the target is a method on the captured ContentBox itself, and arg1 goes to
                // it without a cast.
                renderer.draw(this.arg1, onHover, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableFunction paramSpecs = (ComposableFunction) this.arg0;
                // The OR with 1 comes after the update, so bit 0 is set in the result whatever
                // updateChangedFlags returns; if it returned 4, the call gets 5.
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags) | 1;
                // The captured function is itself the target, with arg1 and arg2 as its first two
                // arguments.
                paramSpecs.invoke(this.arg1, this.arg2, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                TouchHandler sender = (TouchHandler) this.arg0;
                // arg1 must have been captured as an Object array; any other non-null value fails
                // this cast.
                Object[] groups = (Object[]) this.arg1;
                Function1 onSelect = (Function1) this.arg2;
                sender.handle(groups, onSelect, (Composer2) arg0, ComposeRuntime.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                FeedbackHost haptic = (FeedbackHost) this.arg0;
                ComposableFunction style = (ComposableFunction) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                haptic.perform(this.arg1, style, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                SessionHub setReason = (SessionHub) this.arg0;
                Line line = (Line) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                ChatComponents.showReportDialog(setReason, line, onClick, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                SessionHub key = (SessionHub) this.arg0;
                SharedFile pinnedMessage = (SharedFile) this.arg1;
                Function0 onBreadcrumbClick = (Function0) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                AppScreens.FileChooser(key, pinnedMessage, onBreadcrumbClick, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Tooltip tooltip = (Tooltip) this.arg0;
                Bounds colors = (Bounds) this.arg1;
                Function0 sheetState = (Function0) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                CanvasRenderer.draw(tooltip, colors, sheetState, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 13 and every kind outside 0 to 12.
            default: {
                Modifier2 modifier3 = (Modifier2) this.arg0;
                ProvidableLocal requester = (ProvidableLocal) this.arg1;
                ComposableFunction style2 = (ComposableFunction) this.arg2;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                CollectionUtils.bindLocal(modifier3, requester, style2, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 5 shortcut. The third int is stored as changedFlags and the fifth is not stored, so
     * invoke passes the third to scrollLayout.
     */
    public ComposeContentWrapper(ScrollModel scrollState, Object arg1, int changedFlags, Object arg2, int unusedFlags) {
        this.kind = 5;
        this.arg0 = scrollState;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg2 = arg2;
    }

    /**
     * Kind 3 shortcut. Here the fifth int is stored as changedFlags and the fourth is dropped, the
     * reverse of the kind 5 constructor.
     */
    public ComposeContentWrapper(Modifier2 modifier, ItemModel item, Function1 content, int unusedFlags, int changedFlags) {
        this.kind = 3;
        this.arg0 = modifier;
        this.arg1 = item;
        this.arg2 = content;
        this.changedFlags = changedFlags;
    }
}

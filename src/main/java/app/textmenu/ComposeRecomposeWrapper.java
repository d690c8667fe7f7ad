/*
 * Defers one of four composable calls that each need four captured values. The constructor stores
 * a kind and the arguments. invoke uses its first parameter as the Composer2, ignores the second,
 * dispatches on kind to a block renderer, the theme wrapper, a captured ComposableFunction or a
 * confirm dialog, and returns Unit.INSTANCE.
 */
package app.textmenu;

import androidx.lifecycle.LifecycleOwner;

import app.ui4.AppScreens;

import appearance.AppTheme;
import appearance.ThemeColors;
import appearance.ThemeShapes;
import appearance.ThemeTypography;

import blocks.CollectionUtils;

import composable.ComposableFunction;

import geometry.Anchor;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;

public final class ComposeRecomposeWrapper implements Function2 {
    /**
     * 0, 1 and 2 have their own branches; any other value reaches AppScreens.ConfirmDialog.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Declared as Function in the general constructor but stored as Object. Kinds 0, 1 and 3 cast
     * it to Function1, ComposableFunction or Function0, and kind 2 passes it on uncast.
     */
    public final Object arg3;
    public final int changedFlags;

    public ComposeRecomposeWrapper(Object arg0, Object arg1, Object arg2, Function arg3, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Boolean condition = (Boolean) this.arg0;
                Object trueText = this.arg1;
                LifecycleOwner owner = (LifecycleOwner) this.arg2;
                Function1 content = (Function1) this.arg3;
                // Bit 0 is set before updateChangedFlags here, as in branches 1 and 3.
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                CollectionUtils.renderBlock(condition, trueText, owner, content, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ThemeColors colorScheme = (ThemeColors) this.arg0;
                ThemeShapes shapes = (ThemeShapes) this.arg1;
                ThemeTypography typography = (ThemeTypography) this.arg2;
                ComposableFunction content = (ComposableFunction) this.arg3;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                AppTheme.themeContent(colorScheme, shapes, typography, content, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableFunction content = (ComposableFunction) this.arg0;
                Object arg1Val = this.arg1;
                Anchor bounds = (Anchor) this.arg2;
                Object arg3Val = this.arg3;
                // Unlike the other branches, bit 0 is set after updateChangedFlags rather than
                // before.
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags) | 1;
                // The arguments are reordered: bounds, captured in arg2, goes first, followed by
                // arg1 and arg3.
                content.invoke(bounds, arg1Val, arg3Val, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
            default: {
                String confirmText = (String) this.arg0;
                String cancelText = (String) this.arg1;
                Function0 onConfirm = (Function0) this.arg2;
                Function0 onCancel = (Function0) this.arg3;
                int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
                AppScreens.ConfirmDialog(confirmText, cancelText, onConfirm, onCancel, (Composer2) arg0, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 shortcut. Parameter order differs from field order, and bounds lands in arg2 so
     * invoke can pass it first. arg3 here may be any Object, not only a Function.
     */
    public ComposeRecomposeWrapper(ComposableFunction content, Anchor bounds, Object arg1, Object arg3, int changedFlags) {
        this.kind = 2;
        this.arg0 = content;
        this.arg2 = bounds;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }
}

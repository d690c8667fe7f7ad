/*
 * Holds the arguments of one AvatarComposables.drawAvatar call so that invoke can repeat that call
 * with whatever composer it receives. The second argument of invoke is ignored, and the result is
 * always Unit.
 */
package app.avatar;

import app.ui.AvatarComposables;

import fa.a_2;

import i2.s_2;
import i2.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w2.p_2;

public final class AvatarContent implements Function2 {
    public final String avatarName;
    public final p_2 modifier;
    public final boolean enabled;
    public final boolean active;
    public final float scale;
    public final String label;
    public final a_2 onAction;
    /**
     * Before each call, this value has its lowest bit forced on and is then passed through t_2.I;
     * defaultFlags is passed as it is.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AvatarContent(String avatarName, p_2 modifier, boolean enabled, boolean active, float scale, String label, a_2 onAction, int changedFlags, int defaultFlags) {
        this.avatarName = avatarName;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.scale = scale;
        this.label = label;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        int updateChangedFlags = t_2.I(this.changedFlags | 1);
        AvatarComposables.drawAvatar(this.avatarName, this.modifier, this.enabled, this.active, this.scale, this.label, this.onAction, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one showSectionLabel call and replays them whenever it is invoked with a
 * composer, returning Unit.
 */
package app.ui4;

import base.Unit;
import functions.Function2;
import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;
import ui.Modifier2;

public final class StyledTextCall implements Function2 {
    public final String text;
    public final long color;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public StyledTextCall(String text, long color, Modifier2 modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer2 composer = (Composer2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed argument is read but ignored. The stored flags get bit 0 set before
        // updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        int changed = ComposeRuntime.updateChangedFlags(this.changed | 1);
        SettingsScreens.showSectionLabel(this.text, this.color, this.modifier, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}

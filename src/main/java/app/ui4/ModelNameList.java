/*
 * Composable item body for a list of model names. Given the item scope and position, it draws one
 * action button for that model. The button's click handler passes the model to onModelClick. The
 * handler is remembered in the composer slot and rebuilt only when the callback or the model
 * string changes.
 */
package app.ui4;

import app.render.ColumnScope;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function4;
import hands.dispatch.Composer2;
import hands.dispatch.EmptySlot;
import java.util.List;

public final class ModelNameList implements Function4 {
    public final List models;
    public final Function1 onModelClick;
    public final boolean highlighted;
    public final boolean dimmed;

    public ModelNameList(List models, Function1 onModelClick, boolean highlighted, boolean dimmed) {
        this.models = models;
        this.onModelClick = onModelClick;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object index, Object $composer, Object $changed) {
        ColumnScope itemScope = (ColumnScope) scopeArg;
        int itemIndex = ((Number) index).intValue();
        Composer2 $composer2 = (Composer2) $composer;
        int _changed = ((Number) $changed).intValue();
        // Bits 0x2 and 0x4 record whether the scope argument changed: 4 when it did, 2 when it did
        // not. They are filled only when the caller left them as 0.
        if ((_changed & 6) == 0) {
            _changed |= $composer2.changed(itemScope) ? 4 : 2;
        }
        // Bits 0x10 and 0x20 do the same for the position: 32 when it changed, 16 when it did not.
        if ((_changed & 0x30) == 0) {
            _changed |= $composer2.changed(itemIndex) ? 32 : 16;
        }
        // The second argument is false only when the masked value is 0x92 = 146: both inputs
        // marked unchanged, bit 0x80 set and bit 0 clear. Example: 0x94, with the scope marked
        // changed, masks to 0x90 and gives true.
        if ($composer2.shouldExecute(1 & _changed, (_changed & 0x93) != 146)) {
            // itemIndex must be within the models list, or List.get throws.
            String model = (String)this.models.get(itemIndex);
            $composer2.startReplaceableGroup(963906478);
            Function1 onModelClick = this.onModelClick;
            boolean inputsChanged = $composer2.changed(onModelClick) | $composer2.changed(model);
            Object onClick = $composer2.rememberedValue();
            // EmptySlot.Empty marks a slot never written, so the first composition always creates
            // the handler.
            if (inputsChanged || onClick == EmptySlot.Empty) {
                onClick = new StateSetter(2, onModelClick, model);
                $composer2.updateRememberedValue(onClick);
            }
            // The button is highlighted only when highlighted is true and dimmed is false.
            ComposeWidgetsKt.actionButton(model, (Function0)onClick, null, null, true, null, this.highlighted && !this.dimmed, $composer2, 24576, 44);
            $composer2.endGroup(false);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zoom and pan for a graphics layer, chosen by kind. Kind 0 applies the shared scale and pan state
 * to the layer each time it is invoked. Any other kind handles a tap by toggling the zoom and
 * clearing the pan. Both branches use the same two state holders, so a tap shows up the next time
 * the layer branch runs.
 */
package app.ui4;

import checks.Intrinsics;
import core.Unit;
import functions.Function1;
import geometry.Offset;
import graphics.GraphicsScope;
import hands.dispatch.MutableFloatState;
import hands.dispatch.ValueHolder;
import hands.dispatch.WritableValue;

public final class GraphicsLayerAnimator implements Function1 {
    public final MutableFloatState scaleState;
    public final WritableValue offsetState;
    public final int kind;

    public GraphicsLayerAnimator(MutableFloatState scaleState, WritableValue offsetState, int kind) {
        this.kind = kind;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                GraphicsScope layer = (GraphicsScope)it;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                MutableFloatState zoom = this.scaleState;
                // The same scale goes to both axes, so zooming keeps the aspect ratio.
                layer.setScaleX(zoom.getFloatValue());
                layer.setScaleY(zoom.getFloatValue());
                ValueHolder pan = this.offsetState;
                // An Offset packs x as float bits in the high 32 bits and y in the low 32.
                // Example: packed 0x3F80000040000000 gives x 1.0 and y 2.0.
                long packedForX = ((Offset)pan.getValue()).packedValue;
                float translationX = Float.intBitsToFloat((int)(packedForX >> 32));
                layer.setTranslationX(translationX);
                long packedForY = ((Offset)pan.getValue()).packedValue;
                float translationY = Float.intBitsToFloat((int)(packedForY & 0xffffffffL));
                layer.setTranslationY(translationY);
            } return Unit.INSTANCE;
            default: {
                Offset tapOffset = (Offset)it;
                MutableFloatState zoom = this.scaleState;
                // A scale above 1.05 counts as zoomed and snaps back to 1; at or below it, the
                // scale goes to 2.5. Example: 2.5 becomes 1, and 1.0 or 1.04 becomes 2.5.
                float targetScale = zoom.getFloatValue() > 1.05f ? 1f : 2.5f;
                zoom.setFloatValue(targetScale);
                // A packed value of 0 holds 0.0f in both halves, so the pan resets to the origin;
                // the tapped position itself is not used.
                Offset offset = new Offset(0L);
                WritableValue writableValue = this.offsetState;
                writableValue.setValue(offset);
            } return Unit.INSTANCE;
        }
    }
}

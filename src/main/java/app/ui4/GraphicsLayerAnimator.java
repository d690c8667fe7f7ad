package app.ui4;

import checks.Intrinsics;
import core.Unit;
import functions.Function1;
import geometry.Offset;
import graphics.GraphicsScope;
import hands.dispatch.MutableFloatState;
import hands.dispatch.ValueHolder;
import hands.dispatch.WritableValue;

/**
 * Drives zoom and pan. Kind 0 applies the state to a graphics layer, and any other kind toggles
 * zoom on an Offset event.
 */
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
                GraphicsScope $this$graphicsLayer = (GraphicsScope)it;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                MutableFloatState zoomState5 = this.scaleState;
                $this$graphicsLayer.setScaleX(zoomState5.getFloatValue());
                $this$graphicsLayer.setScaleY(zoomState5.getFloatValue());
                ValueHolder offState5 = this.offsetState;
                // An Offset packs x's float bits into the high 32 bits and y's into the low 32
                // bits. Offset(0L) decodes to 0f, 0f.
                long now26 = ((Offset)offState5.getValue()).packedValue;
                float x27 = Float.intBitsToFloat((int)(now26 >> 32));
                $this$graphicsLayer.setTranslationX(x27);
                long now27 = ((Offset)offState5.getValue()).packedValue;
                float y26 = Float.intBitsToFloat((int)(now27 & 0xffffffffL));
                $this$graphicsLayer.setTranslationY(y26);
            } return Unit.INSTANCE;
            default: {
                Offset it2 = (Offset)it;
                MutableFloatState zoomState5 = this.scaleState;
                // A scale above 1.05 resets to 1f, and anything else zooms to 2.5f. So 1.0 goes to
                // 2.5, 2.5 goes to 1.0, and 1.03 goes to 2.5.
                float target2 = zoomState5.getFloatValue() > 1.05f ? 1f : 2.5f;
                zoomState5.setFloatValue(target2);
                // Clears any pan, so the new scale starts from no translation.
                Offset offset = new Offset(0L);
                WritableValue writableValue = this.offsetState;
                writableValue.setValue(offset);
            } return Unit.INSTANCE;
        }
    }
}

/*
 * A Function1 whose behavior is chosen by kind and applied to target. Kind 0 cancels a Pose, kind
 * 1 copies a Boolean argument into a BooleanHolder, and kind 2 applies matrix values to an
 * attached node through its owner. Any other kind stores a SharedFile into a WritableValue, and
 * every branch returns Unit.INSTANCE.
 */
package hands.dispatch;

import app.bridge.SharedFile;
import core.Unit;
import dates.DateFormats;
import functions.Function1;
import graphics.MatrixValues;
import lang.Intrinsics;
import nodes.AttachedNode;
import nodes.Owners;
import pointer.BooleanHolder;

import java.text.DateFormat;

public final class FlexibleFunction implements Function1 {
    public final int kind;
    public Object target;

    /**
     * The no-argument form is kind 1 with a null target, which the kind 1 branch skips.
     */
    public FlexibleFunction() {
        this.kind = 1;
    }

    public FlexibleFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Pose) this.target).cancel();
                return unit;
            case 1: {
                boolean booleanValue = (Boolean) obj;
                BooleanHolder holder = (BooleanHolder) this.target;
                if (!(holder == null)) {
                    holder.value = booleanValue;
                }
                return unit;
            }
            case 2: {
                float[] values = ((MatrixValues) obj).values;
                AttachedNode node = (AttachedNode) this.target;
                // Detached nodes are skipped, so requireOwner is only reached for an attached
                // node.
                if (node.isAttached()) {
                    Owners.requireOwner(node).applyMatrix(node, values);
                }
                return unit;
            }
            default: {
                SharedFile shareFile = (SharedFile) obj;
                Intrinsics.checkNotNullParameter(shareFile, "it");
                WritableValue value = (WritableValue) this.target;
                // Reading the shared format initializes DateFormats
                DateFormat dateFormat = DateFormats.DEFAULT_FORMAT;
                value.setValue(shareFile);
                return unit;
            }
        }
    }
}

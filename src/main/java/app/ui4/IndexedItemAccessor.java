package app.ui4;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Reads one item by index and always returns null, whichever branch runs.
 */
public final class IndexedItemAccessor implements Function1 {
    public final int index;
    public final List items;

    public IndexedItemAccessor(int index, List items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        // The index field only picks a branch, and every branch does the same thing.
        switch (this.index) {
            case 0: {
                int i$iv = ((Number)it).intValue();
                // The read result is discarded. The only effect is an exception: List.get throws
                // for an out-of-range index, and the cast throws for a non-Number argument.
                this.items.get(i$iv);
                return null;
            }
            case 1: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
            case 2: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
            case 3: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
            case 4: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
            case 5: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
            default: {
                int i$iv = ((Number)it).intValue();
                this.items.get(i$iv);
                return null;
            }
        }
    }
}

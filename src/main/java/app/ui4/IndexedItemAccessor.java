/*
 * Function1 that takes a numeric position, looks up that element in the stored list and returns
 * null. All seven branches of the switch do the same thing, whatever the index field holds.
 */
package app.ui4;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedItemAccessor implements Function1 {
    /**
     * Selects a switch branch, not a list position; the list position arrives as the invoke
     * argument.
     */
    public final int index;
    public final List items;

    public IndexedItemAccessor(int index, List items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.index) {
            case 0: {
                // The argument must be a Number; intValue truncates a fraction, so 2.9 reads
                // element 2.
                int itemIndex = ((Number)it).intValue();
                // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
                this.items.get(itemIndex);
                return null;
            }
            case 1: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
            case 2: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
            case 3: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
            case 4: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
            case 5: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
            default: {
                int itemIndex = ((Number)it).intValue();
                this.items.get(itemIndex);
                return null;
            }
        }
    }
}

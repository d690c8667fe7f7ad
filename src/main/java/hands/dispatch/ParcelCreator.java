/*
 * Rebuilds state objects from a Parcel, with kind selecting the type. Kind 0 reads one float into
 * a MutableFloatState, kind 1 reads one int into an IntState, and any other kind reads one long
 * into a MutableLongState. newArray returns an array of the matching type.
 */
package hands.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new MutableFloatState(parcel.readFloat());
            case 1:
                return new IntState(parcel.readInt());
            default:
                return new MutableLongState(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new MutableFloatState[size];
            case 1:
                return new IntState[size];
            default:
                return new MutableLongState[size];
        }
    }
}

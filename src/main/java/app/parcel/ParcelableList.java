/*
 * A parcelable wrapper around a list that is validated when constructed. Equality and hashing
 * treat the list as a set. writeToParcel writes it as field 1 inside a sized envelope.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ParcelChecks;
import app.support2.SharedUtilities;
import safeparcel.SafeParcelBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class ParcelableList extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new TypedParcelCreator(27);
    public final List items;

    public ParcelableList(ArrayList arrayList) {
        ParcelChecks.validateItems(arrayList);
        // Keeps the caller's list itself, so later changes to it show through.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableList)) {
            return false;
        }
        List list = ((ParcelableList) obj).items;
        List list2 = this.items;
        // Mutual containsAll ignores order and duplicates, so [a, a, b] equals [b, a].
        return list2.containsAll(list) && list.containsAll(list2);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the items keeps equal instances, under set-style equality, hashing
        // alike.
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginSizedField = SharedUtilities.beginSizedField(parcel, 20293);
        SharedUtilities.writeParcelableListField(parcel, 1, this.items);
        SharedUtilities.endSizedField(parcel, beginSizedField);
    }
}

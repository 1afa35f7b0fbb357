/*
 * Rebuilds this package's parcelable entry types, and snackbar messages, from a Parcel, with the
 * constructor argument choosing the type. Each branch reads fields in a fixed order, and newArray
 * returns an array typed to the same class.
 */
package app.ui5

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.SnackbarDuration
import app.model.EntryExtra
import app.snackbar.SnackbarKind
import app.ui3.UiText

// One creator shared by this package's parcelable types; type selects which one is read.
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Fields must be read in the exact order they sit in the parcel, or every later field is
     * misread. Any type outside 0 to 11 is read as a SnackbarMessage, whose duration name must be
     * non-null for valueOf.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Each nullable int is stored as a flag int followed by the value; a zero flag means null
        // and no value follows. Both spellings here decode the same way.
        0 -> ContentEntry(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readParcelable<EntryPayload>(ContentEntry::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readSerializable() as EntryExtra,
        )
        // Only the first int is nullable with a flag; the last three are always read.
        1 -> TextRangeEntry(
            parcel.readSerializable() as UiText,
            parcel.readSerializable() as UiText,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
        )
        // One int is read and dropped to move past it, and the same singleton object is always
        // returned.
        2 -> { parcel.readInt(); EmptyEntry }
        3 -> IndexEntry(parcel.readInt())
        4 -> StringEntry(parcel.readString())
        5 -> TextEntry(parcel.readSerializable() as UiText)
        6 -> MessageEntry(parcel.readSerializable() as UiText)
        7 -> { parcel.readInt(); NoneEntry }
        8 -> { parcel.readInt(); ClearEntry }
        9 -> CountEntry(parcel.readInt())
        10 -> IdEntry(parcel.readString())
        11 -> LabelEntry(parcel.readSerializable() as UiText)
        else -> SnackbarMessage(
            parcel.readParcelable<SnackbarKind>(SnackbarMessage::class.java.classLoader),
            parcel.readSerializable() as UiText,
            parcel.readSerializable() as UiText,
            SnackbarDuration.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            @Suppress("UNCHECKED_CAST") (parcel.readSerializable() as (Any?) -> Unit),
        )
    }

    /**
     * The cast is unchecked, but each branch returns an array whose runtime element type is the
     * chosen class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<ContentEntry>(size)
        1 -> arrayOfNulls<TextRangeEntry>(size)
        2 -> arrayOfNulls<EmptyEntry>(size)
        3 -> arrayOfNulls<IndexEntry>(size)
        4 -> arrayOfNulls<StringEntry>(size)
        5 -> arrayOfNulls<TextEntry>(size)
        6 -> arrayOfNulls<MessageEntry>(size)
        7 -> arrayOfNulls<NoneEntry>(size)
        8 -> arrayOfNulls<ClearEntry>(size)
        9 -> arrayOfNulls<CountEntry>(size)
        10 -> arrayOfNulls<IdEntry>(size)
        11 -> arrayOfNulls<LabelEntry>(size)
        else -> arrayOfNulls<SnackbarMessage>(size)
    } as Array<Any?>
}

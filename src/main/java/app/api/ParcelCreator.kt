/*
 * Rebuilds this package's parcelable state objects from a Parcel, using one creator class whose
 * integer id picks the type to build. Each state class has a companion CREATOR that delegates to
 * an instance with its own id, so the Android Parcel machinery calls createFromParcel and newArray
 * here. A Parcel carries no field names, so each branch must read values in exactly the order and
 * encoding that the matching writeToParcel used. The unchecked casts to T hold only while every id
 * is paired with the class that passes it.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ChipData as SnackbarType
import app.core2.UiText
import androidx.compose.material3.SnackbarDuration as x5_2

/** One creator shared by the parcelable states of this package; [creatorId] picks the class. */
@Suppress("UNCHECKED_CAST")
internal class ParcelCreator<T>(
    private val creatorId: Int
) : Parcelable.Creator<T> {
    /**
     * Each branch mirrors one class's writeToParcel field by field. Any id other than 0 to 11,
     * such as the 12 passed by SnackbarState, builds a SnackbarState.
     */
    override fun createFromParcel(parcel: Parcel): T = when (creatorId) {
        // A nullable int arrives as a 0 flag, or as a non-zero flag followed by the value. For
        // example, 1 then 42 gives trailingDrawable 42, while a lone 0 gives null and consumes no
        // second int.
        0 -> TextFieldState(
            text = parcel.readString()!!,
            trailingDrawable = if (parcel.readInt() == 0) null else parcel.readInt(),
            trailingDrawableContentDescription = if (parcel.readInt() == 0) null else parcel.readInt(),
            fieldStateResult = (parcel.readParcelable<ParcelableState>(
                TextFieldState::class.java.classLoader
            ) as ParcelableState?),
            isFocused = (parcel.readInt() != 0),
            selection = (parcel.readSerializable() as Pair<Int, Int>)
        )
        1 -> DialogState(
            title = parcel.readSerializable() as UiText,
            body = parcel.readSerializable() as UiText,
            icon = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconResId = parcel.readInt(),
            confirmTextResId = parcel.readInt(),
            dismissTextResId = parcel.readInt()
        )
        // Singletons write a single int. It is read and discarded so the parcel position stays in
        // step, and the shared instance is returned instead of a new object.
        2 -> NoTextSource.instance.also { parcel.readInt() }
        3 -> ResourceTextSource(
            resourceId = parcel.readInt()
        )
        4 -> StringTextSource(
            stringText = parcel.readString()!!
        )
        5 -> StringsTextSource(
            stringsText = parcel.readSerializable() as UiText
        )
        6 -> InfoFieldResult(
            infoStrings = parcel.readSerializable() as UiText
        )
        7 -> LoadingFieldResult.instance.also { parcel.readInt() }
        8 -> NoTextValue.instance.also { parcel.readInt() }
        9 -> ResourceTextValue(
            resourceId = parcel.readInt()
        )
        10 -> StringTextValue(
            stringText = parcel.readString()!!
        )
        11 -> StringsText(
            stringsText = parcel.readSerializable() as UiText
        )
        else -> SnackbarState(
            type = (parcel.readParcelable<SnackbarType>(
                SnackbarState::class.java.classLoader
            ) as SnackbarType),
            strings = parcel.readSerializable() as UiText,
            actionLabel = parcel.readSerializable() as UiText?,
            duration = x5_2.valueOf(parcel.readString()!!),
            withDismissAction = parcel.readInt() != 0,
            onSnackbarResult = (parcel.readSerializable() as (Any?) -> Unit)
        )
    } as T

    /**
     * Returns an all-null array of the requested size, typed to the class that creatorId picks.
     */
    override fun newArray(size: Int): Array<T?> = when (creatorId) {
        0 -> arrayOfNulls<TextFieldState>(size)
        1 -> arrayOfNulls<DialogState>(size)
        2 -> arrayOfNulls<NoTextSource>(size)
        3 -> arrayOfNulls<ResourceTextSource>(size)
        4 -> arrayOfNulls<StringTextSource>(size)
        5 -> arrayOfNulls<StringsTextSource>(size)
        6 -> arrayOfNulls<InfoFieldResult>(size)
        7 -> arrayOfNulls<LoadingFieldResult>(size)
        8 -> arrayOfNulls<NoTextValue>(size)
        9 -> arrayOfNulls<ResourceTextValue>(size)
        10 -> arrayOfNulls<StringTextValue>(size)
        11 -> arrayOfNulls<StringsText>(size)
        else -> arrayOfNulls<SnackbarState>(size)
    } as Array<T?>
}

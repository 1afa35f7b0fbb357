// The design system's dialog description: title and body text, an optional bolded extra string, an
// icon and the confirm and dismiss labels; parcelable so that screen states can keep it.
package app.designsystem.state

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.tokens.ui.Resource
import app.tokens.ui.UiText

/**
 * A dialog's content: [title] and [body], [extraRes] (a string shown bold inside the body, or
 * null), the [iconRes] drawable and the [confirmTextRes] and [dismissTextRes] button labels.
 * Subclasses (delete and in-use dialogs) fix title and body and write their own parcel.
 */
open class DialogState(
    open val title: UiText,
    open val body: UiText,
    @JvmField val extraRes: Int? = null,
    @JvmField val iconRes: Int = R.drawable.ic_diamond_02,
    @JvmField val confirmTextRes: Int = R.string.general_upgrade_account,
    @JvmField val dismissTextRes: Int = R.string.general_cancel,
) : Parcelable {
    /** Builds the dialog from string resources, each wrapped without format arguments. */
    constructor(
        title: Int,
        body: Int,
        extraRes: Int? = null,
        iconRes: Int = R.drawable.ic_diamond_02,
        confirmTextRes: Int = R.string.general_upgrade_account,
        dismissTextRes: Int = R.string.general_cancel,
    ) : this(Resource(title, emptyList()), Resource(body, emptyList()), extraRes, iconRes, confirmTextRes, dismissTextRes)

    /**
     * The call shape of the resource constructor with defaults, as the callers write it: the
     * values given for the parameters after body, in order, then a mask whose bits 2 to 5 mark
     * extraRes, iconRes, confirmTextRes and dismissTextRes as left at their defaults. For example
     * (title, body, 0, 0, 60) takes every default, and (title, body, upgrade, dismiss, 12) sets
     * only the two labels.
     */
    constructor(title: Int, body: Int, value1: Int, value2: Int, mask: Int) : this(title, body, maskedValues(value1, value2, mask))

    private constructor(title: Int, body: Int, values: Array<Int?>) : this(
        title, body, values[0],
        values[1] ?: R.drawable.ic_diamond_02,
        values[2] ?: R.string.general_upgrade_account,
        values[3] ?: R.string.general_cancel,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(body)
        // A null extraRes is written as 0 alone, otherwise 1 and the value.
        if (extraRes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(extraRes)
        }
        dest.writeInt(iconRes)
        dest.writeInt(confirmTextRes)
        dest.writeInt(dismissTextRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DialogState
        return title == other.title && body == other.body && extraRes == other.extraRes &&
            iconRes == other.iconRes && confirmTextRes == other.confirmTextRes && dismissTextRes == other.dismissTextRes
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (extraRes ?: 0)
        result = 31 * result + iconRes
        result = 31 * result + confirmTextRes
        return 31 * result + dismissTextRes
    }

    override fun toString(): String =
        "DialogState(title=$title, body=$body, extraRes=$extraRes, iconRes=$iconRes, confirmTextRes=$confirmTextRes, dismissTextRes=$dismissTextRes)"

    companion object {
        /** Reads back what [writeToParcel] wrote. */
        @JvmField
        val CREATOR: Parcelable.Creator<DialogState> = object : Parcelable.Creator<DialogState> {
            override fun createFromParcel(parcel: Parcel): DialogState = DialogState(
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
            )

            override fun newArray(size: Int): Array<DialogState?> = arrayOfNulls(size)
        }

        /** Places the given values on the parameters whose mask bit (2 to 5) is clear; null elsewhere. */
        private fun maskedValues(value1: Int, value2: Int, mask: Int): Array<Int?> {
            val given = ArrayDeque(listOf(value1, value2))
            return Array(4) { i -> if (mask and (4 shl i) == 0) given.removeFirstOrNull() else null }
        }
    }
}

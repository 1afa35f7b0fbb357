/*
 * Describes a dialog with a title and body as UiText, an optional icon, and resource ids for an
 * icon and for the confirm and dismiss labels. It writes itself to a Parcel so that ParcelCreator
 * case 1 can read it back. The class is open, with open title and body, and its equality is
 * written by hand.
 */
package app.api

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.core2.ResourceText
import app.core2.UiText

internal open class DialogState(
    open val title: UiText,
    open val body: UiText,
    val icon: Int?,
    val iconResId: Int,
    val confirmTextResId: Int,
    val dismissTextResId: Int
) : Parcelable {
    /**
     * Builds the dialog from string resource ids alone, wrapping each id in ResourceText with an
     * empty argument list. The icon, confirm and dismiss ids default to the diamond icon and the
     * upgrade and cancel strings.
     */
    constructor(
        titleResId: Int,
        bodyResId: Int,
        icon: Int? = null,
        iconResId: Int = R.drawable.ic_diamond_02,
        confirmTextResId: Int = R.string.general_upgrade_account,
        dismissTextResId: Int = R.string.general_cancel
    ) : this(
        title = ResourceText(titleResId, listOf(*arrayOf<Any>())),
        body = ResourceText(bodyResId, listOf(*arrayOf<Any>())),
        icon = icon,
        iconResId = iconResId,
        confirmTextResId = confirmTextResId,
        dismissTextResId = dismissTextResId
    )

    final override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(body)
        // Uses the same nullable int encoding that ParcelCreator expects: 0 alone for null,
        // otherwise 1 followed by the value.
        if (icon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        dest.writeInt(iconResId)
        dest.writeInt(confirmTextResId)
        dest.writeInt(dismissTextResId)
    }

    /**
     * Equality requires the exact same runtime class, so a subclass instance never equals a plain
     * DialogState, even with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DialogState
        if (title != other.title) return false
        if (body != other.body) return false
        if (confirmTextResId != other.confirmTextResId) return false
        if (dismissTextResId != other.dismissTextResId) return false
        if (icon != other.icon) return false
        if (iconResId != other.iconResId) return false
        return true
    }

    /**
     * Folds every field that equals compares into the multiply-by-31 scheme. A null icon adds 0,
     * so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + confirmTextResId
        result = 31 * result + dismissTextResId
        result = 31 * result + (icon ?: 0)
        result = 31 * result + iconResId
        return result
    }

    companion object CREATOR : Parcelable.Creator<DialogState> by ParcelCreator<DialogState>(1)
}

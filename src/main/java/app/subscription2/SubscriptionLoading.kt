/*
 * Holds a loading state that may wrap a SubscriptionContent and writes it to a Parcel, nesting
 * that content's full field sequence after a presence flag.
 */
package app.subscription2

import android.os.Parcel
import app.ui5.SnackbarState

data class SubscriptionLoading(
    val content: SubscriptionContent? = null,
    val showUnavailable: Boolean = false,
    override val snackbarState: SnackbarState? = null,
) : NoticeState {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Loading(content=$content, showUnavailable=$showUnavailable, snackbarState=$snackbarState)"

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            content.writeToParcel(out, flags)
        }
        // showUnavailable is written as 1 or 0, and snackbarState relies on writeParcelable
        // handling null.
        writeInt(if (showUnavailable) 1 else 0)
        writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PlansParcelCreator(6)
    }
}

/*
 * Rebuilds a `ContentState` from a Parcel by reading values in the order
 * `ContentState.writeToParcel` wrote them; any change to one side's order must be mirrored on the
 * other.
 */
package app.getstarted

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState

internal class ContentStateCreator : Parcelable.Creator<ContentState> {
    /**
     * The set is built as `Set<String?>` because `readString` can return null, then it is cast
     * unchecked to `Set<String>`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel) = ContentState(
        usernameSuggestions = source.readInt().let { size ->
            buildSet<String?>(size) {
                // Duplicate strings in the parcel collapse, so the rebuilt set can be smaller than
                // the count read.
                repeat(size) {
                    add(source.readString())
                }
            }
        } as Set<String>,
        isRefreshingSuggestions = source.readInt() != 0,
        usernameFieldState = source.readParcelable<DefaultFieldState>(ContentState::class.java.classLoader)!!,
        showExitDialog = source.readInt() != 0,
        marketingOptInChecked = source.readInt() != 0,
        agreementChecked = source.readInt() != 0,
        agreementHasError = source.readInt() != 0,
        triggerScroll = source.readInt() != 0,
        snackbarState = source.readParcelable<SnackbarState>(ContentState::class.java.classLoader),
    )

    /**
     * Returns an array of nulls of the requested size, as the creator contract expects.
     */
    override fun newArray(size: Int): Array<ContentState?> = arrayOfNulls(size)
}

/*
 * Parcelable screen state holding username suggestions, the username field state, several UI flags
 * and an optional snackbar. `writeToParcel` serialises the fields, and `ContentStateCreator`
 * rebuilds them by reading in exactly the same order. Booleans travel as ints, 1 for true and 0
 * for false. `toString` replaces the data-class default and prints under the prefix "Content".
 */
package app.getstarted

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState

internal data class ContentState(
    val usernameSuggestions: Set<String>,
    val isRefreshingSuggestions: Boolean,
    val usernameFieldState: DefaultFieldState,
    val showExitDialog: Boolean,
    val marketingOptInChecked: Boolean,
    val agreementChecked: Boolean,
    val agreementHasError: Boolean,
    val triggerScroll: Boolean,
    val snackbarState: SnackbarState?,
) : FlowState {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentState> = ContentStateCreator()
    }

    override fun describeContents() = 0

    override fun toString() = "Content(usernameSuggestions=$usernameSuggestions" +
        ", isRefreshingSuggestions=$isRefreshingSuggestions" +
        ", usernameFieldState=$usernameFieldState" +
        ", showExitDialog=$showExitDialog" +
        ", marketingOptInChecked=$marketingOptInChecked" +
        ", agreementChecked=$agreementChecked" +
        ", agreementHasError=$agreementHasError" +
        ", triggerScroll=$triggerScroll" +
        ", snackbarState=$snackbarState)"

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count goes first so the reader knows how many strings follow; three suggestions are
        // written as int 3 and then three strings.
        writeInt(usernameSuggestions.size)
        val iterator = usernameSuggestions.iterator()
        while (iterator.hasNext()) writeString(iterator.next())
        writeInt(if (isRefreshingSuggestions) 1 else 0)
        // The creator asserts this value is non-null when reading it back.
        writeParcelable(usernameFieldState, flags)
        writeInt(if (showExitDialog) 1 else 0)
        writeInt(if (marketingOptInChecked) 1 else 0)
        writeInt(if (agreementChecked) 1 else 0)
        writeInt(if (agreementHasError) 1 else 0)
        writeInt(if (triggerScroll) 1 else 0)
        // `snackbarState` may be null; `writeParcelable` accepts null and the creator reads it
        // back as nullable.
        writeParcelable(snackbarState, flags)
    }
}

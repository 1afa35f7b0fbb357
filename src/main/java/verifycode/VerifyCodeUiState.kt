/*
 * Parcelable value that holds what the verify-code screen shows, with equality and hash over every
 * field. writeToParcel and CREATOR must agree on field order, because the Parcel stores values
 * without names.
 */
package verifycode

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState

data class VerifyCodeUiState(
    val screenTitle: Int,
    val buttonTitle: Int,
    val email: String,
    val codeFieldState: DefaultFieldState,
    val snackbarState: SnackbarState? = null,
    val showExitDialog: Boolean = false
) : UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCodeUiState) return false
        return screenTitle == other.screenTitle &&
                buttonTitle == other.buttonTitle &&
                email == other.email &&
                codeFieldState == other.codeFieldState &&
                snackbarState == other.snackbarState &&
                showExitDialog == other.showExitDialog
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, in the same order as equals; a
        // null snackbar adds 0.
        var result = screenTitle.hashCode()
        result = 31 * result + buttonTitle.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + codeFieldState.hashCode()
        result = 31 * result + (snackbarState?.hashCode() ?: 0)
        result = 31 * result + showExitDialog.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels the output Content rather than using the class name.
        return "Content(screenTitle=$screenTitle, buttonTitle=$buttonTitle, email=$email, " +
                "codeFieldState=$codeFieldState, snackbarState=$snackbarState, showExitDialog=$showExitDialog)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order. createFromParcel reads them back in exactly this
     * order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(screenTitle)
            writeInt(buttonTitle)
            writeString(email)
            writeParcelable(codeFieldState, flags)
            writeParcelable(snackbarState, flags)
            // The flag is stored as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (showExitDialog) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeUiState> {
        /**
         * Reads the six values in write order. A null email or code field state in the parcel
         * throws at the !! checks, while the snackbar may be null.
         */
        override fun createFromParcel(parcel: Parcel) = VerifyCodeUiState(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable(DefaultFieldState::class.java.classLoader)!!,
            parcel.readParcelable(SnackbarState::class.java.classLoader),
            parcel.readInt() != 0
        )

        /**
         * Creates an all-null array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<VerifyCodeUiState>(size)
    }
}

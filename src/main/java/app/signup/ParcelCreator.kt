/*
 * Rebuilds sign-up states from a Parcel, and the type given at construction chooses which state to
 * read. The fields must be read in the order they were written: email field state, password field
 * state, an int flag, then the snackbar state.
 */
package app.signup

import android.os.Parcel
import android.os.Parcelable
import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.ui5.SnackbarState

// Type 0 creates SignUpContent, any other type creates LoadingState
public class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any {
    return when (type) {
      0 -> {
        val emailFieldState = EmailFieldState.CREATOR.createFromParcel(parcel)
        val passwordFieldState = PasswordFieldState.CREATOR.createFromParcel(parcel)
        // Any nonzero int counts as true.
        val isSignUpButtonEnabled = parcel.readInt() != 0
        val snackbarState =
          parcel.readParcelable<SnackbarState>(SignUpContent::class.java.classLoader)
        // The argument order differs from the read order, because the snackbar comes before the
        // button flag here.
        SignUpContent(
          emailFieldState,
          passwordFieldState,
          snackbarState,
          isSignUpButtonEnabled,
        )
      }
      else -> {
        val content = SignUpContent.CREATOR.createFromParcel(parcel)
        LoadingState(content)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    return when (type) {
      0 -> arrayOfNulls<SignUpContent>(size) as Array<Any?>
      else -> arrayOfNulls<LoadingState>(size) as Array<Any?>
    }
  }
}

/*
 * Parcelable screen state holding an optional snackbar and the showCanvaSignIn switch.
 */
package app.signup

import android.os.Parcelable
import app.api.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Content(
  val snackbarState: SnackbarState?,
  val showCanvaSignIn: Boolean,
) : SignUpUiState, Parcelable

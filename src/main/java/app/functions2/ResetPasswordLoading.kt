/*
 * Loading state that keeps the form content to redraw under the indicator.
 */
package app.functions2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordLoading(val content: ResetPasswordContent) : ResetPasswordUiState,
    Parcelable

/*
 * Parcelable dialog data: title, description and an optional dismiss button state.
 */
package app.subscription2

import android.os.Parcelable
import app.ui3.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonGoogleSubscriptionDialogState(
    val title: UiText,
    val description: UiText,
    val dismissButtonState: DismissButtonState?
) : Parcelable

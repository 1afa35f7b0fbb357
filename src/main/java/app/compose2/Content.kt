/*
 * Parcelable ui state for the overview screen. loadBlueprintJob fills in the overview, the button
 * text and the enabled flag, and every field has a default.
 */
package app.compose2

import android.os.Parcelable
import app.ui3.UiText
import app.ui5.DialogState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val overview: BlueprintOverview? = null,
    val upsellDialogState: DialogState? = null,
    val shouldDismiss: Boolean = false,
    val getStartedButtonText: UiText? = null,
    val getStartedEnabled: Boolean = false,
) : ItemHolder, Parcelable

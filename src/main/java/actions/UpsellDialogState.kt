/*
 * Parcelable snapshot of the upsell dialog's state plus the image source and import destination it
 * applies to; @Parcelize generates the parcel code.
 */
package actions

import android.os.Parcelable
import app.designsystem.state.DialogState
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpsellDialogState(
    val dialogState: DialogState,
    val source: ImageSource,
    val destination: ImportContext,
) : Parcelable

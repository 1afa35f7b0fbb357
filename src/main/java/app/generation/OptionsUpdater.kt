/*
 * Holds one function object whose integer variant selects a small update, each applying the
 * enabled flag to a differently typed argument. Variants 0 and 1 set navigation pop behaviour on a
 * NavOptionsBuilder and return Unit. The other variants cast the argument to a specific state or
 * item type and return a copy with one field driven by enabled. Callers must pass the type each
 * variant expects, or the cast throws ClassCastException.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.callbacks.NavOptionsBuilder
import app.quasalor.Content
import app.generation5.ContentState
import app.home.HomeContent
import app.home.applyItemVisibility
import app.imagepicker2.ClipboardParcelable
import app.imagepicker2.Image
import app.imagepicker2.PickerComponentViewModel
import app.imagepicker2.Video
import app.lazy.LazyException
import app.navigation2.GenerateEntry
import app.navigation2.CaldaZa
import app.navigation2.ImageGen
import app.picker.UploadedMediaItem
import app.signup.SignUpContent
import app.ui.components.Success
import app.ui3.Resource
import app.ui5.SnackbarState

class OptionsUpdater(
    private val variant: Int,
    val enabled: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Any variant above 10 falls through to the last branch, which treats the argument as
     * ContentState.
     */
    override fun invoke(p1: Any?): Any = when (variant) {
        0, 1 -> {
            // Variants 0 and 1 mirror each other. When enabled, they pop back to GenerateEntry.
            // Otherwise they pop the sibling generator: CaldaZa for 0, ImageGen for 1. Both pops
            // are inclusive and restore saved state.
            val opts = p1 as NavOptionsBuilder
            if (enabled) {
                opts.popUpTo(GenerateEntry::class) {
                    inclusive = true
                }
            } else {
                opts.popUpTo(if (variant == 0) CaldaZa::class else ImageGen::class) {
                    inclusive = true
                }
            }
            opts.restoreState = true
            Unit
        }

        // Rebuilds Image and Video items with the new isEnabled value; any other clipboard item is
        // returned unchanged.
        2 -> {
            val clipboardItem = p1 as ClipboardParcelable
            val upsellInfo = PickerComponentViewModel.upsellInfo
            when (clipboardItem) {
                is Image -> Image(item = clipboardItem.item, isEnabled = enabled)
                is Video -> Video(item = clipboardItem.item, isEnabled = enabled)
                else -> clipboardItem
            }
        }

        3 -> (p1 as SignUpContent).copy(isSignUpButtonEnabled = enabled)
        4 -> (p1 as UploadedMediaItem).copy(showLoading = enabled)
        5 -> (p1 as ContentState2).copy(hasCopiedMedia = enabled)
        6 -> (p1 as HomeContent).copy(seasonalBlueprints = p1.seasonalBlueprints?.applyItemVisibility(enabled))
        7 -> (p1 as Content).copy(isFenveLiaEnabled = enabled)
        // A null argument throws LazyException here instead of yielding null.
        8 -> (p1 as Content?)?.copy(isUserPaid = enabled)
            ?: throw LazyException()

        // Example: with enabled true this shows the GIF-saved success snackbar; with false it
        // clears snackbarState to null.
        9 -> (p1 as ContentState).copy(snackbarState = if (enabled) SnackbarState(Success, Resource(R.string.generation_details_saved_gif_success, listOf(*arrayOf<Any>()))) else null)
        // Always sets a success snackbar; enabled selects the video-saved message, otherwise the
        // image-saved message.
        10 -> (p1 as ContentState).copy(snackbarState = SnackbarState(Success, Resource(if (enabled) R.string.saved_video_success else R.string.saved_image_success, listOf(*arrayOf<Any>()))))
        else -> (p1 as ContentState).copy(isPaidPlan = enabled)
    }

}

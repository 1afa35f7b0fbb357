/*
 * Applies one captured Boolean to a state chosen by kind and returns the updated copy, or Unit for
 * the navigation kinds, which change the builder in place; each cast is unchecked, so a state of
 * the wrong type throws ClassCastException.
 */
package app.dispatch3

import ai.leonardo.leonardo.R
import app.designsystem.state.SnackbarState
import app.dispatch6.DispatchLambda
import app.generation4.ContentState
import app.guidance3.Content
import app.home2.HomeComponents
import app.home2.HomeContent
import app.navigation4.GenerateEntry
import app.navigation4.ImageGen
import app.navigation4.CaldaZa
import app.picker.UploadedMediaItem
import signup.SignUpContent
import app.tokens.ui.Resource
import app.ui.components.SuccessResult
import androidx.navigation.NavOptionsBuilder

// Applies the captured flag to a state; kind selects which state and field.
class StateReducer(
    val kind: Int,
    val flag: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            // Only image and video items get showLoading; any other item, such as SeeMore, comes
            // back unchanged.
            when (val s = state as ParcelableState) {
                is ImageItemState -> s.copy(showLoading = flag)
                is VideoItemState -> s.copy(showLoading = flag)
                else -> s
            }
        }
        1 -> {
            // A null seasonalBlueprints stays null; otherwise the flag is passed to
            // withRestrictedItems.
            val s = state as HomeContent
            val j = s.seasonalBlueprints
            s.copy(seasonalBlueprints = if (j != null) HomeComponents.withRestrictedItems(j, flag) else null)
        }
        2 -> (state as UploadedMediaItem).copy(isLoading = flag)
        3 -> (state as SignUpContent).copy(isSignUpButtonEnabled = flag)
        4 -> {
            // The explicit import outranks this package's own ContentState, so this is
            // app.generation4's type; true picks the video message and false the image one.
            val g = state as ContentState
            val i = if (flag) R.string.saved_video_success else R.string.saved_image_success
            g.copy(snackbarState = SnackbarState(SuccessResult, Resource(i)))
        }
        5 -> (state as ContentState).copy(isVisibilityChangeInProgress = flag)
        6 -> (state as Content).copy(isUserPaid = flag)
        7 -> {
            val o7 = state as NavOptionsBuilder
            // flag true pops back to GenerateEntry; false pops back to CaldaZa.
            if (flag) o7.popUpTo(GenerateEntry::class, DispatchLambda(16))
            else o7.popUpTo(CaldaZa::class, DispatchLambda(17))
            // Set after popUpTo, so a destination that is already on top is reused rather than
            // stacked again.
            o7.launchSingleTop = true
            Unit
        }
        else -> {
            // Any kind outside 0 to 7 behaves like kind 7, except that false pops back to ImageGen
            // instead.
            val o8 = state as NavOptionsBuilder
            if (flag) o8.popUpTo(GenerateEntry::class, DispatchLambda(18))
            else o8.popUpTo(ImageGen::class, DispatchLambda(19))
            o8.launchSingleTop = true
            Unit
        }
    }
}

/*
 * Holds helpers for a screen's response and UI glue. handleErrors is the only method that inspects
 * a response. It throws for a transport error or for the first GraphQL error and returns quietly
 * otherwise. The other methods check state and then launch coroutines or invoke callbacks.
 * captureVideo, notifySize and emitBanner first test a flag, an appearance type or a load state,
 * and each of them can do nothing at all. launchInitialLoads and launchNavigation start their work
 * in the given scope without waiting for it to finish.
 */
package app.async

import android.net.Uri
import android.os.Handler
import app.auth.errors.ServerError
import app.common.toErrorResult
import app.compose.ListScrollState
import app.continuation.launchWithContext
import app.designsystem.state.SolidAppearance
import app.dispatch3.GenerationDetails
import app.dispatch3.PickerContentState
import app.dispatch5.KeyHolder
import app.error.DetailedError
import app.error.UserFacingError
import app.error2.FailureException
import app.generation3.BannerFallbackAction
import app.generation3.BannerTextAction
import app.getstarted.ContentState
import app.nav.BaseNavigationViewModel
import app.state5.ActionLambda
import app.subscription2.SubscriptionTask
import app.ui4.InitialLoadCoroutine
import app.ui4.ViewModel
import androidx.navigation.NavController
import capture.VideoCaptureTarget
import compose.lazy.ScreenRequest
import coroutine.GraphQLError
import com.apollographql.apollo.api.ApolloResponse
import generation.GenerateState
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import payment.PaymentInfo
import state.DensityScope
import state.ImageSource
import state.StateProvider

class GraphQlResponseHandler {

    /**
     * A non-null exception from mapError for the first error is thrown before any message
     * handling, so it overrides the default mapping.
     */
    fun handleErrors(response: ApolloResponse<*>, mapError: ((GraphQLError) -> RuntimeException?)?) {
        val operation = response.operation
        // A transport-level error is thrown first, so any GraphQL errors in the same response are
        // not examined.
        response.error?.let { throw it.toErrorResult() }

        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            // Only the first GraphQL error is used, and the rest are dropped.
            val graphQlError = errors.first()
            mapError?.invoke(graphQlError)?.let { throw it }
            var message = graphQlError.message
            if (message.isBlank()) {
                // The request id comes from the KeyHolder stored in the response context, if one
                // is present.
                val requestId = (response.context[KeyHolder.KEY] as KeyHolder?)?.level
                val path = graphQlError.path
                // ServerError gets the path and request id, but its message is the blank one, so
                // the path is the only detail a blank error carries.
                val error = if (path != null) {
                    DetailedError(
                        error = ServerError(
                            requestId = requestId?.toString(),
                            message = graphQlError.message,
                            path = path.map { it.toString() }
                        )
                    )
                } else {
                    DetailedError(error = null)
                }
                // The IOException cause carries only the operation name, which identifies the
                // failed operation.
                throw FailureException(error, IOException(operation.name()))
            } else {
                // For example, "upstream 502 bad gateway" becomes the fixed apology text, while
                // "invalid input" becomes "Invalid input".
                message = if (message.contains("502 Bad Gateway", ignoreCase = true)) {
                    "We’re experiencing technical difficulties right now. Please try again later."
                } else {
                    message.replaceFirstChar { it.titlecaseChar() }
                }
                throw FailureException(UserFacingError(message), IOException(operation.name()))
            }
        }
    }

    fun captureVideo(
        pickerState: PickerContentState,
        captureTarget: VideoCaptureTarget,
        uri: Uri?,
        onLaunchCamera: (GenerationDetails) -> Unit
    ) {
        // When launchVideoCamera is set, uri must be non-null or the !! throws before the camera
        // callback runs.
        if (pickerState.launchVideoCamera) {
            captureTarget.onCaptured(uri!!)
            onLaunchCamera(GenerationDetails.Custom)
        }
    }

    fun notifySize(
        value: ContentState,
        venue: DensityScope,
        scope: CoroutineScope,
        effect: ListScrollState
    ) {
        val uiState = value.usernameFieldState
        val pixelSize =
            if (uiState.appearance is SolidAppearance) venue.pixelSize() else null

        pixelSize?.let {
            scope.launch {
                // The steps run in order: loading must finish before the fling, and the window is
                // updated last.
                effect.awaitLoading()
                effect.applyFlingForPeak(it)
                effect.updateWindow()
            }
        }
    }

    fun emitBanner(
        emitted: StateProvider<Boolean>,
        isFirst: (Any) -> Unit,
        refreshReq: ScreenRequest,
        hasItems: ImageSource
    ) {
        // If emitted is true, the text action wins even when items are ready; if neither case
        // holds, isFirst is not called.
        when {
            emitted.value -> isFirst(BannerTextAction.PaddingDefaults)
            refreshReq.loadState.isReady() && hasItems.value -> isFirst(BannerFallbackAction.Default)
        }
    }

    fun launchInitialLoads(scope: CoroutineScope, viewState: PaymentInfo, viewModel: ViewModel, viewState2: GenerateState) {
        // With UNDISPATCHED, each coroutine runs in the caller's thread until its first
        // suspension, so the initial load starts before the subscription task is launched.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            InitialLoadCoroutine().invoke(viewModel)
        }

        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            SubscriptionTask().invoke(viewState, viewState2)
        }
    }

    fun launchNavigation(
        scope: CoroutineScope,
        viewModel: BaseNavigationViewModel,
        navDestination: Handler,
        navController: NavController
    ) {
        launchWithContext(scope, null) {
            // The navigate method reference is wrapped as the action and then called with the view
            // model, handler and controller.
            ActionLambda(NavController::navigate).invoke(viewModel, navDestination, navController)
        }
    }
}

/*
 * Reads the current screen state from the shared SavedStateFlowHolder and starts background work
 * only when that state is a ContentState. Each job goes through launchWithHandler, paired with a
 * GenerationErrorContinuation whose number differs per path: 1 for saving, 2 for picker loads and
 * 3 for GIF sharing. save downloads the current variation, sendRequest either clears the picker or
 * loads related images, and onAction records a started event before transforming and sharing a
 * GIF. When the state is not content or a required value is null, no job is launched.
 */
package app.generation5

import analytics.events.EntryPoint
import analytics.events.EventParams
import analytics.events.MediaFormat2
import analytics.events.ShareAction
import analytics.events.StartedEvent
import app.adapter.DelegateHolder
import app.adapter.WrapperAdapter
import app.adapters.AdapterBridge
import analytics.AnalyticsTracker
import app.coroutine.SaveGenerateTypeAction
import app.flow6.SavedStateFlowHolder
import app.generation3.PickerCoroutine
import app.home.TransformContinuation
import app.lifecycle.launchWithHandler
import app.navigation.NavigationViewModel
import app.feed.model.ImagesRelatedToGeneration
import app.feed.model.ImagesRelatedToPhotoRealGeneration
import app.ui.compose3.MediaDownloadContinuation

class GarviNiaViewModel(
    val graphqlRepository: AdapterBridge,
    val clientLogger: SaveGenerateTypeAction,
    val featureFlags: DelegateHolder,
    val storageRepository: WrapperAdapter,
    val analytics: AnalyticsTracker,
    val mediaId: String,
    val stateHolder: SavedStateFlowHolder
) : NavigationViewModel() {

    /**
     * The state is read once; without a current variation no download starts, and toActionEvent
     * turns the variation into the analytics params handed to the download job.
     */
    fun save() {
        val state = stateHolder.value
        (state as? ContentState)?.currentVariation?.let { variation ->
            val params = toActionEvent(variation, ShareAction.Save)
            launchWithHandler(
                MediaDownloadContinuation(this, variation, params, null),
                GenerationErrorContinuation(this, null, 1)
            )
        }
    }

    /**
     * Branch order matters: motionUrl is tested first, so a generation with motion only clears the
     * picker even when it is also photo-real.
     */
    fun sendRequest(requestCode: Int, isCut: Boolean) {
        val state = stateHolder.value
        (state as? ContentState)?.run {
            val buttonTag = requestCode
            when {
                // A generation that already has motion only clears the picker state.
                generation.motionUrl != null -> {
                    stateHolder.updateState<ContentState> {
                        copy(
                            pickerState = null
                        )
                    }
                }
                generation.details.isPhotoReal -> {
                    launchWithHandler(
                        PickerCoroutine(
                            this@GarviNiaViewModel,
                            ImagesRelatedToPhotoRealGeneration(
                                identifier = mediaId,
                                version = generation.details.photoRealVersion
                            ),
                            relatedGenerations?.firstOrNull()?.createdAt?.toString(),
                            buttonTag,
                            isCut,
                            null,
                            3
                        ),
                        GenerationErrorContinuation(this@GarviNiaViewModel, null, 2)
                    )
                }
                else -> {
                    // A generation that is neither photo-real nor has a modelId starts no request.
                    generation.details.modelId?.let { modelId ->
                        launchWithHandler(
                            PickerCoroutine(
                                this@GarviNiaViewModel,
                                ImagesRelatedToGeneration(
                                    identifierish = mediaId,
                                    identifier2 = modelId
                                ),
                                relatedGenerations?.firstOrNull()?.createdAt?.toString(),
                                buttonTag,
                                isCut,
                                null,
                                3
                            ),
                            GenerationErrorContinuation(this@GarviNiaViewModel, null, 2)
                        )
                    }
                }
            }
        }
    }

    fun onAction(action: ShareAction2) {
        val state = stateHolder.value
        val content = state as? ContentState
        val currentVariation = content?.currentVariation
        val shareUrl = currentVariation?.url
        // The blueprint counts only when hasGifOutput() is true; otherwise it stays null and
        // sharing is blocked below.
        val blueprint = content?.let { current -> current.gifBlueprint?.takeIf { current.hasGifOutput() } }
        // All three conditions must hold, so a tap while gifProgress is set starts no second GIF
        // job.
        if (shareUrl != null && blueprint != null && content?.gifProgress == null) {
            val shareAction = when (action) {
                ShareAction2.SAVE -> ShareAction.Save
                ShareAction2.SHARE -> ShareAction.Share
                ShareAction2.COPY -> ShareAction.Copy
            }
            val shareParams = EventParams(
                shareAction = shareAction,
                mediaFormat = MediaFormat2.Gif,
                entryPoint = when (action) {
                    ShareAction2.SAVE -> EntryPoint.DownloadButton
                    ShareAction2.SHARE -> EntryPoint.ShareButton
                    ShareAction2.COPY -> EntryPoint.LongPress
                }
            )
            // The event is tracked before launching, so it is recorded even if the transform later
            // fails.
            analytics.track(StartedEvent(shareParams))

            launchWithHandler(
                TransformContinuation(this, action, shareUrl, blueprint, shareParams, null),
                GenerationErrorContinuation(this, null, 3)
            )
        }
    }

}

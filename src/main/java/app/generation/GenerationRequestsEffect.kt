/*
 * The image generation screen's reader of the requests its generation helper view model
 * (app.generation.viewmodel.GenerationViewModel, the screen view model's upsellHelper) hands over
 * through its actions helper's channel (u_2.f): closing the upsell, sharing media, saving media to
 * the device and changing visibility, which need what only the screen holds (a Context).
 */
package app.generation

import ai.leonardo.LeonardoApplication
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.generation.viewmodel.OpenGenerationResultRequest
import app.generation.viewmodel.SaveGenerationRequest
import app.generation.viewmodel.UpdateVisibilityRequest
import app.generation3.GenerationGroup
import app.mediatype.MediaTypes
import app.navigation2.DismissUpsell
import app.core.RemoteImageCacheTask
import app.remoteconfig.MediaStoreSaver
import app.ui3.UiHelpers
import app.remoteconfig.PublicDirectory
import di.SingletonComponentImpl
import generations.GenerationsRepository
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.generation.viewmodel.GenerationViewModel as GenerationHelper

/**
 * Collects [helper]'s requests while the screen is shown and carries each out: DismissUpsell
 * closes the upsell dialog, an [OpenGenerationResultRequest] shares the media at its address, a
 * [SaveGenerationRequest] saves the image or video at its address to the device's public folder,
 * and an [UpdateVisibilityRequest] makes the images private or public (announced to the screen's
 * view model, the helper's host) and then lets the helper end its loading state
 * (finishPendingAction), whether the update worked or not.
 */
@Composable
fun GenerationRequestsEffect(helper: GenerationHelper) {
    val context = LocalContext.current
    LaunchedEffect(helper) {
        for (request in helper.actions.f) {
            when (request) {
                DismissUpsell -> helper.dismissUpsellDialog()
                is OpenGenerationResultRequest -> shareGeneration(context, request.generationId)
                is SaveGenerationRequest -> saveGeneration(context, request)
                is UpdateVisibilityRequest -> try {
                    updateVisibility(context, helper, request)
                } catch (e: Exception) {
                    Timber.w(e, "Visibility update failed")
                } finally {
                    helper.finishPendingAction()
                }
            }
        }
    }
}

/** The generation groups the screen shows now: the history of the helper's host, the screen's view model. */
private fun shownGroups(helper: GenerationHelper): List<GenerationGroup> =
    (helper.host as? GenerationViewModel)?.getInputState()?.fetchedGenerationsMap?.values?.flatten().orEmpty()

/**
 * Downloads the media at [SaveGenerationRequest.generationId] (the history item's address) into
 * the public Pictures folder, or the Movies folder for a video, through the app's media store
 * saver. Logs and drops a failure.
 */
private suspend fun saveGeneration(context: Context, request: SaveGenerationRequest) {
    val url = request.generationId
    val saver = singletons(context)?.module?.mediaStoreSaver?.get() as? MediaStoreSaver ?: return
    val directory = if (request.isVideo) PublicDirectory.MOVIES else PublicDirectory.PICTURES
    val mimeType = MediaTypes.fromUrl(url) ?: if (request.isVideo) "video/mp4" else "image/jpeg"
    try {
        withContext(Dispatchers.IO) {
            saver.saveToFile(Uri.parse(url).lastPathSegment ?: "image", mimeType, directory, false) { URL(url).openStream() }
        }
    } catch (e: Exception) {
        Timber.w(e, "Saving generation %s failed", url)
    }
}

/**
 * Shares the media at [url]: downloaded into the app cache through the media store saver (the image
 * cache step of uploads), whose FileProvider URI goes to the share sheet. Logs and drops a failure.
 */
private suspend fun shareGeneration(context: Context, url: String) {
    val saver = singletons(context)?.module?.mediaStoreSaver?.get() as? MediaStoreSaver ?: return
    try {
        val uri = withContext(Dispatchers.IO) { RemoteImageCacheTask(0, url, saver, null, true).invoke(this) }
        UiHelpers.shareMedia(context, uri, null)
    } catch (e: Exception) {
        Timber.w(e, "Sharing %s failed", url)
    }
}

/**
 * Makes the images [UpdateVisibilityRequest.generationIds] private when any of them is public now
 * (hasPublic), else public, through the generations repository, one call per generation group
 * that holds some of them.
 */
private suspend fun updateVisibility(context: Context, helper: GenerationHelper, request: UpdateVisibilityRequest) {
    val repository = singletons(context)?.module?.generationsRepository?.get() as? GenerationsRepository ?: return
    for (group in shownGroups(helper)) {
        val imageIds = group.generations.map { it.id }.filter { it in request.generationIds }
        if (imageIds.isNotEmpty()) repository.setImagesPublic(group.details.id, imageIds, !request.hasPublic)
    }
    (helper.host as? GenerationViewModel)?.visibilityUpdates?.run {
        emit(Triple(request.feed, request.generationIds.toSet(), !request.hasPublic))
        emit(null)
    }
}

/** The application's singleton component, as MainActivity reads it; null for another application. */
private fun singletons(context: Context): SingletonComponentImpl? =
    (context.applicationContext as? LeonardoApplication)?.generatedComponent() as? SingletonComponentImpl

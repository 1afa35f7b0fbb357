/*
 * The media actions of the generation detail screen and what the screen does with them once the
 * detail view model hands them back as effects: save the image shown to the gallery, share it
 * through the file provider, or copy its prompt or link to the clipboard; and the upscale sheet
 * the screen opens when the view model asks for an upscale.
 */
package garvinia

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import analytics.events.ShareAction
import androidx.navigation.NavController
import app.navigation2.NorvevelSheet
import android.content.Context
import app.clipboard.ClipboardHelper
import app.core.RemoteImageCacheTask
import app.ui3.shareMedia
import generations.GenerationDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.PluginKey
import reader.GenerationReader
import timber.log.Timber

/** The detail screen's button for [action] was tapped: Save, Share, Copy (the prompt) or CopyLink. */
data class MediaActionClicked(val action: ShareAction) : GenerationAction

/**
 * Carries out [effect] from [viewModel] for the image shown in [generation]: a [MediaActionClicked]
 * saves it to the public Pictures folder, shares it from the cache through the file provider, or
 * copies its prompt or address; other effects are left to the screen. A failed save or share is
 * logged and dropped.
 */
suspend fun runDetailEffect(context: Context, viewModel: DetailViewModel, generation: GenerationDetail?, effect: Any) {
    val action = (effect as? MediaActionClicked)?.action ?: return
    val image = generation?.images?.getOrNull(viewModel.currentVariationIndex.value) ?: return
    // The graph hands the view model the media store saver inside its generation reader.
    val saver = ((viewModel.generationReader as GenerationReader).source as PluginKey).mediaStoreSaver
    val clipboard = viewModel.clipboardCopier as ClipboardHelper
    try {
        when (action) {
            ShareAction.Save -> withContext(Dispatchers.IO) { RemoteImageCacheTask(0, image.url, saver, null, false).invoke(this) }
            ShareAction.Share -> shareMedia(context, withContext(Dispatchers.IO) { RemoteImageCacheTask(0, image.url, saver, null, true).invoke(this) }, null)
            ShareAction.Copy -> ClipboardHelper.copyText(clipboard, image.generation?.generationParamsFragment?.prompt)
            ShareAction.CopyLink -> ClipboardHelper.copyText(clipboard, image.url)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.w(e, "Detail action %s failed", action)
    }
}

/**
 * Opens the upscale sheet from the viewer for [image], the image shown when the upscale was asked
 * for; an image without its generation's size opens nothing.
 */
fun openUpscaleSheet(navController: NavController, image: GeneratedImageFragment_Unauthenticated?) {
    val params = image?.generation?.generationParamsFragment ?: return
    OpenNorvevel(
        NorvevelSheet(image.id, NorvevelSourceKind.Generated, params.imageWidth, params.imageHeight, image.url, NorvevelEntryPoint.Viewer),
    ).onEvent(navController)
}

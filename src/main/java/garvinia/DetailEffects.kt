/*
 * The media actions of the generation detail screen and what the screen does with them once the
 * detail view model hands them back as effects: save the image shown (a video's mp4) to the
 * gallery, share it through the file provider, or copy its prompt or link to the clipboard, or save
 * or share a video as a GIF; and the upscale sheet the screen opens when the view model asks for an upscale.
 */
package garvinia

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import analytics.events.EntryPoint
import analytics.events.EventParams
import analytics.events.MediaFormat2
import analytics.events.ShareAction
import androidx.navigation.NavController
import app.navigation2.NorvevelSheet
import android.content.Context
import android.net.Uri
import app.garvinia.GifActionSelected
import app.gif.GifSettings
import app.gif.VideoGifConverter
import app.gif.VideoTools
import app.mediatype.MediaTypes
import app.remoteconfig.MediaStoreSaver
import app.remoteconfig.PublicDirectory
import java.io.File
import java.net.URL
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
 * saves it to the public Pictures folder (a video's mp4 to the Movies folder), shares it from the
 * cache through the file provider (the share sheet reports the app picked as a completed share from
 * the share button), or copies its prompt or address; other effects are left to the screen. A
 * failed save or share is logged and dropped.
 */
suspend fun runDetailEffect(context: Context, viewModel: DetailViewModel, generation: GenerationDetail?, effect: Any) {
    if (effect is GifActionSelected) return exportGif(context, viewModel, generation, effect.action)
    val action = (effect as? MediaActionClicked)?.action ?: return
    val image = generation?.images?.getOrNull(viewModel.currentVariationIndex.value) ?: return
    // The graph hands the view model the media store saver inside its generation reader.
    val saver = ((viewModel.generationReader as GenerationReader).source as PluginKey).mediaStoreSaver
    val clipboard = viewModel.clipboardCopier as ClipboardHelper
    // A video (its "Video" format chosen: a GIF goes through exportGif) is downloaded and shared as
    // its mp4.
    val video = image.motionMP4URL
    try {
        when (action) {
            ShareAction.Save -> withContext(Dispatchers.IO) {
                if (video != null) saveVideo(saver, video, false) else RemoteImageCacheTask(0, image.url, saver, null, false).invoke(this)
            }
            ShareAction.Share -> shareMedia(context, withContext(Dispatchers.IO) {
                if (video != null) saveVideo(saver, video, true) else RemoteImageCacheTask(0, image.url, saver, null, true).invoke(this)
            }, EventParams(ShareAction.Share, if (video != null) MediaFormat2.Video else MediaFormat2.Image, EntryPoint.ShareButton))
            ShareAction.Copy -> ClipboardHelper.copyText(clipboard, image.generation?.generationParamsFragment?.prompt)
            ShareAction.CopyLink -> ClipboardHelper.copyText(clipboard, image.url)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.w(e, "Detail action %s failed", action)
    }
}

/**
 * Downloads the video at [url] into the public Movies folder, or into the cache when [toCache]
 * (shared through the file provider), under the address's last path segment; gives its URI.
 */
private fun saveVideo(saver: MediaStoreSaver, url: String, toCache: Boolean): Uri =
    saver.saveToFile(Uri.parse(url).lastPathSegment ?: "video", MediaTypes.fromUrl(url) ?: "video/mp4", PublicDirectory.MOVIES, toCache) { URL(url).openStream() }

/**
 * Saves or shares the video of the image shown as a GIF: the video is downloaded into the cache,
 * [VideoGifConverter] writes its frames as a GIF, which is then saved to the public Pictures folder
 * (Save) or shared from the cache through the file provider. A failed export is logged and dropped.
 */
private suspend fun exportGif(context: Context, viewModel: DetailViewModel, generation: GenerationDetail?, action: garvinia.ShareAction) {
    val image = generation?.images?.getOrNull(viewModel.currentVariationIndex.value) ?: return
    val video = image.motionMP4URL ?: return
    val saver = ((viewModel.generationReader as GenerationReader).source as PluginKey).mediaStoreSaver
    try {
        val uri = withContext(Dispatchers.IO) {
            val source = RemoteImageCacheTask(0, video, saver, null, true).invoke(this)
            val gif = File(context.cacheDir, "gif").apply { mkdirs() }.resolve(image.id + ".gif")
            VideoGifConverter(GifSettings(480, 15, 0, 1.0), VideoTools(context, Dispatchers.IO), source, gif) {}.convert()
            RemoteImageCacheTask(0, Uri.fromFile(gif).toString(), saver, null, action != garvinia.ShareAction.Save).invoke(this)
        }
        if (action != garvinia.ShareAction.Save) shareMedia(context, uri, EventParams(ShareAction.Share, MediaFormat2.Gif, EntryPoint.ShareButton))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.w(e, "GIF %s failed", action)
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

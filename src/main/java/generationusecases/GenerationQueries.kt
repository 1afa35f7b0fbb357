/*
 * Read-only use cases over the generations repository that the DI graph builds for the
 * generation detail view model and, with kind 1, for the home view model's feed pages; with
 * kind 2 the image-source picker also builds the upscale sheet's route for an image its FAB
 * picked.
 */
package generationusecases

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import android.graphics.BitmapFactory
import app.feed.FeedPageRequest
import app.home.ui.HomeFeedGeneration
import app.model3.SelectedGuidanceMedia
import app.navigation2.NorvevelSheet
import generations.GenerationsRepository
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries over [repository]; [kind] is the merged use case the DI graph built (0, 2 and 3 for the
 * detail screen, 1 for the home feed). The detail screen loads through GenerationSync; the home
 * screen loads its feed pages with [loadGenerations]; the image-source picker opens the upscale
 * sheet with [norvevelSheet] and calls [refresh] each time it is shown.
 */
class GenerationQueries(
    private val repository: GenerationsRepository,
    private val kind: Int,
) {
    /**
     * One page of the home feed for [request], at most [limit] generations created before
     * [createdBefore]: the last loaded generation's [HomeFeedGeneration.createdAt] as text (epoch
     * milliseconds), null for the first page. Each generation (its id, or the image's when the
     * server leaves the generation out) carries the cursors the next page continues after.
     */
    suspend fun loadGenerations(request: FeedPageRequest, createdBefore: String?, limit: Int): List<HomeFeedGeneration> {
        val before = createdBefore?.toLongOrNull()?.let { Instant.ofEpochMilli(it).toString() }
        return repository.feedPage(request, before, limit).map { image ->
            HomeFeedGeneration(
                id = image.generation?.generationParamsFragment?.id ?: image.id,
                url = image.url,
                createdAt = epochMillisOf(image.cursor),
                feedCursor = image.trendingScore,
                topCursor = image.likeCount,
            )
        }
    }

    /** The server's timestamp [timestamp] in epoch milliseconds (UTC when it has no offset); null if unreadable. */
    private fun epochMillisOf(timestamp: String): Long? =
        runCatching { OffsetDateTime.parse(timestamp).toInstant().toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(timestamp).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()

    /** Image sizes (width to height) read so far, by image URL; [refresh] forgets them. */
    private val sizesByUrl = ConcurrentHashMap<String, Pair<Int, Int>>()

    /**
     * The upscale sheet's route for [media], picked from the FAB: its id, kind (Uploaded or
     * Generated), pixel size read from its URL, URL and the Fab entry point. A generated image
     * also passes its own id as the generated image id and the ids of the upscales it already has
     * (so that the sheet tells its new upscale from them). Throws when the media has no id or its
     * size can't be read, so the sheet never opens with an unknown size.
     */
    suspend fun norvevelSheet(media: SelectedGuidanceMedia): NorvevelSheet {
        val imageId = media.id ?: throw IllegalStateException("The image to upscale has no id")
        val (width, height) = sizesByUrl[media.url] ?: readSize(media.url)?.also { sizesByUrl[media.url] = it }
            ?: throw IllegalStateException("Could not read the size of the image to upscale")
        val kind = if (media.isUploaded) NorvevelSourceKind.Uploaded else NorvevelSourceKind.Generated
        return NorvevelSheet(
            sourceId = imageId,
            sourceType = kind,
            sourceWidth = width,
            sourceHeight = height,
            sourceUrl = media.url,
            entryPoint = NorvevelEntryPoint.Fab,
            generatedImageId = if (media.isUploaded) null else imageId,
            knownVariationIds = if (media.isUploaded) emptyList() else repository.imageUpscaleIds(imageId),
        )
    }

    /** Forgets the image sizes read so far, so the next upscale pick reads its image again. */
    fun refresh() {
        sizesByUrl.clear()
    }

    /**
     * The pixel size of the image at [url], from its header only (no pixels are decoded); null
     * when the data is no readable image.
     */
    private suspend fun readSize(url: String): Pair<Int, Int>? = withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        URL(url).openStream().use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
    }
}

/*
 * Read-only use cases over the generations repository that the DI graph builds for the
 * generation detail view model and, with kind 1, for the home view model's feed pages.
 */
package generationusecases

import app.feed.FeedPageRequest
import app.home.ui.HomeFeedGeneration
import generations.GenerationsRepository
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Queries over [repository]; [kind] is the merged use case the DI graph built (0, 2 and 3 for the
 * detail screen, 1 for the home feed). The detail screen loads through GenerationSync; the home
 * screen loads its feed pages with [loadGenerations].
 */
class GenerationQueries(
    private val repository: GenerationsRepository,
    private val kind: Int,
) {
    /**
     * One page of the home feed for [request], at most [limit] generations created before
     * [createdBefore]: the last loaded generation's [HomeFeedGeneration.createdAt] as text (epoch
     * milliseconds), null for the first page. Each generation carries the cursors the next page
     * continues after.
     */
    suspend fun loadGenerations(request: FeedPageRequest, createdBefore: String?, limit: Int): List<HomeFeedGeneration> {
        val before = createdBefore?.toLongOrNull()?.let { Instant.ofEpochMilli(it).toString() }
        return repository.feedPage(request, before, limit).map { image ->
            HomeFeedGeneration(
                id = image.id,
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
}

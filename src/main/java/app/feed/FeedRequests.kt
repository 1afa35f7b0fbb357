/*
 * The home feed's tabs and the page requests the home view model builds for each: featured and
 * trending pages continue after a trending score, top pages after a like count, and the new feed
 * pages only by date.
 */
package app.feed

/** A tab of the home feed. */
enum class Key2 { Featured, Trending, New, Top }

/** A request for one page of a home feed tab. */
sealed interface FeedPageRequest

/** A page of the featured tab after [trendingScore] (null: the first page). */
data class FeaturedRequest(val trendingScore: Double?) : FeedPageRequest

/** A page of the trending tab after [trendingScore] (null: the first page). */
data class TrendingRequest(val trendingScore: Double?) : FeedPageRequest

/** A page of the top tab after [likeCount] (null: the first page). */
data class TopRequest(val likeCount: Int?) : FeedPageRequest

/** A page of the new tab; it pages by date only. */
data object NewRequest : FeedPageRequest

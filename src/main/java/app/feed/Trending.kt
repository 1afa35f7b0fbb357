/*
 * ParcelableModel holding a nullable Double trendingScore, restored with null kept.
 */
package app.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class Trending(
    val trendingScore: Double?,
) : ParcelableModel()

/*
 * ParcelableModel with a nullable likeCount, so null stays distinct from zero.
 */
package app.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class Top(
    val likeCount: Int?,
) : ParcelableModel()

/*
 * The where clauses of the generated-image queries that page through a feed: the featured
 * creations of a home feed tab (New, Top, Trending) and the images related to a generation (same
 * model, or same PhotoReal version). Each page continues after the last image of the one before:
 * created before its cursor, and for the Top and Trending tabs after its like count or trending
 * score. Only public images of output types the app can show are asked for.
 */
package app.creations

import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Float8_comparison_exp
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.PHOTO_REAL_VERSIONS_comparison_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.feed.HomeFeed
import app.feed.ImagesRelatedToGeneration
import app.feed.ImagesRelatedToPhotoRealGeneration
import app.feed.ParcelableRecord
import app.feed.Top
import app.feed.Trending
import com.apollographql.apollo.api.Optional

/**
 * The where clause of one page of the feed [feed]: public images created before [createdBefore]
 * (a timestamp, or the text now() for a first page) whose generation's output type is among
 * [supportedOutputTypes] (or an older generation without one), and
 * - for a home feed tab sorted by likes (Top) or trending score (Trending) that carries the last
 *   image's count or score: images after it in that order (a lower value, or the same value and
 *   older);
 * - for images related to a generation: images of other generations of the same model;
 * - for images related to a PhotoReal generation: images of other PhotoReal generations of the
 *   same PhotoReal version (any version when it has none);
 * together with every clause of [extraConditions].
 */
fun buildFilter(
    feed: ParcelableRecord,
    createdBefore: String,
    supportedOutputTypes: List<String>,
    extraConditions: List<Generated_images_bool_exp>,
): Generated_images_bool_exp {
    val olderThanCursor = Generated_images_bool_exp(
        createdAt = Optional.present(Timestamp_comparison_exp(_lt = Optional.present(createdBefore))),
    )
    val isPublic = Generated_images_bool_exp(`public` = Optional.present(Boolean_comparison_exp(_eq = Optional.present(true))))
    val supportedMedia = supportedOutputTypes.excludingUnsupportedNewMedia()
    val conditions = mutableListOf(isPublic)
    if (supportedMedia.isNotEmpty()) {
        conditions += Generated_images_bool_exp(
            generation = Optional.present(Generations_bool_exp(_and = Optional.present(supportedMedia))),
        )
    }
    when (feed) {
        is HomeFeed -> conditions += when (val sort = feed.filterType) {
            is Top -> afterInOrder(
                sort.likeCount?.let { Generated_images_bool_exp(likeCount = Optional.present(Int_comparison_exp(_lt = Optional.present(it)))) },
                sort.likeCount?.let { Generated_images_bool_exp(likeCount = Optional.present(Int_comparison_exp(_eq = Optional.present(it)))) },
                olderThanCursor,
            )
            is Trending -> afterInOrder(
                sort.trendingScore?.let { Generated_images_bool_exp(trendingScore = Optional.present(Float8_comparison_exp(_lt = Optional.present(it)))) },
                sort.trendingScore?.let { Generated_images_bool_exp(trendingScore = Optional.present(Float8_comparison_exp(_eq = Optional.present(it)))) },
                olderThanCursor,
            )
            else -> olderThanCursor
        }
        is ImagesRelatedToGeneration -> {
            conditions += olderThanCursor
            conditions += Generated_images_bool_exp(
                generationId = Optional.present(Uuid_comparison_exp(_neq = Optional.present(feed.generationId))),
            )
            conditions += Generated_images_bool_exp(
                generation = Optional.present(
                    Generations_bool_exp(modelId = Optional.present(Uuid_comparison_exp(_eq = Optional.present(feed.modelId)))),
                ),
            )
        }
        is ImagesRelatedToPhotoRealGeneration -> {
            conditions += olderThanCursor
            conditions += Generated_images_bool_exp(
                generationId = Optional.present(Uuid_comparison_exp(_neq = Optional.present(feed.generationId))),
            )
            val photoReal = Generations_bool_exp(photoReal = Optional.present(Boolean_comparison_exp(_eq = Optional.present(true))))
            val version = feed.photoRealVersion?.name?.let {
                Generations_bool_exp(photoRealVersion = Optional.present(PHOTO_REAL_VERSIONS_comparison_exp(_eq = Optional.present(it))))
            }
            conditions += Generated_images_bool_exp(
                generation = Optional.present(Generations_bool_exp(_and = Optional.present(listOfNotNull(photoReal, version)))),
            )
        }
        else -> conditions += olderThanCursor
    }
    conditions += extraConditions
    return Generated_images_bool_exp(_and = Optional.present(conditions))
}

/**
 * The images after the last one of a page sorted by a count or score: [lower] (a lower value) or
 * [same] (the same value) and [olderThanCursor]; with no value (a first page) only
 * [olderThanCursor].
 */
private fun afterInOrder(
    lower: Generated_images_bool_exp?,
    same: Generated_images_bool_exp?,
    olderThanCursor: Generated_images_bool_exp,
): Generated_images_bool_exp =
    if (lower == null || same == null) {
        olderThanCursor
    } else {
        Generated_images_bool_exp(
            _or = Optional.present(
                listOf(lower, Generated_images_bool_exp(_and = Optional.present(listOf(same, olderThanCursor)))),
            ),
        )
    }

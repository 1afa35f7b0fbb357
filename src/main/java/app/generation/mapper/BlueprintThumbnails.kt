/*
 * Picks the picture that stands for a blueprint from its thumbnails, for the blueprint details of
 * a generation.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment

/**
 * The URL of the thumbnail named "thumbnailUrl" (in any case), else the first thumbnail's URL;
 * an empty list gives the empty text.
 */
fun List<BlueprintThumbnailFragment>.joinThumbnails(): String? =
    firstOrNull { it.name.equals("thumbnailUrl", ignoreCase = true) }?.url
        ?: firstOrNull()?.url
        ?: ""

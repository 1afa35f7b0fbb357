/*
 * The thumbnail URLs of a blueprint as its mappers give them: the URL that stands for the
 * blueprint among its named thumbnails, and the same picture asked for at a smaller width.
 */
package app.blueprint.mapping

import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment
import android.net.Uri
import config.ImageSize

/**
 * Thumbnail URL helpers of the blueprint mappers (which name them by the helper classes the
 * compiled code kept them in).
 */
object BlueprintThumbnailUrls {

    /**
     * The URL of the thumbnail named "thumbnailUrl" (in any case), else the first thumbnail's URL;
     * an empty list gives the empty text.
     */
    fun findThumbnailUrl(thumbnails: List<BlueprintThumbnailFragment>): String =
        thumbnails.firstOrNull { it.name.equals("thumbnailUrl", ignoreCase = true) }?.url
            ?: thumbnails.firstOrNull()?.url
            ?: ""

    /**
     * [uri] asking for the picture [size] wide: its query keeps each other parameter once (with
     * its first value) and sets "w" to the size's width. An empty URI stays empty.
     */
    fun toOptimisedUrl(uri: Uri, size: ImageSize): String {
        if (uri.toString().isEmpty()) return uri.toString()
        val builder = uri.buildUpon().clearQuery()
        for (key in uri.queryParameterNames.filter { it != "w" }) {
            builder.appendQueryParameter(key, uri.getQueryParameter(key))
        }
        builder.appendQueryParameter("w", size.width.toString())
        return builder.toString()
    }
}

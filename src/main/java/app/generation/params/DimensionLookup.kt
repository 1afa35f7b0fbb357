/*
 * Resolves a size key to width and height within an aspect-ratio option, and a style id to the
 * matching preset style or to a new one carrying only that id.
 */
package app.generation.params

import app.config.fields.AspectRatioOption
import app.guidance2.PresetStyle
import app.dispatch6.DispatchLambda
import factory.LazyFactory

val lookupPair = LazyFactory.create(DispatchLambda(22), DispatchLambda(23))

internal fun findSizeDimensions(
    aspectRatio: AspectRatioOption,
    sizeKey: kotlin.String,
): Pair<kotlin.Int, kotlin.Int>? {
    // Matches on the entry's value or its map key, ignoring case; a match whose width or height is
    // zero or less gives null.
    val size = aspectRatio
        .sizes
        .entries
        .find { it.value.value.equals(sizeKey, ignoreCase = true) || it.key.equals(sizeKey, ignoreCase = true) }
        ?.value
        ?.takeIf { it.width > 0 && it.height > 0 }
    return size?.let { Pair(it.width, it.height) }
}

internal fun findOrCreateState(
    styleId: kotlin.String?,
    styles: kotlin.collections.List<PresetStyle>,
): PresetStyle? = when {
    styleId == null -> null
    else -> styles.find { it.id == styleId } ?: PresetStyle(id = styleId)
}

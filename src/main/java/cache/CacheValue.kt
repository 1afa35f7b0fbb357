/*
 * Cached result pairing a Painter image with an extras map stored through toImmutableMap. Equality
 * and hashing combine both fields the same way CacheKey does (31 times the image hash plus the
 * extras hash), so two values are equal only when image and extras both match.
 */
package cache

import app.util4.toImmutableMap
import sorting.Painter

public class CacheValue(public val image: Painter, extras: Map<String, String>) {
    public val extras: Map<String, String> = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CacheValue && image == other.image && extras == other.extras) return true
        return false
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}

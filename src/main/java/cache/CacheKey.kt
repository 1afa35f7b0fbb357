/*
 * Cache lookup key pairing a string with an extras map stored through toImmutableMap; equals and
 * hashCode use exactly these two fields, so equal keys always hash alike and find the same entry.
 */
package cache

import app.util4.toImmutableMap

public class CacheKey(public val key: String, extras: Map<String, String>) {
    public val extras: Map<String, String> = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CacheKey && key == other.key && extras == other.extras) return true
        return false
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}

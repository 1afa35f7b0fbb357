/*
 * Converts a nullable NavDestination to and from a JSON string so it can travel in a Bundle or a
 * route.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavType
import app.navigation2.NavDestination
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * [NavType] that stores a nullable [NavDestination] in navigation arguments as JSON.
 */
internal class DestinationNavType(isNullableAllowed: Boolean) : NavType<NavDestination?>(
    isNullableAllowed = isNullableAllowed
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): NavDestination? {
        // A missing key yields null without decoding, and a stored "null" string also decodes to
        // null.
        return bundle.getString(key)?.let { Json.decodeFromString<NavDestination?>(it) }
    }

    override fun parseValue(value: String): NavDestination? {
        return Json.decodeFromString<NavDestination?>(value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: NavDestination?
    ) {
        // Null is written as the JSON text null rather than omitted, and get turns it back into
        // null.
        bundle.putString(
            key,
            Json.encodeToString<NavDestination?>(value)
        )
    }

    override fun serializeAsValue(value: NavDestination?): String {
        return Json.encodeToString<NavDestination?>(value)
    }
}

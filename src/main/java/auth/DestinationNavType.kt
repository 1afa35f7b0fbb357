/*
 * Converts nullable navigation routes to and from JSON strings, so they can be stored in a Bundle
 * or in a route string. Every method looks up the serializer for NavigationRoute? in the default
 * decoder's module on each call and casts it. The base class receives isNullableAllowed.
 */
package auth

import android.os.Bundle
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import androidx.navigation.NavType
import app.navigation2.NavigationDestination as NavigationRoute
import kotlinx.serialization.KSerializer

class DestinationNavType (
    isNullableAllowed: Boolean,
) : NavType<NavigationRoute?> (isNullableAllowed) {
    override fun get (bundle: Bundle, key: String): NavigationRoute? {
        // A missing key, or a null string, returns null without decoding anything.
        val string = bundle.getString (key)
        return if (string != null) Json.Default.decodeFromString (
            Json.Default.serializersModule.serializer (typeOf<NavigationRoute?> ()) as KSerializer<NavigationRoute?>,
            string
        ) else null
    }

    /**
     * Unlike get, this decodes its input every time, with no null shortcut.
     */
    override fun parseValue (value: String): NavigationRoute? =
        Json.Default.decodeFromString (
            Json.Default.serializersModule.serializer (typeOf<NavigationRoute?> ()) as KSerializer<NavigationRoute?>,
            value
        )

    /**
     * The value is always written as a JSON string, including when it is null, so get finds a
     * string under the key.
     */
    override fun put (bundle: Bundle, key: String, value: NavigationRoute?) {
        bundle.putString (
            key, Json.Default.encodeToString (
                Json.Default.serializersModule.serializer (typeOf<NavigationRoute?> ()) as KSerializer<NavigationRoute?>,
                value
            )
        )
    }

    override fun serializeAsValue (value: NavigationRoute?): String =
        Json.Default.encodeToString (
            Json.Default.serializersModule.serializer (typeOf<NavigationRoute?> ()) as KSerializer<NavigationRoute?>,
            value
        )
}

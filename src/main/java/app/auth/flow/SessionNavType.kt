/*
 * Lets navigation arguments carry an optional AppRoute by encoding it as JSON through the shared
 * JsonCodec instance. put and serializeValue encode, and get and parseValue decode, so the Bundle
 * path and the string path use the same format.
 */
package app.auth.flow

import android.os.Bundle
import app.navigation4.AppRoute
import androidx.navigation.NavType
import json.codec.JsonCodec

/**
 * A [NavType] for nullable [AppRoute] values, stored as JSON strings.
 */
internal class SessionNavType(isNullableAllowed: Boolean) : NavType<AppRoute?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): AppRoute? {
        // A missing key gives null without calling the decoder.
        return bundle.getString(key)?.let { inputValue ->
            JsonCodec.instance.decodeFromString<AppRoute?>(inputValue)
        }
    }

    override fun parseValue(value: String): AppRoute? {
        return JsonCodec.instance.decodeFromString<AppRoute?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: AppRoute?) {
        // A null route is passed to the encoder, not skipped.
        bundle.putString(key, JsonCodec.instance.encodeToString<AppRoute?>(value))
    }

    override fun serializeValue(value: AppRoute?): String {
        return JsonCodec.instance.encodeToString<AppRoute?>(value)
    }
}

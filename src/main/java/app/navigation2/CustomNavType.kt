/*
 * Navigation argument type for a Parcelable T. It keeps values in a Bundle as Parcelables but
 * writes them into route strings as URI-encoded JSON through the given serializer, and it does not
 * allow null values.
 */
package app.navigation2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

 class CustomNavType<T : Parcelable>(
    private val type: Class<T>,
    private val serializer: KSerializer<T>,
) : NavType<T>(false) {
    val typeName = type.name

    override fun get(bundle: Bundle, key: String): T? {
        // API 33 and above use the class-checked getParcelable, and older versions fall back to
        // the deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, type) as T
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }
    }

    override val name: String
        get() = typeName

    override fun parseValue(value: String): T {
        return Json.decodeFromString(serializer, value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: T,
    ) {
        bundle.putParcelable(key, value)
    }

    override fun serializeAsValue(value: T): String {
        return Uri.encode(Json.encodeToString(serializer, value))
    }
}

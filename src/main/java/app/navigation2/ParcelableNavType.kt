/*
 * Navigation argument type for a Parcelable class. Bundles hold the object itself, while route
 * strings carry it as URI-encoded JSON written and parsed with the given serializer, which must
 * match the class.
 */
package app.navigation2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class ParcelableNavType(
    private val type: Class<out Parcelable>,
    val serializer: KSerializer<*>
) : NavType<Parcelable>(isNullableAllowed = false) {
    val className: String = type.name
    /**
     * The type's name is the class's fully qualified name.
     */
    override val name: String
        get() = className

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Parcelable? {
        // API 33 and later use the class-checked getter, and older releases fall back to the
        // deprecated untyped one.
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, type) as Parcelable?
        } else {
            bundle.getParcelable(key)
        }
    }
    override fun parseValue(value: String): Parcelable {
        return Json.decodeFromString(serializer, value) as Parcelable
    }

    override fun put(bundle: Bundle, key: String, value: Parcelable) {
        bundle.putParcelable(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: Parcelable): String {
        val serialized = Json.encodeToString(serializer as KSerializer<Parcelable>, value)
        return Uri.encode(serialized)
    }
}

/*
 * Navigation argument type for a Parcelable S. Values travel in a Bundle as Parcelables and in
 * route strings as URI-encoded JSON produced by the given serializer.
 */
package app.navigation4

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class CustomNavType<S>(
  private val type: Class<S>,
  private val serializer: KSerializer<S>,
) : NavType<S>(isNullableAllowed = false) where S : Parcelable {
  private val typeName: String = type.name

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): S? =
    if (Build.VERSION.SDK_INT >= 33) {
      // From API 33, the class is passed to getParcelable.
      bundle.getParcelable(key, type) as S
    } else {
      bundle.getParcelable(key)
    }

  override fun parseValue(value: String): S = Json.decodeFromString(serializer, value)

  override fun put(bundle: Bundle, key: String, value: S) {
    bundle.putParcelable(key, value)
  }

  /**
   * URI-encodes the JSON so braces and quotes survive inside a route string.
   */
  override fun serializeValue(value: S): String = Uri.encode(Json.encodeToString(serializer, value))

  override val name: String
    get() = typeName
}

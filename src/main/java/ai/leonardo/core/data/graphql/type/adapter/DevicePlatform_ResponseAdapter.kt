/*
 * Maps the DevicePlatform enum to a plain JSON string in both directions. fromJson reads a string
 * and resolves it with safeValueOf, and toJson writes back that constant's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.DevicePlatform
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object DevicePlatform_ResponseAdapter : Adapter<DevicePlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DevicePlatform {
    // The string is checked by requireNonEmptyString before it is turned into a constant.
    val rawValue = reader.nextString()!!
    return DevicePlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DevicePlatform
  ) {
    // Writes only the raw string, with no name, so the caller must already have written the key.
    writer.value(value.rawValue)
  }
}

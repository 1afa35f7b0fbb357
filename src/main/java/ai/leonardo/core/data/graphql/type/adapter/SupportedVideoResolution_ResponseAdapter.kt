/*
 * Converts SupportedVideoResolution to and from its JSON string form for Apollo: fromJson reads a
 * string and maps it through safeValueOf, and toJson writes the value's rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.SupportedVideoResolution
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SupportedVideoResolution_ResponseAdapter : Adapter<SupportedVideoResolution> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedVideoResolution {
    // A JSON null makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return SupportedVideoResolution.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SupportedVideoResolution) {
    writer.value(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

object GoogleOoapFrequency_ResponseAdapter : Adapter<GoogleOoapFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleOoapFrequency {
    // The !! makes a JSON null fail with a NullPointerException. Mapping the string to a constant
    // is left to safeValueOf.
    return GoogleOoapFrequency.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapFrequency,
  ) {
    writer.m0(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.LoraFocusType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LoraFocusType_ResponseAdapter : Adapter<LoraFocusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoraFocusType {
    val rawValue = v1.a_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Turning an unrecognised string into an enum is left to safeValueOf rather than valueOf.
    return LoraFocusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoraFocusType,
  ) {
    // Writes rawValue, not the enum constant's name.
    writer.value(value.rawValue)
  }
}

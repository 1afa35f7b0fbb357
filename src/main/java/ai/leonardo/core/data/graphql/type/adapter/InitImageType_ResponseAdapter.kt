package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.InitImageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object InitImageType_ResponseAdapter : Adapter<InitImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitImageType {
    val rawValue = v1.a_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Turning an unrecognised string into an enum is left to safeValueOf rather than valueOf.
    return InitImageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitImageType,
  ) {
    // Writes rawValue, not the enum constant's name.
    writer.value(value.rawValue)
  }
}

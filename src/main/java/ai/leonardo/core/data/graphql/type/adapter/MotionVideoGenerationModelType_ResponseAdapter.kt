package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationModelType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MotionVideoGenerationModelType_ResponseAdapter : Adapter<MotionVideoGenerationModelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotionVideoGenerationModelType {
    val rawValue = v1.a_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Turning an unrecognised string into an enum is left to safeValueOf rather than valueOf.
    return MotionVideoGenerationModelType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MotionVideoGenerationModelType,
  ) {
    // Writes rawValue, not the enum constant's name, and is also used when encoding the model
    // input field.
    writer.value(value.rawValue)
  }
}

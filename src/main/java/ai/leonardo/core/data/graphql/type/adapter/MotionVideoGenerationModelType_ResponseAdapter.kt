package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationModelType
import em.a_2
import em.o_2
import im.f_2
import im.g_2

object MotionVideoGenerationModelType_ResponseAdapter : a_2<MotionVideoGenerationModelType> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): MotionVideoGenerationModelType {
    val rawValue = v1.a_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Turning an unrecognised string into an enum is left to safeValueOf rather than valueOf.
    return MotionVideoGenerationModelType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MotionVideoGenerationModelType,
  ) {
    // Writes rawValue, not the enum constant's name, and is also used when encoding the model
    // input field.
    writer.Y(value.rawValue)
  }
}

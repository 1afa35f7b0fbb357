package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.LoraFocusType
import em.a_2
import em.o_2
import im.f_2
import im.g_2

object LoraFocusType_ResponseAdapter : a_2<LoraFocusType> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): LoraFocusType {
    val rawValue = v1.a_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")

    // Turning an unrecognised string into an enum is left to safeValueOf rather than valueOf.
    return LoraFocusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: LoraFocusType,
  ) {
    // Writes rawValue, not the enum constant's name.
    writer.Y(value.rawValue)
  }
}

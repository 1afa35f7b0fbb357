package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ElementInput
import em.a_2
import em.c_2
import em.g0_2
import em.o_2
import im.f_2
import im.g_2

object ElementInput_InputAdapter : a_2<ElementInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ElementInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ElementInput,
  ) {
    // akUUID and weight are always written. Only focus is optional.
    writer.O("akUUID")
    c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
    if (value.focus is g0_2) {
      writer.O("focus")
      c_2.e(c_2.b(LoraFocusType_ResponseAdapter)).G(writer, customScalarAdapters, value.focus)
    }
    writer.O("weight")
    c_2.c.toJson(writer, customScalarAdapters, value.weight)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ImageInput
import em.a_2
import em.c_2
import em.o_2
import im.f_2
import im.g_2

object ImageInput_InputAdapter : a_2<ImageInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ImageInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ImageInput,
  ) {
    // Both fields are written with no presence check.
    writer.O("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.O("type")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}

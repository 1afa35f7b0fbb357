package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ContextImagesInput
import em.a_2
import em.c_2
import em.g0_2
import em.o_2
import im.f_2
import im.g_2

object ContextImagesInput_InputAdapter : a_2<ContextImagesInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ContextImagesInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ContextImagesInput,
  ) {
    // attributes is written only when it is a g0_2. Otherwise the key is left out entirely.
    if (value.attributes is g0_2) {
      writer.O("attributes")
      c_2.e(c_2.j).G(writer, customScalarAdapters, value.attributes)
    }
    // id and type are always written.
    writer.O("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.O("type")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}

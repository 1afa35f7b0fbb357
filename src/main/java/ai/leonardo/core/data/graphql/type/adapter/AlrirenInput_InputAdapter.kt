package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.AlrirenInput
import em.a_2
import em.c_2
import em.g0_2
import em.o_2
import im.f_2
import im.g_2

object AlrirenInput_InputAdapter : a_2<AlrirenInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AlrirenInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: AlrirenInput,
  ) {
    // Optional fields are written only when their value is a g0_2, so the keys are otherwise
    // absent. Keys go out in alphabetical order.
    if (value.influence is g0_2) {
      writer.O("influence")
      c_2.e(c_2.g).G(writer, customScalarAdapters, value.influence)
    }
    if (value.initImageId is g0_2) {
      writer.O("initImageId")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.initImageId)
    }
    // initImageType and preprocessorId have no presence check and are always written.
    writer.O("initImageType")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.initImageType)
    writer.O("preprocessorId")
    c_2.b.toJson(writer, customScalarAdapters, value.preprocessorId)
    if (value.reposeInitImageAkUUID is g0_2) {
      writer.O("reposeInitImageAkUUID")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.reposeInitImageAkUUID)
    }
    if (value.strengthType is g0_2) {
      writer.O("strengthType")
      c_2.e(c_2.b(StrengthType_ResponseAdapter)).G(writer, customScalarAdapters, value.strengthType)
    }
    if (value.weight is g0_2) {
      writer.O("weight")
      c_2.e(c_2.g).G(writer, customScalarAdapters, value.weight)
    }
  }
}

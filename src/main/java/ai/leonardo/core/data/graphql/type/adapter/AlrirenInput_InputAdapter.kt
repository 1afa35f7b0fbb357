/*
 * Writes an AlrirenInput for a request as seven keys in fixed alphabetical order. initImageType
 * and preprocessorId are always emitted; the other five are emitted only when their Optional is
 * Present. The enum fields go through InitImageType_ResponseAdapter and
 * StrengthType_ResponseAdapter, and the remaining fields go through ApolloAdapters members.
 * fromJson throws, so the type can only be sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.AlrirenInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as g0_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.G
import ai.leonardo.core.data.graphql.adapter.O
import com.apollographql.apollo.api.Optional

object AlrirenInput_InputAdapter : a_2<AlrirenInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AlrirenInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: AlrirenInput,
  ) {
    // Each block pairs a writer.O call with the value call that follows it. The two calls must
    // stay together and in this order, or a key would be left without its value.
    if (value.influence is g0_2) {
      writer.O("influence")
      c_2.e(c_2.g).G(writer, customScalarAdapters, value.influence)
    }
    if (value.initImageId is g0_2) {
      writer.O("initImageId")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.initImageId)
    }
    // initImageType and preprocessorId are not Optional, so their keys appear in every serialized
    // AlrirenInput.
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

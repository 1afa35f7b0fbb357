package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.AlrirenInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object AlrirenInput_InputAdapter : Adapter<AlrirenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlrirenInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlrirenInput,
  ) {
    // Optional fields are written only when their value is a Present, so the keys are otherwise
    // absent. Keys go out in alphabetical order.
    if (value.influence is Present) {
      writer.name("influence")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.influence)
    }
    if (value.initImageId is Present) {
      writer.name("initImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    // initImageType and preprocessorId have no presence check and are always written.
    writer.name("initImageType")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.initImageType)
    writer.name("preprocessorId")
    IntAdapter.toJson(writer, customScalarAdapters, value.preprocessorId)
    if (value.reposeInitImageAkUUID is Present) {
      writer.name("reposeInitImageAkUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reposeInitImageAkUUID)
    }
    if (value.strengthType is Present) {
      writer.name("strengthType")
      StrengthType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.strengthType)
    }
    if (value.weight is Present) {
      writer.name("weight")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weight)
    }
  }
}

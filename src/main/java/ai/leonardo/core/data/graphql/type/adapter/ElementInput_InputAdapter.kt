package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ElementInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object ElementInput_InputAdapter : Adapter<ElementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ElementInput,
  ) {
    // akUUID and weight are always written. Only focus is optional.
    writer.name("akUUID")
    StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
    if (value.focus is Present) {
      writer.name("focus")
      LoraFocusType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.focus)
    }
    writer.name("weight")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ContextImagesInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object ContextImagesInput_InputAdapter : Adapter<ContextImagesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextImagesInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContextImagesInput,
  ) {
    // attributes is written only when it is a Present. Otherwise the key is left out entirely.
    if (value.attributes is Present) {
      writer.name("attributes")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.attributes)
    }
    // id and type are always written.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}

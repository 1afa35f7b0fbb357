/*
 * Serializes an UploadImageInput for a GraphQL request, mixing optional and required fields.
 * datasetId, originalFilename and teamId are Optionals written only when Present. extension and
 * uploadType are written on every call, and uploadType goes through
 * UploadImageType_ResponseAdapter as its raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UploadImageInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UploadImageInput_InputAdapter : Adapter<UploadImageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadImageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadImageInput,
  ) {
    if (value.datasetId is Present) {
      writer.name("datasetId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.datasetId)
    }
    // extension is not an Optional, so its key is written unconditionally with the non-null String
    // adapter, and every UploadImageInput must carry a value.
    writer.name("extension")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.extension)
    if (value.originalFilename is Present) {
      writer.name("originalFilename")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.originalFilename)

    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.teamId)
    }
    // uploadType is also written unconditionally, delegating to the enum adapter, which emits the
    // enum's rawValue rather than its Kotlin name.
    writer.name("uploadType")
    UploadImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.uploadType)
  }
}

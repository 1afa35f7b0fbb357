package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.launchdarkly.sdk.android.a1_2

/**
 * Write-only request input. Reading one throws IllegalStateException.
 */
object CreateGenerationRequest_InputAdapter : Adapter<CreateGenerationRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGenerationRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateGenerationRequest,
  ) {
    if (value.collectionIds is Present) {
      writer.name("collectionIds")
      DoubleAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.collectionIds)
    }
    // model and parameters have no Present check, so they are written on every request. The other
    // fields appear only when Present.
    writer.name("model")
    AnyAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("parameters")
    // Writes the parameters as an arbitrary JSON value
    a1_2.O(writer, value.parameters)
    if (value.`public` is Present) {
      writer.name("public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.`public`)
    }
    if (value.source is Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}

/*
 * Writes a BlueprintVersionsFilterInput, whose only field is uiMetadataSchemaVersion, and rejects
 * reading. When that field is Absent, toJson makes no calls at all. When it is Present, the nested
 * value goes through BigIntFilterInput_InputAdapter, wrapped in the Adapters helpers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object BlueprintVersionsFilterInput_InputAdapter : Adapter<BlueprintVersionsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintVersionsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintVersionsFilterInput,
  ) {
    if (value.uiMetadataSchemaVersion is Present) {
      writer.d0("uiMetadataSchemaVersion")
      // The field is itself an input object, so its contents come from
      // BigIntFilterInput_InputAdapter rather than from a scalar adapter. It is wrapped by
      // Adapters.c, then b, then e, before x is called.
      Adapters.e(Adapters.b(Adapters.c(BigIntFilterInput_InputAdapter, false))).x(writer,
          customScalarAdapters, value.uiMetadataSchemaVersion)
    }
  }
}

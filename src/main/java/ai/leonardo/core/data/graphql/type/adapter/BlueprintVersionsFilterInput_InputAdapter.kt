package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object BlueprintVersionsFilterInput_InputAdapter : Adapter<BlueprintVersionsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintVersionsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * When uiMetadataSchemaVersion is not Present, this method emits nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintVersionsFilterInput,
  ) {
    if (value.uiMetadataSchemaVersion is Present) {
      writer.name("uiMetadataSchemaVersion")
      // The nested filter goes through BigIntFilterInput_InputAdapter, so fields added to that
      // input type appear here without changes to this file.
      BigIntFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.uiMetadataSchemaVersion)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Present
import json.JsonReader
import json.JsonWriter
import support.AdapterSupport

object BlueprintVersionsFilterInput_InputAdapter : Adapter<BlueprintVersionsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintVersionsFilterInput {
    throw AdapterSupport.checkedError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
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
      writer.d0("uiMetadataSchemaVersion")
      // The nested filter goes through BigIntFilterInput_InputAdapter, so fields added to that
      // input type appear here without changes to this file.
      Adapters.e(Adapters.b(Adapters.c(BigIntFilterInput_InputAdapter, false))).x(writer,
          customScalarAdapters, value.uiMetadataSchemaVersion)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintSortField
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import support.AdapterSupport

object BlueprintSortField_ResponseAdapter : Adapter<BlueprintSortField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintSortField {
    // The string read here goes to safeValueOf as is. toJson emits rawValue, so a value that is
    // written and read back passes through the same string.
    val rawValue = AdapterSupport.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return BlueprintSortField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintSortField,
  ) {
    writer.m0(value.rawValue)
  }
}

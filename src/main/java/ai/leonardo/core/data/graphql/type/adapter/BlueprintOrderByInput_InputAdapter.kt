/*
 * Writes a BlueprintOrderByInput's two required fields, direction and then field, handing each to
 * its enum's response adapter. Decoding throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintOrderByInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object BlueprintOrderByInput_InputAdapter : Adapter<BlueprintOrderByInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintOrderByInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintOrderByInput,
  ) {
    writer.d0("direction")
    // Both fields are mandatory, so unlike the filter adapters nothing is skipped. Each d0 name
    // call is followed by exactly one enum value.
    SortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    writer.d0("field")
    BlueprintSortField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}

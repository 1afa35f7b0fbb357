package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Write-only: fromJson always throws.
 */
public object BlueprintExecutionOrderByInput_InputAdapter : Adapter<BlueprintExecutionOrderByInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlueprintExecutionOrderByInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintExecutionOrderByInput,
  ) {
    // Neither field has a d0_2 check, so direction and field are always written, in that order,
    // for every value.
    writer.name("direction")
    SortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    writer.name("field")
    BlueprintExecutionSortField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}

package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintIdsForGenerationsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionGenerationFilterInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the query variables. Present is checked per variable, so an absent where or first is left
 * out of the JSON entirely.
 */
object Android_GetBlueprintIdsForGenerationsQuery_VariablesAdapter {
  // includeDefaults is not read by this adapter.
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetBlueprintIdsForGenerationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    includeDefaults: Boolean
  ) {
    if (value.where is Present) {
      writer.name("where")
      // A Present null where passes through the nullable wrapper and is written as null.
      BlueprintExecutionGenerationFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
    if (value.first is Present) {
      writer.name("first")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}

/*
 * Writes the mutation's variables as a single "akUUID" entry, serialising value.akUUID with the
 * same StringAdapter adapter the other files use for string ids.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_DeleteBlueprintExecutionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteBlueprintExecutionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("akUUID")
    StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
  }
}

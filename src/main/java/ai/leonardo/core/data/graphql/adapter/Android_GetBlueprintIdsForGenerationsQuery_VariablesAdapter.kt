/*
 * Writes the variables of Android_GetBlueprintIdsForGenerationsQuery as JSON name/value pairs,
 * emitting where and first only when each one is set.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintIdsForGenerationsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionGenerationFilterInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetBlueprintIdsForGenerationsQuery_VariablesAdapter {
  // includeDefaults is not read by this adapter.
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetBlueprintIdsForGenerationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    includeDefaults: Boolean
  ) {
    // An absent where leaves no key at all. A Present value, even null, writes the key, and its
    // value goes through the nullable wrapper.
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(BlueprintExecutionGenerationFilterInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
    // first has no nullable wrapper, so a Present first always carries an Int.
    if (value.first is Present) {
      writer.name("first")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.first)
    }
  }
}

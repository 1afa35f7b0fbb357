/*
 * Writes the query's variables as JSON, and includes the where filter only when a value has been
 * set for it.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionGenerationFilterInput_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

object Android_GetBlueprintGenerationDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetBlueprintGenerationDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    val `$where` = value.where
    // An Absent where leaves the key out entirely. A Present value is unwrapped and written
    // through the nullable wrapper, so an explicit null is still sent as a null value.
    if (`$where` is Optional.Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(BlueprintExecutionGenerationFilterInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `$where`)
    }
  }
}

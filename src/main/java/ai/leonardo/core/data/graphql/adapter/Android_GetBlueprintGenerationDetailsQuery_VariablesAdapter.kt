/*
 * Writes the query's variables as JSON, and includes the where filter only when a value has been
 * set for it.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintExecutionGenerationFilterInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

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
      BlueprintExecutionGenerationFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `$where`)
    }
  }
}

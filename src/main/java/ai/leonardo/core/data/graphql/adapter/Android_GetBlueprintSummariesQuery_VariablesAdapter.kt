/*
 * Writes the one variable of Android_GetBlueprintSummariesQuery, akUUIDs, as a list of strings. It
 * is written without any presence check, so even an empty list is sent under the akUUIDs key.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

object Android_GetBlueprintSummariesQuery_VariablesAdapter {
  // includeDefaults is not read by this adapter.
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetBlueprintSummariesQuery,
    customScalarAdapters: CustomScalarAdapters,
    includeDefaults: Boolean
  ) {
    writer.name("akUUIDs")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.akUUIDs)
  }
}

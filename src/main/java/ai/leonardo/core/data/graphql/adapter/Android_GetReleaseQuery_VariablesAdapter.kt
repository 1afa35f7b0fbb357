/*
 * Writes the query's single variable under the key "version" as a string. The key is written on
 * every call, with no Optional check, and withDefaults has no effect on the output.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetReleaseQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetReleaseQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("version")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}

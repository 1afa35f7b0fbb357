/*
 * Writes the query's limit variable into the request variables, choosing between the caller's
 * value and the default.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

public object Android_LatestTosQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_LatestTosQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This branch decides whether the limit key appears at all; for example, an absent limit with
    // withDefaultValues false writes no key.
    when(value.limit) {
      is Optional.Present -> {
        writer.name("limit")
        Adapters.present(Adapters.h).toJson(writer, customScalarAdapters, value.limit)
      }
      // Without an explicit value the default limit of 1 is written only on request
      else -> if (withDefaultValues) {
        writer.name("limit")
        Adapters.j.toJson(writer, customScalarAdapters, 1)
      } else Unit
    }
  }
}

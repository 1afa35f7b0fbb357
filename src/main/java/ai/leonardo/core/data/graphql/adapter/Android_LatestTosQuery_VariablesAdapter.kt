/*
 * Writes the query's limit variable into the request variables, choosing between the caller's
 * value and the default.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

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
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
      }
      // Without an explicit value the default limit of 1 is written only on request
      else -> if (withDefaultValues) {
        writer.name("limit")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, 1)
      } else Unit
    }
  }
}

/*
 * Writes the moderation query's only variable, the non-null string akUUID, as a single name/value
 * pair under "akUUID" into an object the caller has already opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetInitImageModerationQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetInitImageModerationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    writer.name("akUUID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
  }
}

package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_GeneratedImageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GeneratedImageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All three variables are always written. currentUserId is the one the unauthenticated variant
    // does not send.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("currentUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    writer.name("isUserAuthenticated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}

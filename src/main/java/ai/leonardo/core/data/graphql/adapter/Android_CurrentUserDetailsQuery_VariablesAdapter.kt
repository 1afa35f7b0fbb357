/*
 * Writes the query's one variable, cognitoId, as a non-null string under its own name into a JSON
 * object that the caller has already opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object Android_CurrentUserDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_CurrentUserDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaultValues: Boolean,
  ) {
    writer.name("cognitoId")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.cognitoId)
  }
}

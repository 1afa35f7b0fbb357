/*
 * Writes the user-details mutation's single input variable into an object the caller has already
 * opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateUserDetailsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_UpdateUserDetailsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userDetailsInput")
    // The input object is serialized by `UserDetailsInput_InputAdapter`, wrapped the same way the
    // response adapters wrap their nested objects.
    ApolloAdapters.obj(ai.leonardo.core.data.graphql.type.adapter.UserDetailsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.userDetailsInput)
  }
}

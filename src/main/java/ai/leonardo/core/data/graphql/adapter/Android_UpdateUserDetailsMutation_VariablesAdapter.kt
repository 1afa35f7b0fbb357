/*
 * Writes the user-details mutation's single input variable into an object the caller has already
 * opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateUserDetailsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: json.JsonWriter,
    value: Android_UpdateUserDetailsMutation,
    customScalarAdapters: api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userDetailsInput")
    // The input object is serialized by `UserDetailsInput_InputAdapter`, wrapped the same way the
    // response adapters wrap their nested objects.
    api.Adapters.optional(ai.leonardo.core.data.graphql.type.adapter.UserDetailsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.userDetailsInput)
  }
}

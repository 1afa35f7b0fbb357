/*
 * Writes the update-images mutation's variables, the ID list and the visibility flag, as
 * name/value pairs into an object the caller has already opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateGeneratedImagesPublicMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: json.JsonWriter,
    value: Android_UpdateGeneratedImagesPublicMutation,
    customScalarAdapters: api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("generatedImageIds")
    // Each ID is written with the non-null `StringAdapter`, in list order.
    api.Adapters.list(api.Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.generatedImageIds)
    writer.name("public")
    api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.public)
  }
}

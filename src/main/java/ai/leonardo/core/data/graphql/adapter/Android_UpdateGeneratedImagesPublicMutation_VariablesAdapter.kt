/*
 * Writes the update-images mutation's variables, the ID list and the visibility flag, as
 * name/value pairs into an object the caller has already opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateGeneratedImagesPublicMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_UpdateGeneratedImagesPublicMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("generatedImageIds")
    // Each ID is written with the non-null `StringAdapter`, in list order.
    ApolloAdapters.list(ApolloAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.generatedImageIds)
    writer.name("public")
    ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.public)
  }
}

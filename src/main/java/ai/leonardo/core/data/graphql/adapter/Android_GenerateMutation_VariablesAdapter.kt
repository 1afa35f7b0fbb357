/*
 * Writes the generate mutation's only variable, "request", through the create-generation input
 * adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.adapter.CreateGenerationRequest_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * Writes the GraphQL variables.
 */
public object Android_GenerateMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: bo.g_2,
    `value`: Android_GenerateMutation,
    customScalarAdapters: CustomScalarAdapters,
    isOptimistic: Boolean,
  ) {
    writer.name("request")
    // The value is written as an input object, in the same layering used for the other input
    // objects.
    CreateGenerationRequest_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.request)
  }
}

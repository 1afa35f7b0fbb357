/*
 * Writes the generate mutation's only variable, "request", through the create-generation input
 * adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.adapter.CreateGenerationRequest_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the GraphQL variables.
 */
public object Android_GenerateMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GenerateMutation,
    customScalarAdapters: m_2,
    isOptimistic: Boolean,
  ) {
    writer.d0("request")
    // The value is written as an input object, in the same layering used for the other input
    // objects.
    c_2.c(CreateGenerationRequest_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.request)
  }
}

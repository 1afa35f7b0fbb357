/*
 * Writes the mutation's variables as a single JSON name, request, whose value comes from the input
 * adapter for CreateGenerationRequest.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RequestModelMatrixImageGenerationMutation
import ai.leonardo.core.data.graphql.type.adapter.CreateGenerationRequest_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

object Android_RequestModelMatrixImageGenerationMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: Android_RequestModelMatrixImageGenerationMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) {
        writer.name("request")
        // The name must match $request in the document. obj() adds the object's braces around the
        // input fields.
        CreateGenerationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
    }
}

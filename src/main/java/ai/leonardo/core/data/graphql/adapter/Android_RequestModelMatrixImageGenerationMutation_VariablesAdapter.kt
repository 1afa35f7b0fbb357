package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RequestModelMatrixImageGenerationMutation
import ai.leonardo.core.data.graphql.type.adapter.CreateGenerationRequest_InputAdapter
import json.JsonWriter
import optional.CustomScalarAdapters
import optional.obj

object Android_RequestModelMatrixImageGenerationMutation_VariablesAdapter {
    /**
     * withDefaults is not read. request is always written because the document declares it
     * non-null (CreateGenerationRequest!).
     */
    fun serializeVariables(writer: JsonWriter, value: Android_RequestModelMatrixImageGenerationMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) {
        writer.name("request")
        CreateGenerationRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)
    }
}

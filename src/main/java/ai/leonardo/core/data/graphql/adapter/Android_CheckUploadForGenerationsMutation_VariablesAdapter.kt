package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.type.adapter.CheckUploadForGenerationsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_CheckUploadForGenerationsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_CheckUploadForGenerationsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The upload check input is nested under the single "input" variable.
        // CheckUploadForGenerationsInput_InputAdapter writes its contents.
        writer.name("input")
        CheckUploadForGenerationsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}

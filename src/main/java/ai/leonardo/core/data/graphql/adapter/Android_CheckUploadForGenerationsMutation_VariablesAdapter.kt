/*
 * Writes the variables of the checkUploadForGenerations mutation as a single input key. Its value
 * is serialized as an object by CheckUploadForGenerationsInput_InputAdapter. Only the name and
 * value are written, so the caller must already have the variables object open.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.type.adapter.CheckUploadForGenerationsInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_CheckUploadForGenerationsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_CheckUploadForGenerationsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        Adapters.obj(CheckUploadForGenerationsInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}

package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateUploadInitImageMutation
import ai.leonardo.core.data.graphql.type.adapter.InitImageUploadInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_CreateUploadInitImageMutation_VariablesAdapter : Adapter<Android_CreateUploadInitImageMutation> {
    /**
     * Variables are only written out, never parsed, so this always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CreateUploadInitImageMutation { throw Exception("Input type used in output position") }
    /**
     * "info" must match the $info variable in the operation document, or the server gets no value
     * for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CreateUploadInitImageMutation) { writer.name("info"); InitImageUploadInput_InputAdapter.obj(nonNullable = false).toJson(writer, customScalarAdapters, value.info) }
}

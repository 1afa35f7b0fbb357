/*
 * Writes the mutation's variables as JSON: the single variable info, written under that name and
 * serialized by the InitImageUploadInput input adapter. The variables are only written outward, so
 * reading them back from JSON is not supported.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateUploadInitImageMutation
import ai.leonardo.core.data.graphql.type.adapter.InitImageUploadInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_CreateUploadInitImageMutation_VariablesAdapter : Adapter<Android_CreateUploadInitImageMutation> {
    /**
     * Every call throws, so callers must use this adapter only for writing variables.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CreateUploadInitImageMutation { throw Exception("Input type used in output position") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CreateUploadInitImageMutation) { writer.name("info"); Adapters.obj(InitImageUploadInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.info) }
}

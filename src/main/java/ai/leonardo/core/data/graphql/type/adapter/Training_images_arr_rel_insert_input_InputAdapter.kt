/*
 * Serializes the input for inserting several training images through an array relationship: a
 * required list of rows and an optional conflict rule. fromJson throws because the type is only
 * sent. Each row goes through the training-images insert adapter, one JSON object per element.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Training_images_on_conflict
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_arr_rel_insert_input_InputAdapter : Adapter<Training_images_arr_rel_insert_input> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Training_images_arr_rel_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_arr_rel_insert_input,
    ) {
        // data is not an Optional, so the key is written every time; an empty list is sent as []
        // rather than left out.
        writer.name("data")
        Adapters.list(Adapters.obj(Training_images_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)

        // on_conflict is written only when Present, and a Present holding null goes out as JSON
        // null.
        if (value.on_conflict is Present) {
          writer.name("on_conflict")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

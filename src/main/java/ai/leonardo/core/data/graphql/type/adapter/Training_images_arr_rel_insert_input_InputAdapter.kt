package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Training_images_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes an array relationship insert: the rows to insert, plus an optional conflict rule.
 */
object Training_images_arr_rel_insert_input_InputAdapter : Adapter<Training_images_arr_rel_insert_input> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Training_images_arr_rel_insert_input {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_arr_rel_insert_input,
    ) {
        // data is required and always written first, even when the list is empty. Each element
        // goes through the insert input adapter.
        writer.name("data")
        Training_images_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)

        // on_conflict appears only when Present.
        if (value.on_conflict is Present) {
          writer.name("on_conflict")
          Training_images_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

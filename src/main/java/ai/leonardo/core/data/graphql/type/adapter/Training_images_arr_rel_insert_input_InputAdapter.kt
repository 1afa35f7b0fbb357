package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Training_images_on_conflict
import api.Adapters
import api.Present

/**
 * Writes an array relationship insert: the rows to insert, plus an optional conflict rule.
 */
object Training_images_arr_rel_insert_input_InputAdapter : api.Adapter<Training_images_arr_rel_insert_input> {
    override fun fromJson(
        reader: json.JsonReader,
        customScalarAdapters: api.CustomScalarAdapters,
    ): Training_images_arr_rel_insert_input {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_arr_rel_insert_input,
    ) {
        // data is required and always written first, even when the list is empty. Each element
        // goes through the insert input adapter.
        writer.name("data")
        Adapters.list(Adapters.inputObject(Training_images_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)

        // on_conflict appears only when Present.
        if (value.on_conflict is Present) {
          writer.name("on_conflict")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict as Present<Training_images_on_conflict?>)
        }
    }
}

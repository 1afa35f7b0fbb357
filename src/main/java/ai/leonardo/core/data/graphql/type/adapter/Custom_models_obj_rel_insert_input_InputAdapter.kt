package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input

import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Present

import json.JsonReader
import json.JsonWriter

object Custom_models_obj_rel_insert_input_InputAdapter :
        Adapter<Custom_models_obj_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Custom_models_obj_rel_insert_input
    ) {
        // data is emitted on every call with no Present check, so value.data must always hold an
        // insert input. Only on_conflict is optional.
        writer.d0("data")
        Adapters.c(Custom_models_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
                `value`.data)

        // An absent on_conflict emits nothing. A Present one passes both its name and its value.
        if(`value`.on_conflict is Present) {
            writer.d0("on_conflict")
            
        Adapters.e(Adapters.b(Adapters.c(Custom_models_on_conflict_InputAdapter,
                false))).x(writer, customScalarAdapters, `value`.on_conflict)
        }
    }
}

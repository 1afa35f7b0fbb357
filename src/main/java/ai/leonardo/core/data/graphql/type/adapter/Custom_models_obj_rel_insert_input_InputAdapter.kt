package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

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
        writer.name("data")
        Custom_models_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                `value`.data)

        // An absent on_conflict emits nothing. A Present one passes both its name and its value.
        if(`value`.on_conflict is Present) {
            writer.name("on_conflict")
            
        Custom_models_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.on_conflict)
        }
    }
}

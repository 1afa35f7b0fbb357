package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_loras_arr_rel_insert_input_InputAdapter :
        Adapter<User_loras_arr_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_arr_rel_insert_input,
    ) {
        // data is required and is written even when the list is empty. Each element goes through
        // the insert input adapter.
        writer.name("data")
        User_loras_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
        // on_conflict is sent only when Present. Otherwise the key is omitted.
        if (value.on_conflict is Present) {
            writer.name("on_conflict")
            User_loras_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

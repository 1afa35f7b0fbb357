/*
 * Encodes the input for inserting several user_loras rows through an array relationship: a
 * required data list and an optional on_conflict clause. Reading it back throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_arr_rel_insert_input_InputAdapter :
        Adapter<User_loras_arr_rel_insert_input> {
    /**
     * Throws on every call, so the type can be used only as input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_arr_rel_insert_input,
    ) {
        // data is always written, and each list element is encoded by the insert input adapter.
        writer.name("data")
        Adapters.list(Adapters.obj(User_loras_insert_input_InputAdapter,
                false)).toJson(writer, customScalarAdapters, value.data)
        // on_conflict is omitted when Absent and sent as null when Present(null).
        if (value.on_conflict is Present<*>) {
            writer.name("on_conflict")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_on_conflict_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

/*
 * Writes a Canvas_temp_images_arr_rel_insert_input as a required data entry, followed by an
 * on_conflict entry only when that field is Present. Decoding is refused with
 * IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_arr_rel_insert_input_InputAdapter :
        Adapter<Canvas_temp_images_arr_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_arr_rel_insert_input =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_arr_rel_insert_input,
    ) {
        // data is not Optional and has no Present check, so its key and value are written on every
        // call. The value goes to Canvas_temp_images_insert_input_InputAdapter through
        // Adapters.obj inside Adapters.a.
        writer.d0("data")
        Adapters.a(
            Adapters.obj(Canvas_temp_images_insert_input_InputAdapter,
                    false)).toJson(writer, customScalarAdapters, value.data)

        // When on_conflict is Absent, the output holds only the data key; when it is Present, its
        // key always comes after data.
        if (value.on_conflict is Present) {
            writer.d0("on_conflict")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_on_conflict_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

/*
 * Writes an array-relationship insert input: the data rows always, and an on_conflict clause only
 * when its Optional is Present. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Upscale_details_arr_rel_insert_input_InputAdapter :
        Adapter<Upscale_details_arr_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_arr_rel_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_arr_rel_insert_input,
    ) {
        writer.name("data")
        // Each element of data is written by the insert-input adapter wrapped in obj(false), so a
        // two-row list comes out as an array of two objects, and an empty list writes [].
        Upscale_details_insert_input_InputAdapter.obj(false)
        .list().toJson(writer, customScalarAdapters, value.data)
        // With Absent the on_conflict key is left out, while Present(null) writes an explicit
        // null.
        if (value.on_conflict is Optional.Present) {
            writer.name("on_conflict")
            Upscale_details_on_conflict_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

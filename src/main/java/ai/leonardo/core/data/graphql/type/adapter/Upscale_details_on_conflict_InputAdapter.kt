/*
 * Writes an on_conflict clause for an upscale-details insert. The required constraint is always
 * written, then the update column list and the where filter only when Present. Decoding is
 * refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Upscale_details_on_conflict_InputAdapter : Adapter<Upscale_details_on_conflict> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_on_conflict,
    ) {
        writer.name("constraint")
        // The constraint is an enum written as its raw string by the constraint adapter. It has no
        // Optional wrapper because it is required.
        Upscale_details_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
        if (value.update_columns is Optional.Present) {
            writer.name("update_columns")
            // No nullable() is applied, so the Present here must hold a non-null list. Each column
            // is written as its raw enum string inside a JSON array.
            Upscale_details_update_column_ResponseAdapter.list()
            .present().toJson(writer, customScalarAdapters, value.update_columns)
        }
        if (value.where is Optional.Present) {
            writer.name("where")
            Upscale_details_bool_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.where)
        }
    }
}

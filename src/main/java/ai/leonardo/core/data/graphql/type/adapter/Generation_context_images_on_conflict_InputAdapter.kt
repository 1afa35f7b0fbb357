package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * on_conflict condition type
 *
 */
public object Generation_context_images_on_conflict_InputAdapter :
        Adapter<Generation_context_images_on_conflict> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_on_conflict,
    ) {
        // constraint is written with no Present check, so it appears in every output; the two later
        // keys are optional.
        writer.name("constraint")
        Generation_context_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.constraint)
        if (value.update_columns is Present) {
            writer.name("update_columns")
            // update_columns uses StringAdapter without the IntAdapter wrap that where carries.
            Generation_context_images_update_column_ResponseAdapter.list().present().toJson(writer,
                    customScalarAdapters, value.update_columns)
        }

        if (value.where is Present) {
            writer.name("where")
            Generation_context_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
        }
    }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_on_conflict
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
 * Writes the on_conflict input object, with constraint always first.
 */
internal object Generation_elements_on_conflict_InputAdapter :
        Adapter<Generation_elements_on_conflict> {
    /**
     * This type is only sent, never parsed, so reading one throws IllegalStateException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_elements_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_elements_on_conflict,
    ) {
        // constraint is written with no check, so value.constraint must always hold a constraint.
        writer.name("constraint")
        Generation_elements_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.constraint)
        val `$update_columns` =
                value.update_columns
        // update_columns and where are written only when they are a Present. Otherwise their keys are
        // left out.
        if (`$update_columns` is Present) {
            writer.name("update_columns")
            Generation_elements_update_column_ResponseAdapter.list().present().toJson(writer,
                    customScalarAdapters, `$update_columns`)
        }
        val `$where` = value.`where`
        if (`$where` is Present) {
            writer.name("where")
            Generation_elements_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, `$where`)
        }
    }
}

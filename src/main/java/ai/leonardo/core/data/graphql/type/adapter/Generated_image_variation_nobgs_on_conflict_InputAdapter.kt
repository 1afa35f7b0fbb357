package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_nobgs_on_conflict_InputAdapter :
        Adapter<Generated_image_variation_nobgs_on_conflict> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_on_conflict {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_on_conflict,
    ) {
        // constraint is always written, through the response enum adapter, as its rawValue.
        writer.name("constraint")
        Generated_image_variation_nobgs_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

        // update_columns and where are written only when they are Present. Absent ones are left out,
        // not written as empty lists or nulls.
        if (value.update_columns is Present) {
            writer.name("update_columns")
            Generated_image_variation_nobgs_update_column_ResponseAdapter.list().present()
                    .toJson(writer, customScalarAdapters, value.update_columns)
        }

        if (value.where is Present) {
            writer.name("where")
            Generated_image_variation_nobgs_bool_exp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.where)
        }
    }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_nobgs_obj_rel_insert_input_InputAdapter :
        Adapter<Generated_image_variation_nobgs_obj_rel_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_obj_rel_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_obj_rel_insert_input,
    ) {
        // "data" has no Present check, so it is always written and value.data must be present. Only
        // on_conflict is optional.
        writer.name("data")
        Generated_image_variation_nobgs_insert_input_InputAdapter.obj(false).toJson(writer,
                customScalarAdapters, value.data)

        // When on_conflict is not a Present, no conflict key is written at all.
        if (value.on_conflict is Present) {
            writer.name("on_conflict")
            Generated_image_variation_nobgs_on_conflict_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.on_conflict)
        }
    }
}

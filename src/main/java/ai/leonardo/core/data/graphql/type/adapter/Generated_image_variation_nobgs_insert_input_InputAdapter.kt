package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter. fromJson always throws, so this type can only be sent, never parsed from a
 * response.
 */
public object Generated_image_variation_nobgs_insert_input_InputAdapter :
        Adapter<Generated_image_variation_nobgs_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_insert_input,
    ) {
        // Each field is emitted only when it is a Present. Any other value leaves out both the name
        // and the value.
        if (value.createdAt is Present) {
            writer.name("createdAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.generated_image_variation_upscales is Present) {
            writer.name("generated_image_variation_upscales")
            // Relationship fields delegate to nested input adapters. Keys appear in the fixed
            // order of these checks, whatever order the value was built in.
            Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
        }

        if (value.generated_images is Present) {
            writer.name("generated_images")
            Generated_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.generated_images)
        }

        if (value.id is Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.status is Present) {
            writer.name("status")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
        }

        if (value.url is Present) {
            writer.name("url")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
        }
    }
}

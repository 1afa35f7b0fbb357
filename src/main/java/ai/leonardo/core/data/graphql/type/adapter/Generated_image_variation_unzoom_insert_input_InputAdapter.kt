package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * A row to insert. Each field is written only when it holds a Present, so columns left unset send no
 * key.
 */
public object Generated_image_variation_unzoom_insert_input_InputAdapter :
    Adapter<Generated_image_variation_unzoom_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_unzoom_insert_input =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_unzoom_insert_input,
    ) {
        if (value.amount is Present) {
            writer.name("amount")

            // amount alone uses NullableDoubleAdapter. createdAt, generatedImageId, id, status, updatedAt and url
            // all share NullableStringAdapter, so changing that adapter changes every one of them.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
        }
        if (value.createdAt is Present) {
            writer.name("createdAt")

            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is Present) {
            writer.name("generatedImageId")

            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generatedImageId)
        }
        // The two relation fields hand off to their own insert-input adapters instead of a scalar
        // adapter.
        if (value.generated_image is Present) {
            writer.name("generated_image")

            Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
        }
        if (value.generated_image_variation_upscales is Present) {
            writer.name("generated_image_variation_upscales")

            Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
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

/*
 * Writes one upscale-details insert row into an open JSON object for GraphQL variables. Each
 * column is checked on its own. Absent leaves the key out, Present(null) sends an explicit null,
 * and Present(value) sends the value through a nullable scalar adapter chosen by the column's
 * type. Only the related variation record is written as a nested object. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

internal object Upscale_details_insert_input_InputAdapter : Adapter<Upscale_details_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_insert_input {
        // Insert inputs are only sent, so reading one throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_insert_input,
    ) {
        if (value.alchemyRefinerCreative is Optional.Present) {
            writer.name("alchemyRefinerCreative")
            // present() unwraps the Optional before NullableBooleanAdapter writes true, false or
            // null. The check above keeps Absent from ever reaching it.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.alchemyRefinerCreative)
        }
        if (value.alchemyRefinerStrength is Optional.Present) {
            writer.name("alchemyRefinerStrength")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.alchemyRefinerStrength)
        }
        if (value.creativityStrength is Optional.Present) {
            writer.name("creativityStrength")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.creativityStrength)
        }
        if (value.generated_image_variation_generic is Optional.Present) {
            writer.name("generated_image_variation_generic")
            // The related variation is nested through its object-relationship insert adapter.
            // obj(false) gives it its own braces, and nullable() makes Present(null) write null.
            Generated_image_variation_generic_obj_rel_insert_input_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.generated_image_variation_generic)
        }
        if (value.height is Optional.Present) {
            writer.name("height")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
        }
        if (value.id is Optional.Present) {
            writer.name("id")
            // id travels as a JSON string through NullableStringAdapter, with no format check
            // here.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.isOneClick is Optional.Present) {
            writer.name("isOneClick")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOneClick)
        }
        if (value.mode is Optional.Present) {
            writer.name("mode")
            // mode goes through NullableAnyAdapter, which writes whatever the value holds (string,
            // number, boolean, map or list) rather than using a typed enum adapter.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.mode)
        }
        if (value.modelId is Optional.Present) {
            writer.name("modelId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelId)
        }
        if (value.oneClicktype is Optional.Present) {
            writer.name("oneClicktype")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.oneClicktype)
        }
        if (value.optional_metadata is Optional.Present) {
            writer.name("optional_metadata")
            // optional_metadata also uses NullableAnyAdapter, so a map such as {"k": 1} is written
            // as a nested JSON object.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.optional_metadata)
        }
        if (value.upscaleMultiplier is Optional.Present) {
            writer.name("upscaleMultiplier")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.upscaleMultiplier)
        }
        if (value.variationId is Optional.Present) {
            writer.name("variationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.variationId)
        }
        // Example: a row with only width = Present(1024) and height = Present(768) writes
        // "height": 768 then "width": 1024, following the fixed statement order, inside the
        // caller's braces.
        if (value.width is Optional.Present) {
            writer.name("width")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
        }
    }
}

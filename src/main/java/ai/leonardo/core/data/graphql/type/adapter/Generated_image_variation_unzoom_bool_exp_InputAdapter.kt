package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * _and, _not and _or encode nested expressions with this same object, so the output nests as
 * deeply as the value does.
 */
public object Generated_image_variation_unzoom_bool_exp_InputAdapter :
    Adapter<Generated_image_variation_unzoom_bool_exp> {
    /**
     * Filters are only sent, so decoding always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_unzoom_bool_exp =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_unzoom_bool_exp,
    ) {
        if (value._and is Present) {
            writer.name("_and")

            // _and and _or add a StringAdapter layer around the adapter that _not uses without it. Keep
            // each field's chain as it is, because the chain decides the shape that is written.
            Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if (value._not is Present) {
            writer.name("_not")

            Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
        if (value._or is Present) {
            writer.name("_or")

            Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if (value.amount is Present) {
            writer.name("amount")

            // The helpers receive the same comparison adapter and false flag that the c_2 chains
            // receive. createdAt and updatedAt share timestampFilter, and id and generatedImageId
            // share uuidFilter, so changing one helper changes both fields.
            Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.amount
            )
        }
        if (value.createdAt is Present) {
            writer.name("createdAt")

            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.createdAt
            )
        }
        if (value.generatedImageId is Present) {
            writer.name("generatedImageId")

            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.generatedImageId
            )
        }
        if (value.generated_image is Present) {
            writer.name("generated_image")

            Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.generated_image
            )
        }
        // The relation and its aggregate are separate keys with separate adapters. Either one can
        // be present without the other.
        if (value.generated_image_variation_upscales is Present) {
            writer.name("generated_image_variation_upscales")

            Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
        }
        if (value.generated_image_variation_upscales_aggregate is Present) {
            writer.name("generated_image_variation_upscales_aggregate")

            Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.generated_image_variation_upscales_aggregate
            )
        }
        if (value.id is Present) {
            writer.name("id")

            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.id
            )
        }
        // status has no helper and is built from the c_2 chain around
        // Job_status_comparison_exp_InputAdapter.
        if (value.status is Present) {
            writer.name("status")

            Job_status_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.status)
        }
        if (value.updatedAt is Present) {
            writer.name("updatedAt")

            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.updatedAt
            )
        }
        if (value.url is Present) {
            writer.name("url")

            String_comparison_exp_InputAdapter.obj(false).nullable().present().x(
                writer, customScalarAdapters,
                value.url
            )
        }
    }
}

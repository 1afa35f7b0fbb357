package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only ordering input. Every column is optional, so a value with no Present fields writes no
 * keys.
 */
public object Generated_image_variation_nobgs_order_by_InputAdapter :
        Adapter<Generated_image_variation_nobgs_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_order_by,
    ) {
        // Scalar columns take an Order_by enum. The two aggregate fields below take nested
        // order-by inputs instead.
        if (value.createdAt is Present) {
            writer.name("createdAt")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.createdAt)
        }

        // Keys are written in the fixed order of these checks, whatever order the value was built
        // in.
        if (value.generated_image_variation_upscales_aggregate is Present) {
            writer.name("generated_image_variation_upscales_aggregate")
            Generated_image_variation_upscales_aggregate_order_by_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
        }

        if (value.generated_images_aggregate is Present) {
            writer.name("generated_images_aggregate")
            Generated_images_aggregate_order_by_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.generated_images_aggregate)
        }

        if (value.id is Present) {
            writer.name("id")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.id)
        }

        if (value.status is Present) {
            writer.name("status")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.status)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.updatedAt)
        }

        if (value.url is Present) {
            writer.name("url")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.url)
        }
    }
}

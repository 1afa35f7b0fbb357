/*
 * Serializes a sort specification for nobgs rows; fromJson always throws since the type is
 * input-only. toJson checks seven keys in a fixed order and emits only those holding
 * Optional.Present. The five scalar columns all go through Order_by_ResponseAdapter passed into
 * ApolloAdapters helpers. The two aggregate keys go instead to the aggregate order_by input
 * adapters of the related upscales and generated images.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_nobgs_order_by_InputAdapter :
        a_2<Generated_image_variation_nobgs_order_by> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_order_by {
        // Reading this type back is treated as a programming error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_nobgs_order_by,
    ) {
        // Output key order follows these checks, not the order in which the caller set fields: a
        // value with Present url and createdAt emits createdAt first, then url.
        if (value.createdAt is d0_2) {
            writer.d0("createdAt")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                    value.createdAt)
        }

        // The aggregate keys take a whole nested input object through c_2.c rather than a single
        // Order_by value.
        if (value.generated_image_variation_upscales_aggregate is d0_2) {
            writer.d0("generated_image_variation_upscales_aggregate")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_order_by_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
        }

        if (value.generated_images_aggregate is d0_2) {
            writer.d0("generated_images_aggregate")
            c_2.e(c_2.b(c_2.c(Generated_images_aggregate_order_by_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.generated_images_aggregate)
        }

        if (value.id is d0_2) {
            writer.d0("id")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                    value.id)
        }

        if (value.status is d0_2) {
            writer.d0("status")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                    value.status)
        }

        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                    value.updatedAt)
        }

        if (value.url is d0_2) {
            writer.d0("url")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
                    value.url)
        }
    }
}

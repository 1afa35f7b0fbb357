/*
 * Writes a Canvas_temp_images_max_order_by, in which each of ten Optional columns can carry its
 * own sort direction. Every Present column is emitted under its own key through the same
 * Order_by_ResponseAdapter chain, wrapped in Adapters.b and then Adapters.e. Decoding always
 * throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_max_order_by_InputAdapter : Adapter<Canvas_temp_images_max_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_max_order_by =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_max_order_by,
    ) {
        // Each column is checked on its own, so any subset can be sorted. For example, with only
        // createdAt and seed Present, d0 is called with "createdAt" and then "seed", and every
        // other check is skipped.
        if (value.createdAt is Present) {
            writer.d0("createdAt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.createdAt)
        }

        if (value.id is Present) {
            writer.d0("id")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.id)
        }

        if (value.initImageId is Present) {
            writer.d0("initImageId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.d0("maskImageId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.d0("prompt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.prompt)
        }

        if (value.seed is Present) {
            writer.d0("seed")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.seed)
        }

        if (value.status is Present) {
            writer.d0("status")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.status)
        }

        if (value.updatedAt is Present) {
            writer.d0("updatedAt")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.updatedAt)
        }

        // urls is sorted with the same Order_by chain as the scalar columns, since this adapter
        // applies no array-specific handling.
        if (value.urls is Present) {
            writer.d0("urls")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.urls)
        }

        // userId is the last check, so a Present userId is always the final key written for this
        // object.
        if (value.userId is Present) {
            writer.d0("userId")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.userId)
        }
    }
}

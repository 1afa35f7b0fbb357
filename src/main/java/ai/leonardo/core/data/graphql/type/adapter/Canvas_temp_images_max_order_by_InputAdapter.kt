package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Per-column ordering used under the max aggregate. Every column, urls included, takes one
 * Order_by value. Only Present columns are written, so an empty value sends an empty object.
 */
public object Canvas_temp_images_max_order_by_InputAdapter : Adapter<Canvas_temp_images_max_order_by> {
    /**
     * Only sent, never read, so reading one fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_max_order_by =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_max_order_by,
    ) {
        // Keys are written in the order of these checks, not in the order the fields were set.
        if (value.createdAt is Present) {
            writer.name("createdAt")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.createdAt)
        }

        if (value.id is Present) {
            writer.name("id")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.id)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.name("maskImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.name("prompt")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.prompt)
        }

        // seed appears here among all the columns, while the avg ordering offers seed alone.
        if (value.seed is Present) {
            writer.name("seed")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.seed)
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

        if (value.urls is Present) {
            writer.name("urls")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.urls)
        }

        if (value.userId is Present) {
            writer.name("userId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.userId)
        }
    }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Training_images_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Ordering by average is offered for userLoraId alone.
 */
object Training_images_avg_order_by_InputAdapter : Adapter<Training_images_avg_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_avg_order_by {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_avg_order_by,
    ) {
        // Without a Present userLoraId the object is written empty.
        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userLoraId)
        }
    }
}

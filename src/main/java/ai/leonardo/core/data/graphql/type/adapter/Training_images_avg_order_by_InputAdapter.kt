package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Training_images_avg_order_by
import api.Adapters
import api.Present

/**
 * Ordering by average is offered for userLoraId alone.
 */
object Training_images_avg_order_by_InputAdapter : api.Adapter<Training_images_avg_order_by> {
    override fun fromJson(reader: json.JsonReader, customScalarAdapters: api.CustomScalarAdapters): Training_images_avg_order_by {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_avg_order_by,
    ) {
        // Without a Present userLoraId the object is written empty.
        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          Adapters.present(Adapters.nullable(ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userLoraId as Present<Order_by?>)
        }
    }
}

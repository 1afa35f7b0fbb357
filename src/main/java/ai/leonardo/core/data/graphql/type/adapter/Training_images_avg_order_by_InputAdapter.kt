/*
 * Serializes the ordering of training images by the average of userLoraId, the only field this
 * input has. fromJson throws because the type is write-only. toJson writes userLoraId only when it
 * is Present, as an ordering direction through the enum's ResponseAdapter, and a Present holding
 * null as JSON null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Training_images_avg_order_by
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_avg_order_by_InputAdapter : Adapter<Training_images_avg_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_avg_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_avg_order_by,
    ) {
        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          Adapters.present(Adapters.nullable(ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userLoraId)
        }
    }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Per-column ordering for the min aggregate. Its six keys and their order match the max order_by
 * adapter, and aggregate_order_by sends max and min through these two, so their columns stay
 * alike.
 */
object Image_prompts_on_generations_min_order_by_InputAdapter :
        Adapter<Image_prompts_on_generations_min_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_min_order_by {
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_min_order_by) {
        if (value.createdAt is Present) {
          writer.name("createdAt")
          // Every column takes an Order_by value through Order_by_ResponseAdapter, the same
          // adapter that the aggregate count uses.
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is Present) {
          writer.name("generatedImageId")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generatedImageId)
        }
        if (value.generationId is Present) {
          writer.name("generationId")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generationId)
        }
        if (value.id is Present) {
          writer.name("id")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is Present) {
          writer.name("initImageId")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.initImageId)
        }
        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
        }
      }
}

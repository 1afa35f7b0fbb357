package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the aggregate order_by input. A key is written only when its field is an
 * Present, so fields that are not produce no key at all.
 */
object Image_prompts_on_generations_aggregate_order_by_InputAdapter :
        Adapter<Image_prompts_on_generations_aggregate_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_aggregate_order_by {
      // Reading always throws, because this adapter only serializes.
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_aggregate_order_by) {
        if (value.count is Present) {
          writer.name("count")
          Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
        }
        if (value.max is Present) {
          writer.name("max")
          // max and min go through their own order_by input adapters, while count takes a single
          // Order_by value.
          Image_prompts_on_generations_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
        }
        if (value.min is Present) {
          writer.name("min")
          Image_prompts_on_generations_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
        }
      }
}

/*
 * Serializes an aggregate ordering input for image prompts into a GraphQL request, covering count
 * plus the max and min column orderings. The max and min values are handed to the two sibling
 * order-by adapters. The three Present checks run in the fixed order count, max, min.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z

object Image_prompts_on_generations_aggregate_order_by_InputAdapter :
        a_2<Image_prompts_on_generations_aggregate_order_by> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_aggregate_order_by {
      // Input objects only go from client to server, so decoding one is treated as a programming
      // error and always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_aggregate_order_by) {
        // Each field is guarded by an Optional.Present check. An Absent value skips both calls, so
        // a field the caller never set adds nothing, while a Present wrapping null still goes
        // through both.
        if (value.count is f0_2) {
          writer.S("count")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.count)
        }
        if (value.max is f0_2) {
          writer.S("max")
          // The max value goes to the chain built around the max order-by adapter, whose own
          // toJson checks its six columns under the same Present rule.
          c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_max_order_by_InputAdapter, false))).Z(writer, customScalarAdapters, value.max)
        }
        if (value.min is f0_2) {
          writer.S("min")
          c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_min_order_by_InputAdapter, false))).Z(writer, customScalarAdapters, value.min)
        }
      }
}

/*
 * Serializes the per-column ordering for the min aggregate of image prompts, which the aggregate
 * order-by adapter uses for its min key. It checks the same six optional columns as the max
 * adapter. Each Present column goes through the shared Order_by adapter inside the same c_2.e and
 * c_2.b chain, so the two adapters must be changed together to stay alike.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z

object Image_prompts_on_generations_min_order_by_InputAdapter :
        a_2<Image_prompts_on_generations_min_order_by> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_min_order_by {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_min_order_by) {
        // The fixed check order is createdAt, generatedImageId, generationId, id, initImageId,
        // updatedAt. For example, Present values for updatedAt and generationId run generationId's
        // block first.
        if (value.createdAt is f0_2) {
          writer.S("createdAt")
          // The Order_by adapter is reused for every column, so a single direction value such as
          // the one set for createdAt is handled exactly as it would be for any other column.
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is f0_2) {
          writer.S("generatedImageId")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.generatedImageId)
        }
        if (value.generationId is f0_2) {
          writer.S("generationId")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.generationId)
        }
        if (value.id is f0_2) {
          writer.S("id")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is f0_2) {
          writer.S("initImageId")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.initImageId)
        }
        // If every column is Absent, the method returns without running any block.
        if (value.updatedAt is f0_2) {
          writer.S("updatedAt")
          c_2.e(c_2.b(Order_by_ResponseAdapter)).Z(writer, customScalarAdapters, value.updatedAt)
        }
      }
}

/*
 * Serializes a Generation_prompt_segment_variance_order_by input for requests; reading one throws.
 * toJson visits durationSeconds, id and segmentOrder in that order. It passes each
 * Optional.Present field's key and value through a chain around Order_by_ResponseAdapter and skips
 * the rest. No beginObject or endObject call happens here.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_prompt_segment_variance_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_variance_order_by> {
  /**
   * There is no parsing path: fromJson throws IllegalStateException whenever it is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_prompt_segment_variance_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_prompt_segment_variance_order_by) {
    // Each of the three checks is independent. If all three fields are Absent, toJson writes
    // nothing, and if all three are Present, three entries follow in the fixed order.
    if (value.durationSeconds is Present) {
      writer.d0("durationSeconds")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.durationSeconds)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.segmentOrder is Present) {
      writer.d0("segmentOrder")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.segmentOrder)
    }
  }
}

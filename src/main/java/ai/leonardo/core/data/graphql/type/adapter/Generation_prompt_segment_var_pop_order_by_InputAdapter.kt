/*
 * Writes a Generation_prompt_segment_var_pop_order_by input value for a GraphQL request and cannot
 * read one back. toJson checks the three optional fields in a fixed order (durationSeconds, id,
 * segmentOrder) and handles only those holding Optional.Present. Each one goes through the same
 * Order_by_ResponseAdapter chain, and toJson makes no beginObject or endObject call of its own.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_prompt_segment_var_pop_order_by_InputAdapter : Adapter<Generation_prompt_segment_var_pop_order_by> {
  /**
   * Parsing is not supported, so any attempt to read this type from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_prompt_segment_var_pop_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_prompt_segment_var_pop_order_by) {
    // An Absent field is skipped and produces no key at all. For example, a value with only id
    // Present yields a single id entry.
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

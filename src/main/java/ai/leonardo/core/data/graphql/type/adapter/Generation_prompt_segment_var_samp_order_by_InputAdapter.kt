package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Same field set and handling as the population-variance input, but for the sample-variance type.
 */
object Generation_prompt_segment_var_samp_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_var_samp_order_by> {
  /**
   * Decoding is unsupported here because this type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_prompt_segment_var_samp_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_prompt_segment_var_samp_order_by) {
    // Only fields that are Present produce a key. Unset fields add nothing.
    if (value.durationSeconds is Present) {
      writer.name("durationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.durationSeconds)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.segmentOrder is Present) {
      writer.name("segmentOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.segmentOrder)
    }
  }
}

/*
 * Writes the ordering choices of a Generation_prompt_segment_avg_order_by input as members of an
 * object the caller has opened, in the order durationSeconds, id, segmentOrder. Decoding is
 * rejected because this type only appears in requests.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_avg_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_avg_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_avg_order_by,
  ) {
    // Each key is emitted only for a Present field. With durationSeconds Absent and segmentOrder =
    // Present(x), only "segmentOrder" appears, and its value is written by
    // Order_by_ResponseAdapter.
    if (value.durationSeconds is Present) {
      writer.name("durationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.durationSeconds)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.segmentOrder is Present) {
      writer.name("segmentOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.segmentOrder)
    }
  }
}

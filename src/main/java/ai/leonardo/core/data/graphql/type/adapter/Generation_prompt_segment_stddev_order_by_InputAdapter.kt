/*
 * Writes a standard-deviation ordering input limited to the three fields durationSeconds, id and
 * segmentOrder, in that order. A key appears only when its Optional is Present, and its value is
 * written through the nullable Order_by_ResponseAdapter, so Present(null) becomes a JSON null.
 * Reading throws, and the caller opens and closes the object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generation_prompt_segment_stddev_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_stddev_order_by {
    // Reading is rejected, since this input shape is never parsed from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_stddev_order_by,
  ) {
    // For example, with durationSeconds Absent, id = Present(v) and segmentOrder Absent, only the
    // id key is written.
    if (value.durationSeconds is Optional.Present) {
      writer.name("durationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.durationSeconds)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.segmentOrder is Optional.Present) {
      writer.name("segmentOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.segmentOrder)
    }
  }
}

/*
 * Writes a population standard-deviation ordering input with the three fields durationSeconds, id
 * and segmentOrder, in that order. Each field is written only when its Optional is Present, using
 * the nullable Order_by_ResponseAdapter. There is no beginObject or endObject here, so the writer
 * must already be inside an open object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

public object Generation_prompt_segment_stddev_pop_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_stddev_pop_order_by {
    // Always throws, because this type is only serialized as a variable and never read.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_stddev_pop_order_by,
  ) {
    // An Absent field produces no key, while Present(null) writes the key followed by null.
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

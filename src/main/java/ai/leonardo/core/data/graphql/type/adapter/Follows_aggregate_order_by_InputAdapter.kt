package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes only the fields whose value is a Present. Any other value leaves its key out of the object
 * entirely, in the fixed order count, max, min.
 */
public object Follows_aggregate_order_by_InputAdapter : Adapter<Follows_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_aggregate_order_by {
      // Reading always throws, so this adapter can only write.
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_aggregate_order_by,
  ) {
    if (value.count is Present) {
      writer.name("count") 
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
           value.count) 
    }
    if (value.max is Present) {
      writer.name("max") 
      Follows_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max) 
    }
    if (value.min is Present) {
      writer.name("min") 
      Follows_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min) 
    }
  }
}

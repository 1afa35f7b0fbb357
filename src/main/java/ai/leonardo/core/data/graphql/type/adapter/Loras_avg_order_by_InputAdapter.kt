package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes average-based ordering. Each of the seven columns is optional and takes an Order_by
 * value.
 */
public object Loras_avg_order_by_InputAdapter : Adapter<Loras_avg_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_avg_order_by,
  ) {
    // Only Present columns become keys, written in this order. For example, with just sizeMB and
    // weightMax Present, the output has exactly "sizeMB" then "weightMax".
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sizeMB)
    }

    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
    }

    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }

    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightDefault)
    }

    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightMax)
    }

    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightMin)
    }
  }

  /**
   * Always throws, so this type can only be written and never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_sum_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a Loras_sum_order_by as a JSON object with one Order_by per column. Keys always follow
 * this fixed order.
 */
public object Loras_sum_order_by_InputAdapter : Adapter<Loras_sum_order_by> {
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Loras_sum_order_by) {
    // A column appears in the output only if its field is a Present. Other fields are skipped, so the
    // key is left out.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)

    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)

    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortOrder)

    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)

    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)

    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)

    }
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)

    }
  }

  /**
   * This is an input type, so reading it from JSON always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_stddev_samp_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes a Loras_stddev_samp_order_by as a JSON object that maps each column name to an
 * Order_by. Keys are written in the fixed order below.
 */
public object Loras_stddev_samp_order_by_InputAdapter : Adapter<Loras_stddev_samp_order_by> {
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Loras_stddev_samp_order_by) {
    // Each field is written, key first and then value, only when it holds a Present. Any other field
    // adds no key to the object.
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
   * Decoding always throws, because this input type is only written out and never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_stddev_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Loras_avg_order_by

import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters

import vn.JsonReader
import vn.JsonWriter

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
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id as
          Present<*>)
    }

    if (value.sizeMB is Present<*>) {
      writer.d0("sizeMB")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.sizeMB as
          Present<*>)
    }

    if (value.sortOrder is Present<*>) {
      writer.d0("sortOrder")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.sortOrder as
          Present<*>)
    }

    if (value.tokenCost is Present<*>) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost as
          Present<*>)
    }

    if (value.weightDefault is Present<*>) {
      writer.d0("weightDefault")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightDefault as
          Present<*>)
    }

    if (value.weightMax is Present<*>) {
      writer.d0("weightMax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightMax as
          Present<*>)
    }

    if (value.weightMin is Present<*>) {
      writer.d0("weightMin")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightMin as
          Present<*>)
    }
  }

  /**
   * Always throws, so this type can only be written and never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_avg_order_by {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }
}

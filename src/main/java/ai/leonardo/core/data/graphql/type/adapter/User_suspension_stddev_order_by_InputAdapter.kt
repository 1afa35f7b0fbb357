package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_stddev_order_by

import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import g7.Present

import k7.JsonReader
import k7.JsonWriter

/**
 * Write-only ordering input with a single id key. Reading it back throws.
 */
public object User_suspension_stddev_order_by_InputAdapter :
    Adapter<User_suspension_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_stddev_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_stddev_order_by,
  ) {
    // id is emitted only when Present, as an order_by value. Otherwise no key is written.
    if (value.id is Present) {
      writer.name("id")
      Adapters.optional(Adapters.notNull(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}

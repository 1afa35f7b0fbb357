package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_image_var_pop_order_by
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Builds the JSON for this order_by input. A field is written only when it is Present. An absent
 * field is left out of the object, not sent as null.
 */
object Collection_image_var_pop_order_by_InputAdapter :
    Adapter<Collection_image_var_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_image_var_pop_order_by {
    // Always throws, because this type is only ever written and never read from a response.
    return throw ExpressionHelpers.illegalState( reader,"reader",customScalarAdapters,"customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_var_pop_order_by,
  ) {
    if (value.collectionId is Present) {
      writer.d0("collectionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.collectionId)
    }

    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_variance_order_by
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

public object Loras_categories_variance_order_by_InputAdapter :
    Adapter<Loras_categories_variance_order_by> {
  /**
   * This input object is never read back, so fromJson always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Absent fields are skipped rather than written, so categoryId and loraId each appear only when
   * the caller set them.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_variance_order_by
  ) {
    if (value.categoryId is Present) {
      writer.d0("categoryId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.loraId is Present) {
      writer.d0("loraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.loraId)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_variance_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Serializes a Loras_variance_order_by as a JSON object with one Order_by per column, written in
 * this fixed order.
 */
public object Loras_variance_order_by_InputAdapter : a_2<Loras_variance_order_by> {
  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Loras_variance_order_by) {
    // Each column's key and value are written only when its field is a d0_2. Otherwise the key is
    // left out.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id as d0_2<Order_by?>)

    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sizeMB as d0_2<Order_by?>)

    }
    if (value.sortOrder is d0_2) {
      writer.d0("sortOrder")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sortOrder as d0_2<Order_by?>)

    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost as d0_2<Order_by?>)

    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightDefault as d0_2<Order_by?>)

    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMax as d0_2<Order_by?>)

    }
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMin as d0_2<Order_by?>)

    }
  }

  /**
   * Decoding is unsupported for this input type and always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Loras_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}

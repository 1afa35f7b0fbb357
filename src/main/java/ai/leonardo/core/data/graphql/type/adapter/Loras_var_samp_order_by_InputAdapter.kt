/*
 * Writes a Loras_var_samp_order_by value as request input. toJson goes through its seven fields in
 * a set order. Only those wrapped in Optional.Present are written: the key goes through writer.d0,
 * the value through an adapter chain around Order_by_ResponseAdapter. fromJson always fails, so
 * nothing is ever read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_var_samp_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * No state is held; output depends only on the arguments passed in.
 */
public object Loras_var_samp_order_by_InputAdapter : a_2<Loras_var_samp_order_by> {
  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Loras_var_samp_order_by) {
    // A Present field whose content is null still takes this branch and passes null down the
    // chain. Only Absent skips it.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)

    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sizeMB)

    }
    if (value.sortOrder is d0_2) {
      writer.d0("sortOrder")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sortOrder)

    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost)

    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightDefault)

    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMax)

    }
    // The last branch, so a present weightMin is always the final key written.
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMin)

    }
  }

  /**
   * Throws on every call, keeping this type out of output positions.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Loras_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_arr_rel_insert_input
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Follows_arr_rel_insert_input_InputAdapter : a_2<Follows_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_arr_rel_insert_input {
      // Reading always throws; only toJson serves this type.
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_arr_rel_insert_input,
  ) {
    // "data" is written on every call. Only on_conflict is skipped when it is not a d0_2.
    writer.d0("data") 
    c_2.a(c_2.c(Follows_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.`data`) 
    if (value.on_conflict is d0_2<*>) {
      writer.d0("on_conflict") 
      c_2.e(c_2.b(c_2.c(Follows_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict as d0_2<*>) 
    }
  }
}

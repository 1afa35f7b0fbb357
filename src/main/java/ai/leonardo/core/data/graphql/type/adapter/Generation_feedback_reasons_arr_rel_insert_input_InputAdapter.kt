package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_arr_rel_insert_input
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Input-only adapter: toJson writes the array relation insert, and fromJson always throws if it is
 * ever asked to read one.
 */
public object Generation_feedback_reasons_arr_rel_insert_input_InputAdapter :
    a_2<Generation_feedback_reasons_arr_rel_insert_input> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_arr_rel_insert_input,
  ) {
    // "data" is written every time, while on_conflict is written only when it is a d0_2 instance.
    writer.d0("data")
    c_2.a(c_2.c(Generation_feedback_reasons_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)

    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_obj_rel_insert_input

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

public object Generations_obj_rel_insert_input_InputAdapter :
    a_2<Generations_obj_rel_insert_input> {
  /**
   * This type is only ever sent, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_obj_rel_insert_input,
  ) {
    writer.d0("data")
    c_2.c(Generations_insert_input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.data)
    // The on_conflict key is written only when the value is a d0_2; otherwise it is left out
    // entirely.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generations_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}

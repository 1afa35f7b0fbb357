package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_obj_rel_insert_input
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

object Model_assets_obj_rel_insert_input_InputAdapter : a_2<Model_assets_obj_rel_insert_input>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_assets_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_obj_rel_insert_input,
  ) {
    // "data" has no d0_2 check, so it is written on every call and must always be set.
    writer.d0("data")
    c_2.c(Model_assets_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.data)
    // on_conflict is optional. When it is not a d0_2, the key is left out.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Model_assets_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}

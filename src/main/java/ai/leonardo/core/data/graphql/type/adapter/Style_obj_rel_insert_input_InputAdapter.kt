package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_obj_rel_insert_input
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Serializes a Style_obj_rel_insert_input for sending only. Reading it back always throws.
 */
object Style_obj_rel_insert_input_InputAdapter :
  a_2<Style_obj_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_obj_rel_insert_input,
  ) {
    // data has no presence check and is always written first, unlike on_conflict below.
    writer.d0("data")
    c_2.c(Style_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.data)

    // Optional fields are written only when present.
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Style_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

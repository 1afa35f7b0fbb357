package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

internal object Generation_presets_used_constraint_ResponseAdapter :
    a_2<Generation_presets_used_constraint> {
  /**
   * A null from the reader throws NullPointerException here, before safeValueOf is reached.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_constraint = Generation_presets_used_constraint.safeValueOf(reader.m0()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}

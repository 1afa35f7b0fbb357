package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object Prompt_moderation_constraint_ResponseAdapter : a_2<Prompt_moderation_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_constraint {
    // A JSON null here throws NullPointerException from the !! before safeValueOf runs.
    val stringValue = reader.nextString()!!
    return Prompt_moderation_constraint.safeValueOf(stringValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_constraint) {
    // Only rawValue reaches the writer.
    writer.m0(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_constraint
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object User_liked_changelog_constraint_ResponseAdapter : a_2<User_liked_changelog_constraint> {
  /**
   * Enum adapter: fromJson reads a required raw value and maps it through safeValueOf.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_constraint {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return User_liked_changelog_constraint.safeValueOf(rawValue)
  }

  /**
   * Writes only the enum's rawValue.
   */
  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_constraint) {
    writer.m0(value.rawValue)
  }
}

/*
 * Writes a UserAccessTier as its rawValue string and reads a string back through
 * UserAccessTier.safeValueOf. The object itself holds no state.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserAccessTier
import app.graphql.GraphqlHelpers
import bo.f_2
import bo.g_2
import xn.a_2
import xn.m_2

object UserAccessTier_ResponseAdapter : a_2<UserAccessTier> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      UserAccessTier {
    val rawValue = GraphqlHelpers.requireNonEmptyString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Reading depends on GraphqlHelpers, while writing uses only the value.
    return UserAccessTier.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: UserAccessTier,
  ) {
    writer.r0(value.rawValue)
  }
}

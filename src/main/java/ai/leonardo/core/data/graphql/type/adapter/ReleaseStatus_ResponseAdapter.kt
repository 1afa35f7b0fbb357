/*
 * Maps the ReleaseStatus enum to and from its string form. fromJson hands the string read from the
 * reader to safeValueOf, and toJson writes rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ReleaseStatus
import app.graphql.GraphqlHelpers
import bo.g_2
import bo.f_2
import xn.a_2
import xn.m_2

object ReleaseStatus_ResponseAdapter : a_2<ReleaseStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      ReleaseStatus {
    val rawValue = GraphqlHelpers.requireNonEmptyString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return ReleaseStatus.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: ReleaseStatus) {
    writer.r0(value.rawValue)
  }
}

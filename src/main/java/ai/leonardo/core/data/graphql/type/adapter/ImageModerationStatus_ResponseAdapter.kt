package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Enum adapter that both reads and writes, unlike the input adapters beside it.
 */
public object ImageModerationStatus_ResponseAdapter : a_2<ImageModerationStatus> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): ImageModerationStatus {
      val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters,
            "customScalarAdapters")

      // fromJson passes this raw string to safeValueOf, while toJson writes value.rawValue.
      // Changing rawValue therefore changes both directions.
      return ImageModerationStatus.safeValueOf(rawValue)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ImageModerationStatus,
    ) {
      writer.m0(value.rawValue)
    }
  }

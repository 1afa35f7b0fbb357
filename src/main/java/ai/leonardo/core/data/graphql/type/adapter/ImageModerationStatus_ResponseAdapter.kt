/*
 * Converts ImageModerationStatus to and from its raw string form in JSON. fromJson reads a string
 * and passes it to ImageModerationStatus.safeValueOf. toJson passes the enum's rawValue to
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object ImageModerationStatus_ResponseAdapter : a_2<ImageModerationStatus> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): ImageModerationStatus {
      // The !! makes a null result from nextString fail with NullPointerException before
      // safeValueOf is reached.
      val rawValue = reader.nextString()!!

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

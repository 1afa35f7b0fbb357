/*
 * Converts the generated-image moderation fragment between JSON and Kotlin objects, using one
 * adapter object for the outer fragment and one for its nested moderation object. The outer
 * adapter hands its single field to the inner adapter. It wraps that adapter in the same c_2 calls
 * for reading and for writing, so both directions match. Each read loop keeps only the field
 * matched at index 0 and leaves a missing field null.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0

object GeneratedImageModerationImpl_ResponseAdapter {
  object GeneratedImageModeration : a_2<ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration> {
    val RESPONSE_NAMES: List<String> = listOf("generated_image_moderation")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration {
      var _generated_image_moderation: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation? = null
      while (true) {
        // The loop ends as soon as the reader returns anything other than 0 for the name list, and
        // a repeated key just overwrites the earlier value.
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _generated_image_moderation = c_2.b(c_2.c(Generated_image_moderation, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration(
        generated_image_moderation = _generated_image_moderation
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration) {
      writer.d0("generated_image_moderation")
      // This uses the same adapter chain as fromJson, so the written form matches what is read
      // back.
      c_2.b(c_2.c(Generated_image_moderation, false)).toJson(writer, customScalarAdapters, value.generated_image_moderation)
    }
  }

  object Generated_image_moderation : a_2<ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation> {
    val RESPONSE_NAMES: List<String> = listOf("moderationClassification")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation {
      // This stays null when the key never appears, since the constructor receives it unchanged.
      var _moderationClassification: List<String>? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _moderationClassification = c_2.b(c_2.a(c_2.a)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation(
        moderationClassification = _moderationClassification
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation) {
      writer.d0("moderationClassification")
      c_2.b(c_2.a(c_2.a)).toJson(writer, customScalarAdapters, value.moderationClassification)
    }
  }
}

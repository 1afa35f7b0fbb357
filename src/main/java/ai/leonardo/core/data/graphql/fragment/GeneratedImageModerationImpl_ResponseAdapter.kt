/*
 * Converts the generated-image moderation fragment between JSON and Kotlin objects, using one
 * adapter object for the outer fragment and one for its nested moderation object. The outer
 * adapter hands its single field to the inner adapter. It wraps that adapter in the same c_2 calls
 * for reading and for writing, so both directions match. Each read loop keeps only the field
 * matched at index 0 and leaves a missing field null.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GeneratedImageModerationImpl_ResponseAdapter {
  object GeneratedImageModeration : Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration> {
    val RESPONSE_NAMES: List<String> = listOf("generated_image_moderation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration {
      var _generated_image_moderation: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation? = null
      while (true) {
        // The loop ends as soon as the reader returns anything other than 0 for the name list, and
        // a repeated key just overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generated_image_moderation = Generated_image_moderation.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration(
        generated_image_moderation = _generated_image_moderation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration) {
      writer.name("generated_image_moderation")
      // This uses the same adapter chain as fromJson, so the written form matches what is read
      // back.
      Generated_image_moderation.obj(false).nullable().toJson(writer, customScalarAdapters, value.generated_image_moderation)
    }
  }

  object Generated_image_moderation : Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation> {
    val RESPONSE_NAMES: List<String> = listOf("moderationClassification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation {
      // This stays null when the key never appears, since the constructor receives it unchanged.
      var _moderationClassification: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _moderationClassification = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation(
        moderationClassification = _moderationClassification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageModeration.Generated_image_moderation) {
      writer.name("moderationClassification")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.moderationClassification)
    }
  }
}

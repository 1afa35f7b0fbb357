/*
 * Converts the Android_GetGenerationUpscaleVariationsQuery response between JSON and model objects
 * through four nested adapters. Data holds an optional generations_by_pk, which holds a required
 * generated_images list. Each image carries a required id and a required variations list. Each
 * variation carries a __typename and an UpscaleVariationFragment, read from the same reader after
 * b0. toJson walks the same chain from the top down, writing each name before its value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_GetGenerationUpscaleVariationsQuery_ResponseAdapter {

  object Data: a_2<Android_GetGenerationUpscaleVariationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generations_by_pk")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetGenerationUpscaleVariationsQuery.Data {
      var generations_by_pk: Android_GetGenerationUpscaleVariationsQuery.Generations_by_pk? = null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // generations_by_pk is wrapped in c_2.b and is the only field in this file with no null
          // check after the loop, so Data may be built with it null.
          0 -> generations_by_pk =
              c_2.b(c_2.c(Generations_by_pk, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Android_GetGenerationUpscaleVariationsQuery.Data(
          generations_by_pk = generations_by_pk
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetGenerationUpscaleVariationsQuery.Data,
    ) {
      writer.d0("generations_by_pk")
      c_2.b(c_2.c(Generations_by_pk, false)).toJson(writer,
          customScalarAdapters, value.generations_by_pk)
    }
  }

  object Generations_by_pk: a_2<Android_GetGenerationUpscaleVariationsQuery.Generations_by_pk> {
    /**
     * Only "generated_images" is listed, so result 0 is that field and any other result leaves the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("generated_images")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetGenerationUpscaleVariationsQuery.Generations_by_pk {
      var generated_images: List<Android_GetGenerationUpscaleVariationsQuery.Generated_image>? =
          null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> generated_images = c_2.a(c_2.c(Generated_image, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing generated_images reaches mk.a_2.z with the reader and the field name, followed
      // by a NullPointerException.
      if (generated_images == null) {
        missingField(reader, "generated_images")
        throw NullPointerException()
      }
      return Android_GetGenerationUpscaleVariationsQuery.Generations_by_pk(
          generated_images = generated_images
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetGenerationUpscaleVariationsQuery.Generations_by_pk,
    ) {
      writer.d0("generated_images")
      c_2.a(c_2.c(Generated_image, false)).toJson(writer, customScalarAdapters,
          value.generated_images)
    }
  }

  object Generated_image: a_2<Android_GetGenerationUpscaleVariationsQuery.Generated_image> {
    /**
     * Case 0 is "id" and case 1 is "variations", matching this list's order; both fields are
     * required below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "variations")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetGenerationUpscaleVariationsQuery.Generated_image {
      var id: String? = null
      var variations: List<Android_GetGenerationUpscaleVariationsQuery.Variation>? = null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> id = c_2.a.fromJson(reader, customScalarAdapters)
          // Variation elements are read with true passed to c_2.c, as for the loras list, while
          // generated_images passes false.
          1 -> variations = c_2.a(c_2.c(Variation, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order, so when both fields are absent the reported field is
      // "id", not "variations".
      if (id == null) {
        missingField(reader, "id")
        throw NullPointerException()
      }
      if (variations == null) {
        missingField(reader, "variations")
        throw NullPointerException()
      }
      return Android_GetGenerationUpscaleVariationsQuery.Generated_image(
          id = id,
          variations = variations
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetGenerationUpscaleVariationsQuery.Generated_image,
    ) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.d0("variations")
      c_2.a(c_2.c(Variation, true)).toJson(writer, customScalarAdapters,
          value.variations)
    }
  }

  object Variation: a_2<Android_GetGenerationUpscaleVariationsQuery.Variation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetGenerationUpscaleVariationsQuery.Variation {
      var __typename: String? = null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment is parsed before __typename is checked, so an object without __typename is
      // rejected only after this adapter has read it.
      val upscaleVariationFragment: UpscaleVariationFragment =
          UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return Android_GetGenerationUpscaleVariationsQuery.Variation(
          __typename = __typename,
          upscaleVariationFragment = upscaleVariationFragment
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetGenerationUpscaleVariationsQuery.Variation,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // This call has no d0 name of its own, so the fragment adapter writes at the same level as
      // __typename.
      UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.toJson(writer,
          customScalarAdapters, value.upscaleVariationFragment)
    }
  }
}

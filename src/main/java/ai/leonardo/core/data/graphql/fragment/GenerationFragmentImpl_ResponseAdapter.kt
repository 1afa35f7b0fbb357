/*
 * Converts generation fragment data between JSON and Kotlin objects. GenerationFragment reads its
 * own keys, then passes the same reader to the generation params fragment adapter. It builds its
 * Image and Note lists through the Image and Note adapters, and each Image reads an Upscale list
 * plus two more image fragments. toJson walks the same tree in the same order with one writer, and
 * the adapters keep no mutable state beyond their fixed name lists.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.j
import com.apollographql.apollo.api.missingField

public object GenerationFragmentImpl_ResponseAdapter {
  public object GenerationFragment : a_2<ai.leonardo.core.data.graphql.fragment.GenerationFragment> {
    /**
     * Each name's position is its branch number in the when inside fromJson. Reordering this list
     * without reordering the branches would store a value in the wrong variable; for example,
     * "images" at index 1 lands in images.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "images", "notes")

    override public fun fromJson(reader: f_2, customScalarAdapters: m_2):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment {
      var __typename: String? = null
      var images: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image>? = null
      var notes: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note>? = null
      // Reads keys until reader.I0 returns something outside 0..2. A key that appears twice is
      // read twice, and the later value replaces the earlier one.
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          // Image items are built with true as the second argument to c_2.c, while Note and
          // Upscale items use false. toJson builds the same adapters, so a change here must be
          // made there as well.
          1 -> images =
              c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Image, true)).fromJson(reader, customScalarAdapters)
          2 -> notes =
              c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Note, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.b0 is called only after the key loop ends and before the params fragment is parsed
      // from the same reader, so these two steps must keep this order.
      reader.rewind()
      val generationParamsFragment =
          GenerationParamsFragmentImpl_ResponseAdapter.GenerationParamsFragment.fromJson(reader,
          customScalarAdapters)

      // Only the three fields read above are checked, and mk.a_2.z is called for each one still
      // null, in the order __typename, images, notes.
      if (__typename == null) missingField(reader, "__typename")
      if (images == null) missingField(reader, "images")
      if (notes == null) missingField(reader, "notes")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment(
        __typename = __typename,
        images = images,
        notes = notes,
        generationParamsFragment = generationParamsFragment
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment,
    ) {
      // Writes the three keys in RESPONSE_NAMES order, then lets the params fragment adapter write
      // its fields with the same writer, matching the order in which fromJson reads them.
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.d0("images")
      c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Image, true)).j(writer,
          customScalarAdapters, value.images)
      writer.d0("notes")
      c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Note, false)).j(writer,
          customScalarAdapters, value.notes)
      GenerationParamsFragmentImpl_ResponseAdapter.GenerationParamsFragment.toJson(writer,
          customScalarAdapters, value.generationParamsFragment)
    }
  }

  public object Note : a_2<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note> {
    public val RESPONSE_NAMES: List<String> = listOf("noteType", "notePayload",
        "failureReason")

    override public fun fromJson(reader: f_2, customScalarAdapters: m_2):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note {
      var noteType: String? = null
      var notePayload: Any? = null
      var failureReason: Any? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> noteType = c_2.a.fromJson(reader, customScalarAdapters)
          // notePayload and failureReason are read into Any? values and never checked, so an
          // absent key leaves them null; only noteType is required.
          1 -> notePayload = c_2.j.fromJson(reader, customScalarAdapters)
          2 -> failureReason = c_2.j.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (noteType == null) missingField(reader, "noteType")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note(
        noteType = noteType,
        notePayload = notePayload,
        failureReason = failureReason
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note,
    ) {
      writer.d0("noteType")
      c_2.a.toJson(writer, customScalarAdapters, value.noteType)
      writer.d0("notePayload")
      c_2.j.toJson(writer, customScalarAdapters, value.notePayload)
      writer.d0("failureReason")
      c_2.j.toJson(writer, customScalarAdapters, value.failureReason)
    }
  }

  public object Upscale : a_2<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale>
      {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: f_2, customScalarAdapters: m_2):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale {
      var id: String? = null
      // The loop runs only while the index is 0, so it ends at the first other result. A repeated
      // id overwrites the earlier one.
      while (reader.I0(RESPONSE_NAMES) == 0) {
        id = c_2.a.fromJson(reader, customScalarAdapters)
      }
      if (id == null) missingField(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale(id = id)
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale,
    ) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Image : a_2<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image> {
    /**
     * Indices 0..3 map to __typename, finalWidth, finalHeight and upscales in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "finalWidth",
        "finalHeight", "upscales")

    override public fun fromJson(reader: f_2, customScalarAdapters: m_2):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image {
      var __typename: String? = null
      var finalWidth: Int? = null
      var finalHeight: Int? = null
      var upscales: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale>? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> finalWidth = c_2.h.fromJson(reader, customScalarAdapters)
          2 -> finalHeight = c_2.h.fromJson(reader, customScalarAdapters)
          3 -> upscales =
              c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Upscale, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.b0 is called once before each nested fragment, with the core fragment first and
      // moderation second, both on the same reader.
      reader.rewind()
      val generatedImageCoreFragment =
          GeneratedImageCoreFragmentImpl_ResponseAdapter.GeneratedImageCoreFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val generatedImageModeration =
          GeneratedImageModerationImpl_ResponseAdapter.GeneratedImageModeration.fromJson(reader,
          customScalarAdapters)

      // finalWidth and finalHeight may stay null; only __typename and upscales go to mk.a_2.z when
      // missing.
      if (__typename == null) missingField(reader, "__typename")
      if (upscales == null) missingField(reader, "upscales")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image(
        __typename = __typename,
        finalWidth = finalWidth,
        finalHeight = finalHeight,
        upscales = upscales,
        generatedImageCoreFragment = generatedImageCoreFragment,
        generatedImageModeration = generatedImageModeration
      )
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.d0("finalWidth")
      c_2.h.toJson(writer, customScalarAdapters, value.finalWidth)
      writer.d0("finalHeight")
      c_2.h.toJson(writer, customScalarAdapters, value.finalHeight)
      writer.d0("upscales")
      c_2.a(c_2.c(ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Upscale, false)).j(writer,
          customScalarAdapters, value.upscales)
      // The nested fragments are written after upscales, in the same order they are read: core
      // before moderation.
      GeneratedImageCoreFragmentImpl_ResponseAdapter.GeneratedImageCoreFragment.toJson(writer,
          customScalarAdapters, value.generatedImageCoreFragment)
      GeneratedImageModerationImpl_ResponseAdapter.GeneratedImageModeration.toJson(writer,
          customScalarAdapters, value.generatedImageModeration)
    }
  }
}

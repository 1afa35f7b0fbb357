/*
 * Converts generation fragment data between JSON and Kotlin objects. GenerationFragment reads its
 * own keys, then passes the same reader to the generation params fragment adapter. It builds its
 * Image and Note lists through the Image and Note adapters, and each Image reads an Upscale list
 * plus two more image fragments. toJson walks the same tree in the same order with one writer, and
 * the adapters keep no mutable state beyond their fixed name lists.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object GenerationFragmentImpl_ResponseAdapter {
  public object GenerationFragment : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationFragment> {
    /**
     * Each name's position is its branch number in the when inside fromJson. Reordering this list
     * without reordering the branches would store a value in the wrong variable; for example,
     * "images" at index 1 lands in images.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "images", "notes")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment {
      var __typename: String? = null
      var images: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image>? = null
      var notes: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note>? = null
      // Reads keys until reader.I0 returns something outside 0..2. A key that appears twice is
      // read twice, and the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image items are built with true as the second argument to DoubleAdapter, while Note and
          // Upscale items use false. toJson builds the same adapters, so a change here must be
          // made there as well.
          1 -> images =
              ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Image.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> notes =
              ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Note.obj(false).list().fromJson(reader, customScalarAdapters)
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
      if (__typename == null) mk.a_2.z(reader, "__typename")
      if (images == null) mk.a_2.z(reader, "images")
      if (notes == null) mk.a_2.z(reader, "notes")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment(
        __typename = __typename,
        images = images,
        notes = notes,
        generationParamsFragment = generationParamsFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment,
    ) {
      // Writes the three keys in RESPONSE_NAMES order, then lets the params fragment adapter write
      // its fields with the same writer, matching the order in which fromJson reads them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("images")
      ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Image.obj(true).list().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("notes")
      ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Note.obj(false).list().toJson(writer,
          customScalarAdapters, value.notes)
      GenerationParamsFragmentImpl_ResponseAdapter.GenerationParamsFragment.toJson(writer,
          customScalarAdapters, value.generationParamsFragment)
    }
  }

  public object Note : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note> {
    public val RESPONSE_NAMES: List<String> = listOf("noteType", "notePayload",
        "failureReason")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note {
      var noteType: String? = null
      var notePayload: Any? = null
      var failureReason: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> noteType = StringAdapter.fromJson(reader, customScalarAdapters)
          // notePayload and failureReason are read into Any? values and never checked, so an
          // absent key leaves them null; only noteType is required.
          1 -> notePayload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> failureReason = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (noteType == null) mk.a_2.z(reader, "noteType")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note(
        noteType = noteType,
        notePayload = notePayload,
        failureReason = failureReason
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Note,
    ) {
      writer.name("noteType")
      StringAdapter.toJson(writer, customScalarAdapters, value.noteType)
      writer.name("notePayload")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.notePayload)
      writer.name("failureReason")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.failureReason)
    }
  }

  public object Upscale : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale>
      {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale {
      var id: String? = null
      // The loop runs only while the index is 0, so it ends at the first other result. A repeated
      // id overwrites the earlier one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (id == null) mk.a_2.z(reader, "id")
      return ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale(id = id)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Image : Adapter<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image> {
    /**
     * Indices 0..3 map to __typename, finalWidth, finalHeight and upscales in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "finalWidth",
        "finalHeight", "upscales")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image {
      var __typename: String? = null
      var finalWidth: Int? = null
      var finalHeight: Int? = null
      var upscales: List<ai.leonardo.core.data.graphql.fragment.GenerationFragment.Upscale>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> finalWidth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> finalHeight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> upscales =
              ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Upscale.obj(false).list().fromJson(reader, customScalarAdapters)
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
      if (__typename == null) mk.a_2.z(reader, "__typename")
      if (upscales == null) mk.a_2.z(reader, "upscales")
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GenerationFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("finalWidth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalWidth)
      writer.name("finalHeight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalHeight)
      writer.name("upscales")
      ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter.Upscale.obj(false).list().toJson(writer,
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

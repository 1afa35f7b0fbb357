/*
 * Converts the Android_GetFlowStateStylesQuery response between JSON and model objects. Data reads
 * the required "style" array and passes each element to Style. Style picks up four fields by their
 * index in RESPONSE_NAMES and requires all of them except thumbnailURL. Writing walks the same
 * path, emitting every field name in list order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetFlowStateStylesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object Android_GetFlowStateStylesQuery_ResponseAdapter {

  object Data: Adapter<Android_GetFlowStateStylesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetFlowStateStylesQuery.Data {
      var style: List<Android_GetFlowStateStylesQuery.Style>? = null
      
      while (true) {
        // Result 0 maps to "style"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> style = Style.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "style" never matched, the reader and field name go to mk.a_2.z, and a
      // NullPointerException is thrown instead of building Data.
      if (style == null) {
        mk.a_2.z(reader, "style")
        throw NullPointerException()
      }
      return Android_GetFlowStateStylesQuery.Data(
          style = style
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetFlowStateStylesQuery.Data,
    ) {
      writer.name("style")
      Style.obj(false).list().toJson(writer, customScalarAdapters,
          value.style)
    }
  }

  object Style: Adapter<Android_GetFlowStateStylesQuery.Style> {
    /**
     * Each name's index here is the case number in fromJson, so reordering this list without
     * reordering the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("aesthetics", "akUUID", "name",
        "thumbnailURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetFlowStateStylesQuery.Style {
      var aesthetics: Any? = null
      var akUUID: String? = null
      var name: String? = null
      var thumbnailURL: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aesthetics = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> akUUID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with only akUUID and name leaves aesthetics null, so this first check
      // throws. thumbnailURL has no check and may stay null in the Style built below.
      if (aesthetics == null) {
        mk.a_2.z(reader, "aesthetics")
        throw NullPointerException()
      }
      if (akUUID == null) {
        mk.a_2.z(reader, "akUUID")
        throw NullPointerException()
      }
      if (name == null) {
        mk.a_2.z(reader, "name")
        throw NullPointerException()
      }
      return Android_GetFlowStateStylesQuery.Style(
          aesthetics = aesthetics,
          akUUID = akUUID,
          name = name,
          thumbnailURL = thumbnailURL
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetFlowStateStylesQuery.Style,
    ) {
      writer.name("aesthetics")
      AnyAdapter.toJson(writer, customScalarAdapters, value.aesthetics)
      writer.name("akUUID")
      StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // thumbnailURL is always written with its name, even when value.thumbnailURL is null.
      writer.name("thumbnailURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
  }
}

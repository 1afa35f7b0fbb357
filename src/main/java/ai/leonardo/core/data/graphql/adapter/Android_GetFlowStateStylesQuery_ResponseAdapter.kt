/*
 * Converts the Android_GetFlowStateStylesQuery response between JSON and model objects. Data reads
 * the required "style" array and passes each element to Style. Style picks up four fields by their
 * index in RESPONSE_NAMES and requires all of them except thumbnailURL. Writing walks the same
 * path, emitting every field name in list order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetFlowStateStylesQuery
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_GetFlowStateStylesQuery_ResponseAdapter {

  object Data: a_2<Android_GetFlowStateStylesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetFlowStateStylesQuery.Data {
      var style: List<Android_GetFlowStateStylesQuery.Style>? = null
      
      while (true) {
        // Result 0 maps to "style"; any other result ends the loop.
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> style = c_2.a(c_2.c(Style, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "style" never matched, the reader and field name go to mk.a_2.z, and a
      // NullPointerException is thrown instead of building Data.
      if (style == null) {
        missingField(reader, "style")
        throw NullPointerException()
      }
      return Android_GetFlowStateStylesQuery.Data(
          style = style
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetFlowStateStylesQuery.Data,
    ) {
      writer.d0("style")
      c_2.a(c_2.c(Style, false)).toJson(writer, customScalarAdapters,
          value.style)
    }
  }

  object Style: a_2<Android_GetFlowStateStylesQuery.Style> {
    /**
     * Each name's index here is the case number in fromJson, so reordering this list without
     * reordering the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("aesthetics", "akUUID", "name",
        "thumbnailURL")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetFlowStateStylesQuery.Style {
      var aesthetics: Any? = null
      var akUUID: String? = null
      var name: String? = null
      var thumbnailURL: String? = null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> aesthetics = c_2.e.fromJson(reader, customScalarAdapters)
          1 -> akUUID = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> name = c_2.a.fromJson(reader, customScalarAdapters)
          3 -> thumbnailURL = c_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with only akUUID and name leaves aesthetics null, so this first check
      // throws. thumbnailURL has no check and may stay null in the Style built below.
      if (aesthetics == null) {
        missingField(reader, "aesthetics")
        throw NullPointerException()
      }
      if (akUUID == null) {
        missingField(reader, "akUUID")
        throw NullPointerException()
      }
      if (name == null) {
        missingField(reader, "name")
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
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetFlowStateStylesQuery.Style,
    ) {
      writer.d0("aesthetics")
      c_2.e.toJson(writer, customScalarAdapters, value.aesthetics)
      writer.d0("akUUID")
      c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
      writer.d0("name")
      c_2.a.toJson(writer, customScalarAdapters, value.name)
      // thumbnailURL is always written with its name, even when value.thumbnailURL is null.
      writer.d0("thumbnailURL")
      c_2.f.toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
  }
}

/*
 * Converts the JSON response of the styles query into Android_GetStylesQuery.Data and writes it
 * back out. Data reads its single "style" key and passes each list element to Style. Style fills
 * nine local variables by key name and refuses to build the object if a required one is still
 * null. Writing runs the other way, putting each key before its value in the same order as
 * RESPONSE_NAMES. Both objects hold only a fixed list of names, so one instance serves every call.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetStylesQuery

import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as f0_2

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2


import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField


object Android_GetStylesQuery_ResponseAdapter {
  object Style : a_2<Android_GetStylesQuery.Style> {
    /**
     * Order matters here: each number in the when below stands for a position in this list, so
     * branch 0 fills id and branch 8 fills teamId. Inserting or moving a name without renumbering
     * the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isPublic", "description", "creatorUserId", "createdAt", "akUUID", "name", "ownerType", "teamId")

    /**
     * Every field starts as null so that a key missing from the JSON can be detected. The loop
     * ends at the first result of reader.o0 outside 0 to 8, and only then are the required fields
     * checked.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): Android_GetStylesQuery.Style {
      var id: kotlin.Double? = null
      var isPublic: kotlin.Boolean? = null
      var description: String? = null
      var creatorUserId: String? = null
      var createdAt: String? = null
      var akUUID: String? = null
      var name: String? = null
      var ownerType: Any? = null
      var teamId: kotlin.Double? = null
      while (true) {
        when (reader.o0(RESPONSE_NAMES)) {
          0 -> id = reader.nextDouble()
          1 -> isPublic = reader.nextBoolean()
          2 -> description = c_2.f.fromJson(reader, customScalarAdapters) as String?
          3 -> creatorUserId = reader.nextString()!!
          // The !! on these string reads fails at once on an explicit JSON null, before the checks
          // below run. description and teamId are read through ApolloAdapters members without !!,
          // so they may stay null.
          4 -> createdAt = reader.nextString()!!
          5 -> akUUID = reader.nextString()!!
          6 -> name = reader.nextString()!!
          7 -> ownerType = c_2.e.fromJson(reader, customScalarAdapters)
          8 -> teamId = c_2.g.fromJson(reader, customScalarAdapters) as kotlin.Double?
          else -> break
        }
      }
      // Seven fields are required: id, isPublic, creatorUserId, createdAt, akUUID, name and
      // ownerType. For the first one still null, its check calls missingField with the reader and
      // that field's name, and no Style is built. description and teamId are never checked.
      check(id != null) {
        missingField(reader, "id")
      }

      check(isPublic != null) {
        missingField(reader, "isPublic")
      }

      check(creatorUserId != null) {
        missingField(reader, "creatorUserId")
      }

      check(createdAt != null) {
        missingField(reader, "createdAt")
      }

      check(akUUID != null) {
        missingField(reader, "akUUID")
      }

      check(name != null) {
        missingField(reader, "name")
      }

      check(ownerType != null) {
        missingField(reader, "ownerType")
      }

      // After the checks, Kotlin smart-casts the required locals to non-null types, so they pass
      // straight to the constructor.
      return Android_GetStylesQuery.Style(
        id = id,
        isPublic = isPublic,
        description = description,
        creatorUserId = creatorUserId,
        createdAt = createdAt,
        akUUID = akUUID,
        name = name,
        ownerType = ownerType,
        teamId = teamId
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES and does no null checks of its own.
     * Only ownerType goes through f0_2.D, which is ApolloAdapters under a second import alias,
     * rather than through a member adapter of c_2.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: Android_GetStylesQuery.Style,
    ) {
      writer.O("id")
      c_2.c.toJson(writer, customScalarAdapters, value.id)
      writer.O("isPublic")
      c_2.d.toJson(writer, customScalarAdapters, value.isPublic)
      writer.O("description")
      c_2.f.toJson(writer, customScalarAdapters, value.description)
      writer.O("creatorUserId")
      c_2.a.toJson(writer, customScalarAdapters, value.creatorUserId)
      writer.O("createdAt")
      c_2.a.toJson(writer, customScalarAdapters, value.createdAt)
      writer.O("akUUID")
      c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
      writer.O("name")
      c_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.O("ownerType")
      f0_2.D(writer, value.ownerType)
      writer.O("teamId")
      c_2.g.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  object Data : a_2<Android_GetStylesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    /**
     * Reads only the "style" key, and the chain c_2.a(c_2.c(Style, false)) turns its value into
     * List<Style>. An object without that key fails the check below.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): Android_GetStylesQuery.Data {
      var style: List<Android_GetStylesQuery.Style>? = null
      while (true) {
        when (reader.o0(RESPONSE_NAMES)) {
          0 -> style = c_2.a(c_2.c(Style, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(style != null) {
        missingField(reader, "style")
      }

      return Android_GetStylesQuery.Data(
        style = style
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: Android_GetStylesQuery.Data,
    ) {
      writer.O("style")
      // Builds the same chain around Style that fromJson uses, so both directions share one
      // element adapter. The chain is rebuilt on each call rather than stored.
      c_2.a(c_2.c(Style, false)).u(writer, customScalarAdapters, value.style)
    }
  }
}

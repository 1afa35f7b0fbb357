package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetStylesQuery
import aj.f0_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import fi.w_2

/**
 * Reads and writes the styles query JSON. Each field list here is tied by position to the when
 * branches that use it.
 */
object Android_GetStylesQuery_ResponseAdapter {
  object Style : Adapter<Android_GetStylesQuery.Style> {
    /**
     * The when branches in fromJson are numbered by position in this list. Inserting or reordering
     * a name shifts every later field onto the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isPublic", "description", "creatorUserId", "createdAt", "akUUID", "name", "ownerType", "teamId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetStylesQuery.Style {
      var id: kotlin.Double? = null
      var isPublic: kotlin.Boolean? = null
      var description: String? = null
      var creatorUserId: String? = null
      var createdAt: String? = null
      var akUUID: String? = null
      var name: String? = null
      var ownerType: Any? = null
      var teamId: kotlin.Double? = null
      // The loop ends on any result other than 0 to 8. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = reader.nextDouble()
          1 -> isPublic = reader.nextBoolean()
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> creatorUserId = reader.nextString()!!
          4 -> createdAt = reader.nextString()!!
          5 -> akUUID = reader.nextString()!!
          6 -> name = reader.nextString()!!
          7 -> ownerType = AnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> teamId = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as kotlin.Double?
          else -> break
        }
      }
      // A required field missing from the response fails here with IllegalStateException.
      // description and teamId are never checked, so they can stay null.
      check(id != null) {
        w_2.r(reader, "id")
      }

      check(isPublic != null) {
        w_2.r(reader, "isPublic")
      }

      check(creatorUserId != null) {
        w_2.r(reader, "creatorUserId")
      }

      check(createdAt != null) {
        w_2.r(reader, "createdAt")
      }

      check(akUUID != null) {
        w_2.r(reader, "akUUID")
      }

      check(name != null) {
        w_2.r(reader, "name")
      }

      check(ownerType != null) {
        w_2.r(reader, "ownerType")
      }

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
     * Keys are written in the same order as RESPONSE_NAMES. The description and teamId keys are
     * written even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetStylesQuery.Style,
    ) {
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("creatorUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.creatorUserId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("akUUID")
      StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("ownerType")
      f0_2.D(writer, value.ownerType)
      writer.name("teamId")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  object Data : Adapter<Android_GetStylesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetStylesQuery.Data {
      var style: List<Android_GetStylesQuery.Style>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> style = Style.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The style key is required. A response without it fails here, even though every Style field
      // may have parsed.
      check(style != null) {
        w_2.r(reader, "style")
      }

      return Android_GetStylesQuery.Data(
        style = style
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetStylesQuery.Data,
    ) {
      writer.name("style")
      Style.obj(false).list().toJson(writer, customScalarAdapters, value.style)
    }
  }
}

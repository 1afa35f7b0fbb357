/*
 * Converts the JSON response of the release query into Android_GetReleaseQuery objects and back.
 * Data reads the top-level "release" key and hands its value to Release, which in turn hands each
 * element of "schemaReferences" to SchemaReference, so parsing descends from the outer object to
 * the innermost one. Each fromJson collects values in local nullables while selectName walks the
 * keys, then checks the required fields before building the result. Each toJson writes every field
 * in a fixed order, nulls included, and does not open or close the object itself, leaving that to
 * its caller.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import ai.leonardo.core.data.graphql.type.ReleaseStatus
import ai.leonardo.core.data.graphql.type.adapter.ReleaseStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetReleaseQuery_ResponseAdapter {
  object Data: Adapter<Android_GetReleaseQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so reordering it
     * without also reordering the when branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "release",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetReleaseQuery.Data {
      // No missingField check follows, so a response without the "release" key yields Data whose
      // release is null.
      var _release: Android_GetReleaseQuery.Release? = null
      while (true) {
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _release = Adapters.nullable(Adapters.obj(Release, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetReleaseQuery.Data(
        release = _release
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetReleaseQuery.Data) {
      writer.name("release")
      Adapters.nullable(Adapters.obj(Release, false)).toJson(writer, customScalarAdapters, value.release)
    }
  }

  object Release: Adapter<Android_GetReleaseQuery.Release> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "description",
      "createdAt",
      "releasedAt",
      "deprecatedAt",
      "schemaReferences",
    )

    /**
     * Required fields are id, status, createdAt and schemaReferences; description, releasedAt and
     * deprecatedAt may be absent and then pass through as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetReleaseQuery.Release {
      var _id: String? = null
      var _status: ReleaseStatus? = null
      var _description: String? = null
      var _createdAt: String? = null
      var _releasedAt: String? = null
      var _deprecatedAt: String? = null
      var _schemaReferences: List<Android_GetReleaseQuery.SchemaReference>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through ReleaseStatus_ResponseAdapter rather than a string adapter, so the
          // value ends up as a ReleaseStatus.
          1 -> _status = ReleaseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _releasedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _deprecatedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _schemaReferences = Adapters.list(Adapters.obj(SchemaReference, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the !! operators below run only when every required local is set.
      // The checks run in this order, so a release object lacking both "id" and "createdAt" fails
      // naming "id".
      if (_id == null) missingField(reader, "id")
      if (_status == null) missingField(reader, "status")
      if (_createdAt == null) missingField(reader, "createdAt")
      if (_schemaReferences == null) missingField(reader, "schemaReferences")
      return Android_GetReleaseQuery.Release(
        id = _id!!,
        status = _status!!,
        description = _description,
        createdAt = _createdAt!!,
        releasedAt = _releasedAt,
        deprecatedAt = _deprecatedAt,
        schemaReferences = _schemaReferences!!
      )
    }

    /**
     * All seven keys are written even when the optional ones are null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetReleaseQuery.Release) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ReleaseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("createdAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("releasedAt")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.releasedAt)
      writer.name("deprecatedAt")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.deprecatedAt)
      writer.name("schemaReferences")
      Adapters.list(Adapters.obj(SchemaReference, false)).toJson(writer, customScalarAdapters, value.schemaReferences)
    }
  }

  object SchemaReference: Adapter<Android_GetReleaseQuery.SchemaReference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "schemaId",
      "schemaData",
      "md5Hash",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetReleaseQuery.SchemaReference {
      var _schemaId: String? = null
      // schemaData is typed Any and read through AnyAdapter, so no fixed structure is imposed
      // here, yet the check below still rejects an object that never supplied it.
      var _schemaData: Any? = null
      var _md5Hash: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schemaId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _schemaData = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _md5Hash = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_schemaId == null) missingField(reader, "schemaId")
      if (_schemaData == null) missingField(reader, "schemaData")
      if (_md5Hash == null) missingField(reader, "md5Hash")
      return Android_GetReleaseQuery.SchemaReference(
        schemaId = _schemaId!!,
        schemaData = _schemaData!!,
        md5Hash = _md5Hash!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetReleaseQuery.SchemaReference) {
      // Each writer.name call has to come directly before its value, because JsonWriter pairs a
      // name with the next value written.
      writer.name("schemaId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.schemaId)
      writer.name("schemaData")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.schemaData)
      writer.name("md5Hash")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.md5Hash)
    }
  }
}

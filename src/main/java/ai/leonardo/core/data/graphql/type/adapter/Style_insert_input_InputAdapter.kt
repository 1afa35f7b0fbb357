/*
 * Serializes a new style record into GraphQL JSON for an insert, writing a key only for fields
 * whose Optional is Present. Keys appear in the fixed order below, inside an object the caller has
 * opened. Plain columns use the nullable string and boolean adapters; aesthetics, ownerType and
 * payload go through NullableAnyAdapter; id and teamId use Adapters.g. team and user are nested
 * insert inputs serialized by their own relationship adapters, and reading is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Style_insert_input


import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Stateless singleton. An Absent field produces no key at all in the written object.
 */
public object Style_insert_input_InputAdapter : Adapter<Style_insert_input> {
  /**
   * Always throws IllegalStateException, because insert inputs are never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Style_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_insert_input,
  ) {
    // aesthetics, ownerType and payload are written via NullableAnyAdapter, so whatever value they
    // hold reaches that adapter with no column-specific type applied here.
    if (value.aesthetics is Present) {
        writer.name("aesthetics")
        Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.aesthetics)
    }
    if (value.akUUID is Present) {
        writer.name("akUUID")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.akUUID)
    }
    // createdAt and creatorUserId are sent as plain strings, so the caller must supply them
    // already formatted as text.
    if (value.createdAt is Present) {
        writer.name("createdAt")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.createdAt)
    }
    if (value.creatorUserId is Present) {
        writer.name("creatorUserId")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.creatorUserId)
    }
    if (value.description is Present) {
        writer.name("description")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.description)
    }
    if (value.id is Present) {
        writer.name("id")
        Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isPublic is Present) {
        writer.name("isPublic")
        Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isPublic)
    }
    if (value.name is Present) {
        writer.name("name")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.ownerType is Present) {
        writer.name("ownerType")
        Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.ownerType)
    }
    if (value.payload is Present) {
        writer.name("payload")
        Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.payload)
    }
    // team nests a relationship insert. obj(false) wraps it in its own JSON object, nullable()
    // writes null for a null value, and present() unwraps the Optional.
    if (value.team is Present) {
        writer.name("team")
        Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
        writer.name("teamId")
        Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Present) {
        writer.name("thumbnailURL")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
            value.thumbnailURL)
    }
    // user follows the same nesting as team, using the users relationship adapter.
    if (value.user is Present) {
        writer.name("user")
        Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
  }
}

/*
 * Serializes a Team_membership_insert_input into request JSON and refuses to read one back. Each
 * of its eleven fields is written only when it is Present. toJson emits name/value pairs in a
 * fixed order into an object the caller has already opened. Nested relation fields go to
 * Users_obj_rel_insert_input_InputAdapter or Teams_obj_rel_insert_input_InputAdapter, and scalar
 * fields go to chains built from Adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_insert_input
import b2.a_2
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_insert_input_InputAdapter : Adapter<Team_membership_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_insert_input {
    // Input objects are only ever sent, so any attempt to deserialize one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes no braces: writer.name needs an open object, so the caller must begin the object before
   * this call and end it after.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Team_membership_insert_input) {
    // Skipping the block for an Absent field leaves its key out entirely; the Optional itself, not
    // an unwrapped value, is handed to the adapter.
    if(value.addedBy is Present) {
      writer.name("addedBy")
      a_2.u(Users_obj_rel_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters, value.addedBy)
    }

    if(value.addedByUser is Present) {
      writer.name("addedByUser")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.addedByUser)
    }

    if(value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if(value.id is Present) {
      writer.name("id")
      // id and teamId share the Adapters.g chain, while addedByUser, createdAt, modifiedAt,
      // userEmail and userId use Adapters.f, so retyping a field means swapping its chain here.
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }

    if(value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.modifiedAt)
    }

    if(value.role is Present) {
      writer.name("role")
      Adapters.e(Adapters.j).toJson(writer, customScalarAdapters, value.role)
    }

    if(value.team is Present) {
      writer.name("team")
      a_2.t(Teams_obj_rel_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters, value.team)
    }

    if(value.teamId is Present) {
      writer.name("teamId")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }

    if(value.user is Present) {
      writer.name("user")
      a_2.u(Users_obj_rel_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters, value.user)
    }

    if(value.userEmail is Present) {
      writer.name("userEmail")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.userEmail)
    }

    if(value.userId is Present) {
      writer.name("userId")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }

  }
}

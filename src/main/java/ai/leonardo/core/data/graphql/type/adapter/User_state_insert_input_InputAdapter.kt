/*
 * Writes the input object for inserting a user-state row into request JSON; as with the other
 * input adapters, fromJson always throws. Each column is checked for Optional.Present in turn, and
 * only set columns produce a key, so the server sees exactly the fields the caller supplied.
 * Scalar columns go through the built-in String, Boolean, Int and Any adapters, while the user
 * relation is a nested object written by its own input adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_state_insert_input_InputAdapter : Adapter<User_state_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_insert_input {
    throw
        IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.stateActive is Present) {
      writer.name("stateActive")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.stateActive)
    }
    if (value.stateJSON is Present) {
      writer.name("stateJSON")
      // AnyAdapter writes the held value as whatever JSON it maps to, with maps becoming objects
      // and lists becoming arrays, so stateJSON can carry arbitrary structure; stateType goes
      // through the same adapter.
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.stateJSON)
    }
    if (value.stateSchemaVersion is Present) {
      writer.name("stateSchemaVersion")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.stateSchemaVersion)
    }
    if (value.stateType is Present) {
      writer.name("stateType")
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.stateType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      // Only this field adds the nullable and obj(false) wrappers: the nested input is wrapped in
      // its own braces, and Present(null) is written as JSON null.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}

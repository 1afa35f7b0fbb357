/*
 * Serializes a user-state filter expression into the JSON variables of a GraphQL request; it never
 * reads one back, because fromJson always throws. toJson walks the fields in a fixed order and
 * emits a name/value pair only for fields wrapped in Optional.Present, so an Absent field leaves
 * no key at all. Nested expressions under _and, _or and _not recurse into this same adapter.
 * Column fields hand off to per-type comparison adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_state_bool_exp_InputAdapter : Adapter<User_state_bool_exp> {
  /**
   * Input objects only travel from client to server, so any attempt to parse one from a response
   * fails at once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_bool_exp {
    throw
        IllegalStateException("Input type used in output position")
  }

  /**
   * toJson writes no braces itself; the obj(false) wrapper used by callers, including the
   * recursive calls below, opens and closes the object around these pairs.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // The list wrapper writes a JSON array, and each element goes back through this adapter
      // inside its own object, so Present(listOf(a, b)) becomes "_and": [ {…}, {…} ]. The nullable
      // wrapper writes an explicit null for Present(null), unlike an Absent field, which is
      // skipped.
      User_state_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      User_state_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      User_state_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.stateActive is Present) {
      writer.name("stateActive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stateActive)
    }
    if (value.stateJSON is Present) {
      writer.name("stateJSON")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stateJSON)
    }
    if (value.stateSchemaVersion is Present) {
      writer.name("stateSchemaVersion")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stateSchemaVersion)
    }
    if (value.stateType is Present) {
      writer.name("stateType")
      USER_STATE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stateType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}

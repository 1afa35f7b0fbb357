/*
 * Serializes the array-relation insert input for user state, which is a required list of rows to
 * insert plus optional conflict handling. Reading throws because the type only travels to the
 * server.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_state_arr_rel_insert_input_InputAdapter : Adapter<User_state_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_arr_rel_insert_input,
  ) {
    // The data field is written on every call. obj() wraps each row and list() wraps the rows, so
    // two rows become an array of two objects. No nullable() wrapper is applied here, unlike for
    // the optional fields.
    writer.name("data")
    User_state_insert_input_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_state_on_conflict_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

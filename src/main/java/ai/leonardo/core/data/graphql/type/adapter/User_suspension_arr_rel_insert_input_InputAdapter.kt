package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.User_suspension_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Array relationship insert for user_suspension rows.
 */
internal object User_suspension_arr_rel_insert_input_InputAdapter : Adapter<User_suspension_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_suspension_arr_rel_insert_input {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_suspension_arr_rel_insert_input) {
    writer.name("data")
    // data is always written as a list of insert inputs. on_conflict is written only when it is a
    // Present; otherwise the key is omitted.
    User_suspension_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_suspension_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_model_discount_arr_rel_insert_input_InputAdapter :
    Adapter<User_model_discount_arr_rel_insert_input> {
  /**
   * Always throws IllegalStateException, so this insert input is never read from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_arr_rel_insert_input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_arr_rel_insert_input,
  ) {
    // data is written on every call with no Present check. Only on_conflict may be omitted.
    writer.name("data")
    User_model_discount_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)

    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_model_discount_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

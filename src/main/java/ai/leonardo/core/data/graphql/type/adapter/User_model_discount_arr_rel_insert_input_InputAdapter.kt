/*
 * Serializes a User_model_discount_arr_rel_insert_input value as JSON request input and throws on
 * any read. toJson always hands data on first, as the list of User_model_discount_insert_input
 * values in value.data. It then adds on_conflict only when that field is Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object User_model_discount_arr_rel_insert_input_InputAdapter :
    Adapter<User_model_discount_arr_rel_insert_input> {
  /**
   * Reading this input type is rejected through error, which throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_arr_rel_insert_input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_arr_rel_insert_input,
  ) {
    // Data has no Present check and goes through the Adapters.a chain and r rather than e and x.
    // It is handed on for every value, even one whose on_conflict is Absent.
    writer.d0("data")
    Adapters.a(Adapters.c(User_model_discount_insert_input_InputAdapter, false)).r(writer, customScalarAdapters, value.data)

    // An Absent on_conflict leaves the output with data as its only field.
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

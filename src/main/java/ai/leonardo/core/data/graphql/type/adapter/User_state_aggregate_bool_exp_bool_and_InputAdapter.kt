/*
 * Serializes the bool_and aggregate filter of user state, which has a required column argument,
 * optional distinct and filter fields, and a required Boolean predicate. Required fields are
 * written unconditionally, and optional ones only when Present. The nested filter and predicate
 * objects get their braces from obj(). Decoding throws because this input only goes to the server.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional

object User_state_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<User_state_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_aggregate_bool_exp_bool_and,
  ) {
    // The arguments field is not wrapped in Optional, so its key is written on every call. It uses
    // the column adapter directly, with no null or Optional handling.
    writer.name("arguments")
    User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      // Present(null) writes "distinct": null, and Present(true) writes "distinct": true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      User_state_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

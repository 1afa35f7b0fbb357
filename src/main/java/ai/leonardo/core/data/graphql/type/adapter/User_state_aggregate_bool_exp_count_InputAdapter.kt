/*
 * Serializes the count aggregate filter for user state, where the column arguments are an optional
 * list and the predicate is an integer comparison. Optional keys appear only when Present, while
 * the predicate key is written on every call. Input types are write-only, so fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_state_aggregate_bool_exp_count_InputAdapter : Adapter<User_state_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      // list() writes the columns as a JSON array, and nullable() lets Present(null) produce null.
      // For example, Present(listOf(a, b)) becomes "arguments": [a, b], with each element written
      // by the column adapter.
      User_state_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      User_state_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}

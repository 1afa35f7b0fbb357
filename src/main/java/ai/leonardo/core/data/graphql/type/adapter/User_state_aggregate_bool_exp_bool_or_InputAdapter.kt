/*
 * Writes the bool_or aggregate filter for user state into variable JSON, in the fixed order
 * arguments, distinct, filter, predicate. Each key must reach the writer before its value, so
 * every name call comes directly before the matching toJson. Reading is rejected because this
 * input type is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_aggregate_bool_exp_bool_or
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

object User_state_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<User_state_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    // The filter field nests a full user-state boolean expression. obj() opens and closes that
    // inner object, and nullable() lets Present(null) be sent as null.
    if (value.filter is Present) {
      writer.name("filter")
      User_state_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // The predicate field has no Optional wrapper, so it is written as a Boolean comparison object
    // on every call.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

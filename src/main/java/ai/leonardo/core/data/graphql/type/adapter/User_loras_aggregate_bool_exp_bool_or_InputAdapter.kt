/*
 * Serializes a User_loras_aggregate_bool_exp_bool_or input and rejects decoding. arguments and
 * predicate are required and always passed to the writer. distinct and filter appear only when
 * they are Optional.Present, keeping the order arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object User_loras_aggregate_bool_exp_bool_or_InputAdapter :
    a_2<User_loras_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_aggregate_bool_exp_bool_or {
    // Always throws IllegalStateException, so no value of this type can be read through here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_aggregate_bool_exp_bool_or
  ) {
    writer.d0("arguments")
    // This is the bool_or column enum adapter, used without an Optional check because arguments is
    // required.
    User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    val __distinct = value.distinct
    if (__distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, __distinct)
    }
    val __filter = value.filter
    // filter reuses the same User_loras_bool_exp_InputAdapter chain as distinct's sibling
    // adapters. If filter is Absent, the next key after arguments or distinct is predicate.
    if (__filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(User_loras_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, __filter)
    }
    writer.d0("predicate")
    // predicate is a required Boolean comparison and goes through ApolloAdapters.c with the flag
    // false.
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}

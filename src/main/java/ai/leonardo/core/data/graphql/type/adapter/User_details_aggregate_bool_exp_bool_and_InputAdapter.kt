/*
 * Serializes the bool_and variant of the user-details aggregate filter. arguments and predicate
 * are always written, while distinct and filter are written only when they are Optional.Present.
 * The nested filter reuses User_details_bool_exp_InputAdapter, and predicate uses
 * Boolean_comparison_exp_InputAdapter. fromJson throws, so the object only writes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_details_aggregate_bool_exp_bool_and_InputAdapter :
    a_2<User_details_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_details_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: User_details_aggregate_bool_exp_bool_and) {
    // arguments is required, so it is written without a check and passed straight to the column
    // enum's adapter with no Optional handling.
    writer.d0("arguments")
    User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
          }
    if (value.filter is d0_2<*>) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(User_details_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter) }
    // predicate is also required and is written last, after the optional fields, with a direct
    // toJson call.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate) }
}

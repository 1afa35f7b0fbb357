/*
 * Serializes the bool_and aggregate condition. arguments and predicate are passed on for every
 * value, while distinct and filter are gated on Optional.Present. The filter reuses
 * Collection_users_share_bool_exp_InputAdapter, so it can carry a full nested boolean expression
 * over shares, and fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Collection_users_share_aggregate_bool_exp_bool_and_InputAdapter :
        a_2<Collection_users_share_aggregate_bool_exp_bool_and> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_aggregate_bool_exp_bool_and,
  ) {
    // arguments is not wrapped in an Optional here. It goes straight to the column
    // ResponseAdapter's toJson, with no presence check and no c_2 wrapping.
    writer.d0("arguments")
    Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }

    // predicate is required and is handled last for every value.
    // Boolean_comparison_exp_InputAdapter is wrapped by c_2.c and called through toJson directly,
    // rather than through the e(...).x call used for the optional fields.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(
        writer, customScalarAdapters, value.predicate)
  }

  /**
   * Throws for every reader, like the other input adapters alongside it.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_aggregate_bool_exp_bool_and = throw
      IllegalStateException("Input type used in output position")
}

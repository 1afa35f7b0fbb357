/*
 * Encodes the count condition of a user_suspension aggregate filter and passes the column list,
 * the nested filter and the comparison to their own adapters. fromJson always throws because the
 * type is input-only. arguments, distinct and filter are optional and skipped when Absent, while
 * predicate is required and handled on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_aggregate_bool_exp_count
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.k0

internal object User_suspension_aggregate_bool_exp_count_InputAdapter : a_2<User_suspension_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_aggregate_bool_exp_count) {
    if (value.arguments is D_2) {
      writer.k0("arguments")
      c_2.e(c_2.b(c_2.a(user_suspension_select_column_ResponseAdapter))).b(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is D_2) {
      writer.k0("distinct")
      c_2.e(c_2.h).b(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is D_2) {
      writer.k0("filter")
      c_2.e(c_2.b(c_2.c(User_suspension_bool_exp_InputAdapter, false))).b(writer, customScalarAdapters, value.filter)
    }
    // predicate is not wrapped in Optional, so it has no presence check. A call with every
    // optional field Absent still passes exactly one field name, predicate, to writer.k0. Its
    // value is encoded by calling toJson on the Int_comparison_exp_InputAdapter wrapper directly.
    writer.k0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

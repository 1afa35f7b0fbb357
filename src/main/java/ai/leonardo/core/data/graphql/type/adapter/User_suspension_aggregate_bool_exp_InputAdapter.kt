/*
 * Serializes a User_suspension_aggregate_bool_exp filter, whose only field is count, and fromJson
 * always throws IllegalStateException because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_aggregate_bool_exp
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.k0

internal object User_suspension_aggregate_bool_exp_InputAdapter : a_2<User_suspension_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_aggregate_bool_exp) {
    // When count is Absent, toJson makes no call on the writer at all. When it is Present, the
    // field name is passed to writer.k0 and the value is handed on to
    // User_suspension_aggregate_bool_exp_count_InputAdapter.
    if (value.count is D_2) {
      writer.k0("count")
      c_2.e(c_2.b(c_2.c(User_suspension_aggregate_bool_exp_count_InputAdapter, false))).b(writer, customScalarAdapters, value.count)
    }
  }
}

/*
 * Writes a Follows_aggregate_bool_exp filter. Its only field, count, is emitted when
 * Optional.Present and passed on to Follows_aggregate_bool_exp_count_InputAdapter. fromJson always
 * throws because the type is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Follows_aggregate_bool_exp_InputAdapter : a_2<Follows_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_aggregate_bool_exp,
  ) {
    // When count is absent, toJson emits no fields, so the aggregate filter is written with
    // nothing inside it.
    if (value.count is d0_2<*>) {
      writer.d0("count")
      // The nested count object is produced by Follows_aggregate_bool_exp_count_InputAdapter,
      // which always writes a predicate field.
      c_2.e(c_2.b(c_2.c(Follows_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}

/*
 * Writes the aggregate filter for collection hierarchy relations as JSON members, with count as
 * the only field; reading always throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_aggregate_bool_exp
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_hierarchy_aggregate_bool_exp_InputAdapter:
    Adapter<Collection_hierarchy_aggregate_bool_exp>
{
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_hierarchy_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_aggregate_bool_exp
  ) {
    // An Absent count writes nothing, so the enclosing object gets no members. Present(null) goes
    // through the nullable layer instead, and a present value is written by the count adapter
    // inside its own obj braces.
    if (value.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

/*
 * Writes the aggregate filter for related changelog_content rows as a JSON input object whose only
 * possible key is count. The key is emitted only when count is Present, so an Absent count leaves
 * no keys. Its value is passed on to the count filter adapter. Reading this type from JSON is
 * rejected with IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Changelog_content_aggregate_bool_exp_InputAdapter :
    Adapter<Changelog_content_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_content_aggregate_bool_exp,
  ) {
    if (value.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

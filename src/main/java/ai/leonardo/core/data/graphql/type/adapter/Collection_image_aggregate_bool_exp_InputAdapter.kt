/*
 * Writes the aggregate filter for collection images as GraphQL input JSON. It has a single
 * optional count field, and that field is emitted only when Present. The work is delegated to
 * Collection_image_aggregate_bool_exp_count_InputAdapter. fromJson throws IllegalStateException
 * because the type is only ever written.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_image_aggregate_bool_exp_InputAdapter : Adapter<Collection_image_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_image_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_image_aggregate_bool_exp,
  ) {
    // If count is Absent, nothing is written, so the enclosing object stays empty. The caller
    // still has to open and close that object.
    if (value.count is Present) {
      writer.name("count")
      Adapters.e(Adapters.b(Adapters.c(Collection_image_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

/*
 * Writes a Generation_context_images_aggregate_bool_exp input object. Its single field, count, is
 * a nested input object that Generation_context_images_aggregate_bool_exp_count_InputAdapter
 * serializes. Reading this type is unsupported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_context_images_aggregate_bool_exp_InputAdapter : Adapter<Generation_context_images_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_context_images_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_context_images_aggregate_bool_exp,
  ) {
    // When count is Absent, nothing at all is written and the caller's object has no keys. When it
    // is Present, the value is handed, still wrapped, to the chain built around the nested count
    // adapter.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

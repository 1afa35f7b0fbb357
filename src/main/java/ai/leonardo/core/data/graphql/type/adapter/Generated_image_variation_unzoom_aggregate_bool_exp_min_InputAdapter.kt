/*
 * Writes a min aggregate filter input to request JSON and refuses the reverse. The layout matches
 * the max filter: a required arguments column through its own min select-column adapter, then
 * optional distinct and filter, then the required Float8 predicate. Because the optional keys
 * depend on Present, a value built with only its two required fields produces exactly two keys,
 * arguments and predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_aggregate_bool_exp_min_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_min> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_min {
    // fromJson never reads from the reader. It always throws, because this type only travels from
    // client to server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_min,
  ) {
    writer.d0("arguments")
    // arguments has no Present check, so the value must be set. It goes straight to the
    // min-specific column adapter.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      // Adapters.i is wrapped by e, and x is then called with the whole Optional, not with its
      // unwrapped content.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // filter is written only when Present, and always after distinct.
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate is always written last, after any optional entries that are Present.
    Adapters.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Writes a var_samp aggregate filter input to request JSON and throws if asked to read one. It
 * follows the same order as the other single-column filters: required arguments through the
 * var_samp select-column adapter, optional distinct and filter gated on Present, and then the
 * required Float8 predicate. Only the column adapter differs from the sum, min and max versions,
 * so a change to the shared structure would need to be repeated in each.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_aggregate_bool_exp_var_samp_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_var_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_var_samp {
    // Reaching fromJson is an error, because this type only appears in request input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_var_samp,
  ) {
    writer.d0("arguments")
    // arguments has no presence check, so it must always be set before serializing.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      // distinct is emitted only when Present. Its Optional is handed to x unchanged.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // filter appears only when Present and always after distinct.
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate closes every serialized value and is never skipped.
    Adapters.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Writes a max aggregate filter input to request JSON. arguments is a single required value
 * written straight through the max select-column adapter. This differs from covar_samp, whose
 * arguments go through a separate input adapter for an X and Y pair. distinct and filter follow
 * only when Present, and the required predicate closes the output. fromJson always throws, so this
 * object serves only the write direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_max
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_aggregate_bool_exp_max_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_max> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_max {
    // Any decode attempt ends here with an exception. This type is never built from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_max,
  ) {
    writer.d0("arguments")
    // No ApolloAdapters wrapping is applied to arguments here, so the stored value is handed to
    // the column adapter as it is.
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      // distinct is written only when Present, and x receives the Optional rather than its
      // content.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // filter is optional and wraps the bool_exp input adapter twice. The false flag matches the
      // one passed for predicate.
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate uses Float8_comparison_exp, the same as min, sum and the sample statistics
    // filters.
    Adapters.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Writes a covar_samp aggregate filter input to request JSON and rejects reading one back. Two
 * entries are required and always written: arguments first and predicate last. distinct and filter
 * come between them, and each appears only when Present. The required arguments are handed to the
 * covar_samp arguments input adapter, whose own toJson writes the X and Y pair.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp,
  ) {
    // arguments is required, so it is written unconditionally. The second argument to c is false,
    // the same flag used for filter and predicate.
    writer.d0("arguments")
    Adapters.c(Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are skipped when Absent. If both are Absent, the output holds only
    // arguments and predicate, in that order.
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      // filter wraps the unzoom bool_exp input adapter, the same chain that every aggregate filter
      // in this set uses.
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate goes through the Float8 comparison adapter and, being required, ends every
    // serialized value.
    writer.d0("predicate")
    Adapters.c(Float8_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

/*
 * Writes the covariance-sample aggregate filter input as request JSON, and parsing it is refused.
 * Here both arguments and predicate are required and handled on every call, while distinct and
 * filter appear only when Present. The nested arguments object is handed to its own input adapter,
 * which writes the X and Y columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Custom_models_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_covar_samp {
    // Reading this type from a response is never supported, so the method throws instead of
    // returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_covar_samp,
  ) {
    // Unlike the count variant, arguments is not Optional here, so its key is handled
    // unconditionally and comes first.
    writer.d0("arguments")
    Adapters.c(Custom_models_aggregate_bool_exp_covar_samp_arguments_InputAdapter, false).toJson(writer, customScalarAdapters, value.arguments)
    // Absent distinct adds nothing to the output.
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // Present(null) passes through nullable() and is written as an explicit null filter, which
      // is different from leaving the key out.
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.filter)
    }
    // The predicate goes through the Float8 comparison adapter, so the aggregate is compared as a
    // floating value rather than an Int.
    writer.d0("predicate")
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

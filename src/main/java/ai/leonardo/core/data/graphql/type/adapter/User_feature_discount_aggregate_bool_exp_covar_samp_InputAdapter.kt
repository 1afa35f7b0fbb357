/*
 * Writes the covar_samp aggregate filter, which has the same shape as corr. A nested arguments
 * object and a float predicate are required, while distinct and filter are optional.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object User_feature_discount_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<User_feature_discount_aggregate_bool_exp_covar_samp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp_covar_samp {
    // Always throws, because only the write direction is supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp_covar_samp,
  ) {
    writer.name("arguments")
    // arguments is handed to the covar_samp_arguments input adapter through the obj wrapper rather
    // than written as a single column.
    Adapters.obj(User_feature_discount_aggregate_bool_exp_covar_samp_arguments_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct and filter are emitted between the two required keys, so the key order is
    // arguments, distinct, filter, predicate, with any Absent key dropped.
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

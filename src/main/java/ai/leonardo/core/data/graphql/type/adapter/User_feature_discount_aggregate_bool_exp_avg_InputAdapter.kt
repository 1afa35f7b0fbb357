/*
 * Writes the avg aggregate filter: a required arguments column and predicate, plus optional
 * distinct and filter. The required fields are written unconditionally, and distinct and filter
 * appear only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_aggregate_bool_exp_avg_InputAdapter :
    Adapter<User_feature_discount_aggregate_bool_exp_avg> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp_avg {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp_avg,
  ) {
    // Here arguments is a single column enum written directly with its enum adapter, not a nested
    // object as in corr or covar_samp.
    writer.name("arguments")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      // distinct is wrapped only by present, with no nullable layer, unlike filter.
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // The predicate uses the Float8 comparison input adapter and is always emitted last, after the
    // optional keys.
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

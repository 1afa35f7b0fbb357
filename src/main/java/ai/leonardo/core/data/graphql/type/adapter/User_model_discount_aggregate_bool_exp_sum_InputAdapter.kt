/*
 * Serializes a User_model_discount_aggregate_bool_exp_sum value as JSON request input and throws
 * if asked to read one. toJson walks arguments, distinct, filter and predicate in that fixed
 * order. Only distinct and filter are guarded by Optional.Present checks. Arguments uses the
 * sum-specific column ResponseAdapter, and predicate uses Float8_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_sum

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_model_discount_aggregate_bool_exp_sum_InputAdapter :
    Adapter<User_model_discount_aggregate_bool_exp_sum> {
  /**
   * Input types are never decoded here, so error raises IllegalStateException on any call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp_sum = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp_sum,
  ) {
    writer.d0("arguments")
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)

    // With both optionals Absent, only arguments and predicate are passed to d0, in that order.
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Present<*>) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }

    // Predicate comes last and is never skipped.
    writer.d0("predicate")
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

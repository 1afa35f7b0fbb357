/*
 * Writes the count aggregate filter for user feature discounts. Unlike the other aggregates here,
 * every part except predicate is optional, and the predicate is an integer comparison rather than
 * a float one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_feature_discount_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp_count,
  ) {
    // arguments here is an optional, nullable list of select columns, so count can be sent with no
    // column list at all by leaving it Absent.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(User_feature_discount_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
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
    // predicate uses Int_comparison_exp_InputAdapter and is written even when all optional fields
    // are Absent, which gives an object with only the predicate key.
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

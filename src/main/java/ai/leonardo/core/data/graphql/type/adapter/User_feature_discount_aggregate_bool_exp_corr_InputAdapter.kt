/*
 * Writes the corr aggregate filter, whose arguments is a nested object rather than a single
 * column. arguments and predicate are always written, and distinct and filter are written only
 * when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object User_feature_discount_aggregate_bool_exp_corr_InputAdapter :
    Adapter<User_feature_discount_aggregate_bool_exp_corr> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp_corr {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp_corr,
  ) {
    writer.name("arguments")
    // The corr_arguments adapter itself only writes the X and Y pairs without opening an object,
    // so the obj wrapper here is what must supply the surrounding object.
    Adapters.obj(User_feature_discount_aggregate_bool_exp_corr_arguments_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    // Only Absent skips the key. A Present filter is always handed to the nullable-wrapped
    // bool_exp adapter.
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

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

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
    // Unlike avg, arguments here is a nested object holding an X and Y column pair rather than a
    // single column.
    User_feature_discount_aggregate_bool_exp_corr_arguments_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.arguments)
    // Optional keys are left out when absent; the required arguments and predicate are written
    // regardless.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      User_feature_discount_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is always written, even when no optional key is.
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}

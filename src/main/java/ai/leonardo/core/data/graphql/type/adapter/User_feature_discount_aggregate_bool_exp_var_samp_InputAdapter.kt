package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

@Suppress("ClassName")
internal object User_feature_discount_aggregate_bool_exp_var_samp_InputAdapter :
  Adapter<User_feature_discount_aggregate_bool_exp_var_samp> {
  /**
   * fromJson always throws IllegalStateException, so values of this type are only ever written,
   * never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_aggregate_bool_exp_var_samp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_aggregate_bool_exp_var_samp
  ) {
    writer.name("arguments")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // Only distinct and filter can be omitted; each is written only when it is a Present. arguments
    // and predicate are always written.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      User_feature_discount_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}

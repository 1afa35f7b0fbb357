package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_max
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
internal object User_feature_discount_aggregate_bool_exp_max_InputAdapter :
  Adapter<User_feature_discount_aggregate_bool_exp_max> {
  /**
   * fromJson always throws IllegalStateException, so values of this type can only be written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_aggregate_bool_exp_max {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_aggregate_bool_exp_max
  ) {
    writer.name("arguments")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are written only when they are a Present. Otherwise their key is left out
    // entirely, while arguments and predicate are always written.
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

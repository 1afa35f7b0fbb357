package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_min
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
internal object User_feature_discount_aggregate_bool_exp_min_InputAdapter :
  Adapter<User_feature_discount_aggregate_bool_exp_min> {
  /**
   * This adapter only writes. Any attempt to read the type back always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_aggregate_bool_exp_min {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_aggregate_bool_exp_min
  ) {
    writer.name("arguments")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are skipped unless they are a Present. arguments and predicate have no such
    // check and are written every time.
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

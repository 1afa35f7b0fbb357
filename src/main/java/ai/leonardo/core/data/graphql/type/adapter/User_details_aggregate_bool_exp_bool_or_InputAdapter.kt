package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This adapter only writes. fromJson always throws for this input type.
 */
public object User_details_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<User_details_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: User_details_aggregate_bool_exp_bool_or) {
    // arguments has no Present check, and neither does predicate below, so both are written on every
    // call.
    writer.name("arguments")
    User_details_select_column_user_details_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct and filter are written only when they are Present. Any other value leaves its key out
    // entirely.
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
          }
    if (value.filter is Present) {
      writer.name("filter")
      User_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter) }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate) }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This adapter only writes. fromJson always throws for this input type.
 */
public object User_details_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_details_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: User_details_aggregate_bool_exp_count) {
    // Unlike bool_and and bool_or, arguments here passes the Present check and goes through
    // User_details_select_column_ResponseAdapter.
    if (value.arguments is Present) {
      writer.name("arguments")
      User_details_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments) }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
          }
    if (value.filter is Present) {
      writer.name("filter")
      User_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter) }
    // predicate is always written, and uses the Int comparison adapter rather than the Boolean
    // one.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate) }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object User_loras_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_loras_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_aggregate_bool_exp_count
  ) {
    // Unlike avg, bool_and, bool_or and corr, arguments is optional here. It is written through
    // StringAdapter around User_loras_select_column_ResponseAdapter, and only when it is a Present.
    val __arguments = value.arguments
    if (__arguments is Present) {
      writer.name("arguments")
      User_loras_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, __arguments)
    }
    val __distinct = value.distinct
    if (__distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __distinct)
    }
    val __filter = value.filter
    if (__filter is Present) {
      writer.name("filter")
      User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, __filter)
    }
    // predicate is always written, through Int_comparison_exp_InputAdapter.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}

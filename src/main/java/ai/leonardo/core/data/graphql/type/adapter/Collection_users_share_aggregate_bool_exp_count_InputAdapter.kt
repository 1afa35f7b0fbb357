package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_aggregate_bool_exp_count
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
 * Unlike bool_and and bool_or, arguments is optional here. Only predicate is always written, and
 * it uses an integer comparison instead of a boolean one.
 */
public object Collection_users_share_aggregate_bool_exp_count_InputAdapter :
        Adapter<Collection_users_share_aggregate_bool_exp_count> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      Collection_users_share_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.arguments)
    }

    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")
      Collection_users_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // This is written for every value, so predicate must never be left unset.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")
}

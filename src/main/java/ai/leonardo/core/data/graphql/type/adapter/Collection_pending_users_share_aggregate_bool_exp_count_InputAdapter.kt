package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Count condition over pending user shares. It has an optional column list, a distinct flag and a
 * filter, plus a required predicate.
 */
public object Collection_pending_users_share_aggregate_bool_exp_count_InputAdapter :
    Adapter<Collection_pending_users_share_aggregate_bool_exp_count> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")

      // arguments is a nullable list of select columns. A Present null sends null rather than an
      // empty list.
      Collection_pending_users_share_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present) {
      writer.name("distinct")

      // distinct goes through BooleanAdapter with no nullable layer.
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")

      Collection_pending_users_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is required, so it is written on every call, after the optional keys.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}

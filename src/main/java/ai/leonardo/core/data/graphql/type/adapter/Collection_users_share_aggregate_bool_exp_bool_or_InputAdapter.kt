package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_aggregate_bool_exp_bool_or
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
 * Writes a bool_or aggregate filter. arguments and predicate are always written, while distinct
 * and filter appear only when they are Present instances.
 */
public object Collection_users_share_aggregate_bool_exp_bool_or_InputAdapter :
        Adapter<Collection_users_share_aggregate_bool_exp_bool_or> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_aggregate_bool_exp_bool_or,
  ) {
    // There is no presence check here, so value.arguments must always hold a usable value.
    writer.name("arguments")
    Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")
      Collection_users_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is unconditional too and always comes last among the keys.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(
        writer, customScalarAdapters, value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_aggregate_bool_exp_bool_or = throw
      IllegalStateException("Input type used in output position")
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the aggregate filter for collection shares. All three branches are optional, and any
 * left out writes no keys.
 */
public object Collection_users_share_aggregate_bool_exp_InputAdapter :
        Adapter<Collection_users_share_aggregate_bool_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_aggregate_bool_exp,
  ) {
    // A field that is not a Present is skipped entirely, so its key never appears in the output.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Collection_users_share_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }

    if (value.bool_or is Present) {
      writer.name("bool_or")
      Collection_users_share_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }

    if (value.count is Present) {
      writer.name("count")
      Collection_users_share_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Input types are only ever written, so reading one always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")
}

/*
 * Serializes an aggregate filter on collection user effective permissions into request JSON, and
 * reading is rejected with an exception. Its single optional count field is written only when
 * Present, with its value delegated to the count bool_exp input adapter through nullable and
 * object wrappers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public
    object Collection_user_effective_permissions_aggregate_bool_exp_InputAdapter :
    Adapter<Collection_user_effective_permissions_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_user_effective_permissions_aggregate_bool_exp {
    // This is an input-only type, so any read is treated as misuse.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_aggregate_bool_exp,
  ) {
    // When count is Absent the writer receives nothing, leaving the caller's object empty.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

/*
 * Serializes the aggregate filter wrapper for pending user shares. Its single optional "count"
 * field is delegated to the count-expression adapter. Reading throws. When count is Absent the
 * written object is empty.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_aggregate_bool_exp_InputAdapter :
    Adapter<Collection_pending_users_share_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_aggregate_bool_exp,
  ) {
    // count is the only field, so this check alone decides whether the object has any content.
    // When it is Present, the nested adapter writes the whole count expression under this key.
    if (value.count is Present<*>) {
      writer.name("count")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

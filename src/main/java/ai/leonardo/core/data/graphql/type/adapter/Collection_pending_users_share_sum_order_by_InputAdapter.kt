/*
 * Serializes a sum ordering input into JSON name/value pairs for an outgoing GraphQL request, and
 * refuses to read one back. toJson writes only the fields whose Optional is Present, in a fixed
 * order. It makes no begin or end object call, so the caller must already have opened the
 * enclosing object on the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_sum_order_by_InputAdapter :
    Adapter<Collection_pending_users_share_sum_order_by> {
  /**
   * Any call throws IllegalStateException through error, so this adapter cannot be used to parse a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_sum_order_by = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_sum_order_by,
  ) {
    // An Absent value leaves the key out entirely, while Present holding null still passes this
    // check and reaches the adapter chain below.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}

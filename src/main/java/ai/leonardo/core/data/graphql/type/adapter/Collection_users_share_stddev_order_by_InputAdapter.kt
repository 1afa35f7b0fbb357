/*
 * Writes a Collection_users_share_stddev_order_by as input-object fields for its two columns,
 * collectionId and id. Each is written only when Present, through Order_by_ResponseAdapter behind
 * nullable and present wrappers. No braces are written here, and fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_users_share_stddev_order_by_InputAdapter :
    Adapter<Collection_users_share_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_stddev_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_stddev_order_by
  ) {
    // With both columns Absent nothing is written; with only id set, the output is the id key and
    // its ordering value. collectionId always precedes id when both are set.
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

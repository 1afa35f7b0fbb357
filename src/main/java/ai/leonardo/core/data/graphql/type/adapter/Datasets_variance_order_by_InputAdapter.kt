/*
 * Turns a Datasets_variance_order_by value into request JSON, and only in that direction, because
 * fromJson always throws. The single teamId field is written into an object the caller opened, and
 * its values come from Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_variance_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Datasets_variance_order_by_InputAdapter :
    Adapter<Datasets_variance_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Datasets_variance_order_by
  ) {
    // The check leaves "teamId" out unless the field is a Present instance. An empty
    // value therefore writes no key at all, not a null.
    if (value.teamId is Present) {
      writer.name("teamId")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}

/*
 * Turns a Teams_metadata_stddev_order_by input into JSON name/value pairs for a GraphQL request.
 * Only writing is supported. toJson checks each optional field in a fixed order, id and then
 * teamId, and emits a key only when that field is Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_metadata_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Teams_metadata_stddev_order_by_InputAdapter : Adapter<Teams_metadata_stddev_order_by> {
  /**
   * Input objects only go from client to server, so any attempt to parse one from a response
   * throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_metadata_stddev_order_by = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_stddev_order_by,
  ) {
    (`value`.id as? Present<*>)?.apply {
      // The name has to be written before the value, otherwise the JsonWriter gets out of step.
      writer.name("id")
      // The Present wrapper is passed along unchanged; the as? check above guarantees it is
      // Present, and the Order_by? element type is asserted by the cast.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.teamId as? Present<*>)?.apply {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
  }
}

/*
 * Serializes a Teams_metadata_stddev_samp_order_by for a GraphQL request by writing each Present
 * field as a key followed by its Order_by value. Fields are visited as id and then teamId. Parsing
 * the type is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_metadata_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Teams_metadata_stddev_samp_order_by_InputAdapter :
    Adapter<Teams_metadata_stddev_samp_order_by> {
  /**
   * Used only in input position, so parsing from a response is an error and throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_metadata_stddev_samp_order_by = throw IllegalStateException(
      "Input type used in output position")

  /**
   * Each field goes through the same two steps: it is skipped unless it is Optional.Present, and
   * otherwise the name is written, then the wrapped value through the adapter built from
   * Order_by_ResponseAdapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_stddev_samp_order_by,
  ) {
    (`value`.id as? Present<*>)?.apply {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
    (`value`.teamId as? Present<*>)?.apply {
      // Written after id, so if both are Present the key order is id, teamId.
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, this as Present<Order_by?>)
    }
  }
}

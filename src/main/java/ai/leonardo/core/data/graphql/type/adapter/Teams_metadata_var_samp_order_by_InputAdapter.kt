/*
 * Writes a Teams_metadata_var_samp_order_by into JSON for a request. It emits the id and teamId
 * pairs, each only when Present, in that order. Parsing is not supported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Teams_metadata_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Teams_metadata_var_samp_order_by_InputAdapter :
    Adapter<Teams_metadata_var_samp_order_by> {
  /**
   * Throws IllegalStateException, because this input type never appears in a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_metadata_var_samp_order_by = throw IllegalStateException(
      "Input type used in output position")

  /**
   * Absent fields produce neither a key nor a value, which lets the server tell an omitted field
   * apart from one that was supplied.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_var_samp_order_by,
  ) {
    (`value`.id as? Present<*>)?.apply {
      writer.name("id")
      // The adapter is composed from present, nullable and Order_by_ResponseAdapter, and the
      // Present wrapper goes in unchanged.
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

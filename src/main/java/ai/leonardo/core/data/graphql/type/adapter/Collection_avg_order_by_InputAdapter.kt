/*
 * Writes a Collection_avg_order_by as JSON fields, each an optional order value for id,
 * parentCollectionId or teamId handed to Order_by_ResponseAdapter;
 * Collection_aggregate_order_by_InputAdapter uses it for its avg field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_avg_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

public object Collection_avg_order_by_InputAdapter : Adapter<Collection_avg_order_by> {
  /**
   * Fields are written in the fixed order id, parentCollectionId, teamId, and only those that are
   * Present; with only teamId Present, the output is the single teamId name and its order value.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_avg_order_by,
  ) {
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.parentCollectionId is Present) {
      writer.name("parentCollectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.parentCollectionId)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }

  /**
   * Parsing is not supported for this input type and always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_avg_order_by = throw IllegalStateException("Input type used in output position")}

/*
 * Writes a population standard-deviation ordering input as name/value pairs into an already-open
 * JSON object, and rejects parsing. The three candidate fields are id, parentCollectionId and
 * teamId, handled in that order. Each is skipped when Absent. When Present, its Optional is passed
 * whole to the present/nullable wrapper around Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_stddev_pop_order_by_InputAdapter : Adapter<Collection_stddev_pop_order_by> {
  /**
   * It always throws via error, because an input type has no output form here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_stddev_pop_order_by = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_stddev_pop_order_by,
  ) {
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    // A Present null still writes the parentCollectionId key, because only the Present check
    // guards it.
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
}

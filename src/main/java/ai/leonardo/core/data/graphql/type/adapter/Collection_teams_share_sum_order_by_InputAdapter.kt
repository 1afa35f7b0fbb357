package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_sum_order_by

import api.Adapter
import api.Adapters
import api.Present
import api.CustomScalarAdapters

import json.JsonReader
import json.JsonWriter

public object Collection_teams_share_sum_order_by_InputAdapter :
    Adapter<Collection_teams_share_sum_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_sum_order_by {
    // Input objects are write-only, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_sum_order_by,
  ) {
    // Each optional key has its name written before its value. An Absent field skips both, so the
    // key never appears in the output. The caller supplies the enclosing object.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.presentJsonAdapter(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.presentJsonAdapter(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.presentJsonAdapter(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}

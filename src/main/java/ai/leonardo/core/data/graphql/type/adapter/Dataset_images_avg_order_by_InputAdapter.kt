package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Dataset_images_avg_order_by

import api.Adapter
import api.Adapters
import api.Present
import api.CustomScalarAdapters

import json.JsonReader
import json.JsonWriter

public object Dataset_images_avg_order_by_InputAdapter : Adapter<Dataset_images_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_avg_order_by = throw ExpressionHelpers.illegalState(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_avg_order_by,
  ) {
    // teamId is the only key here. When it is absent, the adapter writes no pairs and the
    // enclosing object stays empty.
    if (value.teamId is Present) {
      writer.name("teamId")
	  Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }
}

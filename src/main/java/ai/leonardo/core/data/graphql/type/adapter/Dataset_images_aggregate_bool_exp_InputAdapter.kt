package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Dataset_images_aggregate_bool_exp

import api.Adapter
import api.Adapters
import api.Present
import api.CustomScalarAdapters

import json.JsonReader
import json.JsonWriter

public object Dataset_images_aggregate_bool_exp_InputAdapter : Adapter<Dataset_images_aggregate_bool_exp> {
  /**
   * This type is only written into requests, so decoding one is rejected as an illegal state.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_aggregate_bool_exp = throw ExpressionHelpers.illegalState(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Writes only name/value pairs; the caller opens and closes the enclosing object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_aggregate_bool_exp,
  ) {
    // An absent count writes nothing, while a present null is still written as null.
    if (value.count is Present) {
      writer.name("count")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Dataset_images_arr_rel_insert_input

import api.Adapter
import api.Adapters
import api.Present
import api.CustomScalarAdapters

import json.JsonReader
import json.JsonWriter

public object Dataset_images_arr_rel_insert_input_InputAdapter : Adapter<Dataset_images_arr_rel_insert_input> {
  /**
   * Reading is rejected: this type only goes out in requests.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_arr_rel_insert_input = throw ExpressionHelpers.illegalState(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_arr_rel_insert_input,
  ) {
    // data is required and always written, so an empty list still yields "data": [].
    writer.name("data")
	Adapters.list(Adapters.obj(Dataset_images_insert_input_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.`data`)
    // on_conflict is optional; when absent, no key is written for it.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_on_conflict_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}

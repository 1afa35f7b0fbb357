package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Datasets_insert_input
import helpers.InputHelpers
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Writes one datasets row for insertion. Every field is optional and skipped when not Present, so
 * an unset column produces no key.
 */
public object Datasets_insert_input_InputAdapter : Adapter<Datasets_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_insert_input {
    throw ExpressionHelpers.readError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_insert_input,
  ) {
    // createdAt, description, id, name, updatedAt and userId share one scalar adapter, while
    // teamId uses a different one.
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    // custom_models and dataset_images hold array-relation inserts, each written through its own
    // nested adapter.
    if (value.custom_models is Present) {
      writer.d0("custom_models")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.custom_models)
    }
    if (value.dataset_images is Present) {
      writer.d0("dataset_images")
      Adapters.e(Adapters.b(Adapters.c(Dataset_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.dataset_images)
    }
    if (value.description is Present) {
      writer.d0("description")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.description)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.d0("name")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.name)
    }
    // team and user hold nested object-relation inserts rather than scalar values.
    if (value.team is Present) {
      writer.d0("team")
      InputHelpers.teamObjRelInsert(Teams_obj_rel_insert_input_InputAdapter, false).x(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      InputHelpers.userObjRelInsert(Users_obj_rel_insert_input_InputAdapter, false).x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}

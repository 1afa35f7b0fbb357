package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_insert_input
import inputhelpers.Strings
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * One mask row to insert. Every field is optional and is written only when Present, so a value
 * with all fields absent writes no fields.
 */
public object Canvas_init_image_masks_insert_input_InputAdapter :
    Adapter<Canvas_init_image_masks_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_insert_input {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_insert_input
  ) {
    // canvas_temp_images and generations take array-relation inputs, so rows in those relations
    // can be inserted in the same input.
    if (value.canvas_temp_images is Present<*>) {
      writer.name("canvas_temp_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, (value.canvas_temp_images as Present<*>))
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      // The scalar fields go out as the String the caller set. Nothing here parses or checks the
      // timestamp or id format.
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, (value.createdAt as Present<String>))
    }
    if (value.generations is Present<*>) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, (value.generations as Present<*>))
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, (value.id as Present<String>))
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, (value.updatedAt as Present<String>))
    }
    if (value.url is Present<*>) {
      writer.name("url")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, (value.url as Present<String>))
    }
    if (value.user is Present<*>) {
      writer.name("user")
      // user goes through Strings.usersObjRelInsert, not Adapters.present like the other
      // relations.
      Strings.usersObjRelInsert(Users_obj_rel_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
          (value.user as Present<*>))
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, (value.userId as Present<String>))
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_bool_exp
import graphql.GraphQlHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Filter input. _and, _or and _not call this same adapter again, so the writer goes as deep as the
 * value is nested.
 */
public object Canvas_init_image_masks_bool_exp_InputAdapter : Adapter<Canvas_init_image_masks_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_bool_exp {
    // Input-only type, so reading always throws.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_bool_exp
  ) {
    // Each field is written only when it is Present. An absent field writes neither its name nor a
    // value, so the key is left out of the object.
    if (value._and is Present<*>) {
      // A name must be followed directly by its value, so keep each writer.name call next to its
      // toJson call.
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, (value._and as Present<*>))
    }
    if (value._not is Present<*>) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, (value._not as Present<*>))
    }
    if (value._or is Present<*>) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, (value._or as Present<*>))
    }
    if (value.canvas_temp_images is Present<*>) {
      writer.name("canvas_temp_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, (value.canvas_temp_images as Present<*>))
    }
    if (value.canvas_temp_images_aggregate is Present<*>) {
      writer.name("canvas_temp_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          (value.canvas_temp_images_aggregate as Present<*>))
    }
    // createdAt and updatedAt use the same timestamp helper and adapter. id and userId both use
    // uuidFilter.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.createdAt as Present<*>))
    }
    if (value.generations is Present<*>) {
      writer.name("generations")
      // generations goes through GraphQlHelpers instead of Adapters.present, unlike
      // generations_aggregate below. A change to one does not carry over to the other.
      GraphQlHelpers.generationsBoolExp(Generations_bool_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.generations as Present<*>))
    }
    if (value.generations_aggregate is Present<*>) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, (value.generations_aggregate as Present<*>))
    }
    if (value.id is Present<*>) {
      writer.name("id")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.id as Present<*>))
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.updatedAt as Present<*>))
    }
    if (value.url is Present<*>) {
      writer.name("url")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.url as Present<*>))
    }
    if (value.user is Present<*>) {
      writer.name("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.user as Present<*>))
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, (value.userId as Present<*>))
    }
  }
}

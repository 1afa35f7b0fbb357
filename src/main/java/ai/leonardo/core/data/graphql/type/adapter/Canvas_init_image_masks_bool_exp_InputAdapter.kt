/*
 * Writes a filter expression for canvas init image masks as JSON field pairs, emitting only fields
 * whose Optional is Present, in the fixed order of this code regardless of how the value was
 * built. The _and, _or and _not keys recurse into this same adapter, so the nesting depth of the
 * output follows the nesting depth of the value. Related-table and column filters are handed to
 * their own comparison or bool_exp adapters, each wrapped as object, then nullable, then Optional.
 * Parsing is refused because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Canvas_init_image_masks_bool_exp_InputAdapter : Adapter<Canvas_init_image_masks_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_bool_exp
  ) {
    // Each field is checked on its own. With only id Present, the output holds just the id key,
    // and the caller's object wrapper supplies the surrounding braces.
    if (value._and is Present) {
      writer.name("_and")
      // _and holds a list of nested expressions, each serialized by this same object. The obj
      // wrapper is required because this toJson writes pairs only and never begins or ends an
      // object.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not takes a single nested expression rather than a list, unlike _and and _or.
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.canvas_temp_images is Present) {
      writer.name("canvas_temp_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_temp_images)
    }
    if (value.canvas_temp_images_aggregate is Present) {
      writer.name("canvas_temp_images_aggregate")
      // The aggregate filter uses a different bool_exp adapter from canvas_temp_images, because
      // the two keys carry different input types.
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.canvas_temp_images_aggregate)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // This chain uses the library extension functions instead of the Adapters alias, but the
      // nesting is the same: object innermost, then nullable, then Optional.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      // id and userId share the uuid comparison adapter, and createdAt and updatedAt share the
      // timestamp one.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}

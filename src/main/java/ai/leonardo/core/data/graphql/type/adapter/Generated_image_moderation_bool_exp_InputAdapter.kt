package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_bool_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Filter expression for moderation rows. A field is written only when its value is a Present, in the
 * fixed order below.
 */
public object Generated_image_moderation_bool_exp_InputAdapter :
    Adapter<Generated_image_moderation_bool_exp> {
  /**
   * This is an input type, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_bool_exp,
  ) {
    // This adapter refers back to itself, so nesting depth is bounded only by how deeply the value
    // is nested.
    if (value._and is Present) {
      writer.name("_and")
      Generated_image_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not skips the StringAdapter wrapper that _and and _or both use. Keep that difference when editing.
    if (value._not is Present) {
      writer.name("_not")
      Generated_image_moderation_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generated_image_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Typed column filters are built through ExpressionHelpers or Strings factories instead of
      // the inline c_2 chain.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      MODERATION_CLASS_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is Present) {
      writer.name("moderationObject")
      Json_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.moderationObject)
    }
  }
}

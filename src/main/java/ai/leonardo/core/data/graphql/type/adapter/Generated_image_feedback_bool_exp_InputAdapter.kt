package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_bool_exp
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
import support.Strings

/**
 * Filter expression for feedback rows. It nests through _and, _or and _not back into this same
 * object, so a tree of any depth is written here. Depth is bounded only by the nesting of the
 * value passed in.
 */
public object Generated_image_feedback_bool_exp_InputAdapter : Adapter<Generated_image_feedback_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_bool_exp,
  ) {
    // The same presence rule holds for every field: only Present values produce a key.
    if (value._and is Present) {
      writer.name("_and")
      // _and and _or wrap this adapter in one more StringAdapter layer than _not does. Keep that
      // difference when editing either branch.
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      this.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Timestamp, uuid, bigint, string and users filters come from ExpressionHelpers or Strings
      // factories, unlike the Float fields that use the c_2 chain. Each factory takes its
      // comparison adapter and false.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      // generated_image and user filter on related rows through their own bool_exp adapters rather
      // than through a comparison adapter.
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageQuality is Present) {
      writer.name("imageQuality")
      Float_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.imageQuality)
    }
    if (value.promptAdherence is Present) {
      writer.name("promptAdherence")
      Float_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.promptAdherence)
    }
    if (value.rating is Present) {
      writer.name("rating")
      Float_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.rating)
    }
    if (value.ratingType is Present) {
      writer.name("ratingType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.ratingType)
    }
    if (value.styleAdherence is Present) {
      writer.name("styleAdherence")
      Float_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.styleAdherence)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_bool_exp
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

object Generated_image_variation_motion_bool_exp_InputAdapter :
    Adapter<Generated_image_variation_motion_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields that are not a Present are omitted. An instance with nothing set writes no fields at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_bool_exp,
  ) {
    // _and, _not and _or recurse into this same adapter. Nested expressions are therefore written
    // depth-first, and nesting depth is bounded only by the call stack.
    if (value._and is Present) {
      writer.name("_and")
      // _and and _or wrap the adapter in one more StringAdapter layer than _not does. Keep that difference
      // when editing either group.
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.api is Present) {
      writer.name("api")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.api)
    }
    // apiDollarCost and id go through the Bigint comparison adapter, while mediaHeight, mediaWidth
    // and tokenCost use the Int one. Changing a column's scalar type means swapping its adapter
    // here too.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKey is Present) {
      writer.name("apiKey")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.apiKey)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    // createdAt and updatedAt use the Timestamp comparison adapter, not the String one that
    // status, url and resolution use.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.frameInterpolation is Present) {
      writer.name("frameInterpolation")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.frameInterpolation)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // generated_image nests a full Generated_images_bool_exp instead of a scalar comparison, so
    // its filter is written by that adapter inside this one.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.mediaHeight is Present) {
      writer.name("mediaHeight")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.mediaHeight)
    }
    if (value.mediaWidth is Present) {
      writer.name("mediaWidth")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.mediaWidth)
    }
    if (value.motionTransformType is Present) {
      writer.name("motionTransformType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.motionTransformType)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.status is Present) {
      writer.name("status")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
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
  }
}

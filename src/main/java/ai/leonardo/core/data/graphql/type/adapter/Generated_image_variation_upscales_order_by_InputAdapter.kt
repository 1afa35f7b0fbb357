package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for an ordering object. fromJson always throws IllegalStateException, because
 * this type is only sent as input.
 */
public object Generated_image_variation_upscales_order_by_InputAdapter :
  Adapter<Generated_image_variation_upscales_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_order_by,
  ) {
    // Every field here is optional and is handled only when it is a Present. A field that is not a
    // Present adds no key, so a value with no field set adds no keys at all. Fields are visited in
    // this fixed order, and any that are present are written in that order.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // The relation fields (generated_image, generated_image_variation_nobg,
    // generated_image_variation_unzoom, generations_aggregate) go through their own order_by input
    // adapters. Every other field goes through Order_by_ResponseAdapter.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is Present) {
      writer.name("generated_image_variation_unzoom")
      Generated_image_variation_unzoom_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.guidanceScale)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is Present) {
      writer.name("ignoreNegativePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.nobgId)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.unzoomId is Present) {
      writer.name("unzoomId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}

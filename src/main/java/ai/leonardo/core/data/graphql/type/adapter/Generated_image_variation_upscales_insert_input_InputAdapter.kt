/*
 * Writes an insert payload for the variation-upscale table as JSON. It visits each field in a
 * fixed order and acts only on those held as Optional.Present. Each scalar column goes through one
 * of the c_2 scalar adapters (f, g, h or i), chosen per column. Relation fields go through the
 * obj_rel or arr_rel insert-input adapters of the related tables, so related rows can be nested in
 * the same payload. Like the other input adapters, it has no read path.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_insert_input

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * input type for inserting data into table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_insert_input_InputAdapter :
    a_2<Generated_image_variation_upscales_insert_input> {
  /**
   * Reading an insert input is not supported, and this always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_insert_input,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt shares c_2.f with seven other columns: generatedImageId, id, nobgId, status,
      // unzoomId, updatedAt and url. Any change to c_2.f therefore affects all eight at once.
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      // generated_image, the nobg variation and the unzoom variation each take a single related
      // row through an obj_rel insert adapter wrapped in the c_2 chain.
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is d0_2) {
      writer.d0("generated_image_variation_nobg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_nobgs_obj_rel_insert_input_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is d0_2) {
      writer.d0("generated_image_variation_unzoom")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_obj_rel_insert_input_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    if (value.generations is d0_2) {
      writer.d0("generations")
      // generations is the only relation written with an arr_rel insert adapter. The three other
      // relations use obj_rel ones.
      c_2.e(c_2.b(c_2.c(Generations_arr_rel_insert_input_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generations)
    }
    if (value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      // guidanceScale and initStrength share c_2.g, inferenceSteps uses c_2.h and
      // ignoreNegativePrompt uses c_2.i. Moving a column to another adapter changes only its own
      // branch.
      c_2.e(c_2.g).x(writer,
          customScalarAdapters, value.guidanceScale)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is d0_2) {
      writer.d0("ignoreNegativePrompt")
      c_2.e(c_2.i).x(writer,
          customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      c_2.e(c_2.h).x(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is d0_2) {
      writer.d0("initStrength")
      c_2.e(c_2.g).x(writer,
          customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.nobgId)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.status)
    }
    if (value.unzoomId is d0_2) {
      writer.d0("unzoomId")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.f).x(writer,
          customScalarAdapters, value.url)
    }
  }
}

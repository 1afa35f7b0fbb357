/*
 * Serializes a row-filter input for the variation-upscale table into JSON and refuses to read one
 * back. toJson checks the fields in a fixed order and acts only on those held as Optional.Present,
 * so an Absent field adds no key. Each present field goes to the adapter for its own filter type.
 * The _and, _not and _or fields reuse this same object, so nested filters are written by recursion
 * down to a level with no logical operators. Column filters go to the comparison-expression
 * adapters, and relation filters go to the bool_exp adapters of the related tables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_bool_exp




import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * boolean expression to filter rows from table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_bool_exp_InputAdapter : a_2<Generated_image_variation_upscales_bool_exp> {
  /**
   * Input objects are only written, so any read attempt throws IllegalStateException instead of
   * building a value.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order of the checks below. For an input whose only present field is id,
   * only the id branch runs and every other key is omitted.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_bool_exp,
  ) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and passes this adapter back into the c_2 wrapper chain, so its content is written by
      // nested toJson calls. _and and _or share an extra c_2.a layer that _not lacks.
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter,
        false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter,
        false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter,
        false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // obj(false) lets an input-object adapter serve as a value adapter, nullable() writes
      // Optional.Present(null) as an explicit null, and present() unwraps Optional.Present before
      // delegating. The same chain serves each column filter and the generated_image and
      // generations relations.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is d0_2) {
      writer.d0("generated_image_variation_nobg")
      // The nobg and unzoom relations, generations_aggregate and status go through the c_2 wrapper
      // chain rather than the obj().nullable().present() chain.
      c_2.e(c_2.b(c_2.c(Generated_image_variation_nobgs_bool_exp_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is d0_2) {
      writer.d0("generated_image_variation_unzoom")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    if (value.generations is d0_2) {
      writer.d0("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_bool_exp_InputAdapter,
        false))).x(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.guidanceScale is d0_2) {
      writer.d0("guidanceScale")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.guidanceScale)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is d0_2) {
      writer.d0("ignoreNegativePrompt")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is d0_2) {
      writer.d0("inferenceSteps")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is d0_2) {
      writer.d0("initStrength")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.nobgId)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(c_2.c(Job_status_comparison_exp_InputAdapter,
        false))).x(writer, customScalarAdapters, value.status)
    }
    if (value.unzoomId is d0_2) {
      writer.d0("unzoomId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      // url is the final check, so when present it is always the last key written.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.url)
    }
  }
}

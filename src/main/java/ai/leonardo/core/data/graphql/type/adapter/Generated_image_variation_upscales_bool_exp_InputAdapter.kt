package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_bool_exp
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

/**
 * boolean expression to filter rows from table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_bool_exp_InputAdapter : Adapter<Generated_image_variation_upscales_bool_exp> {
  /**
   * Only serialization is supported. Reading this type from a response throws
   * IllegalStateException, because the type is valid only as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_bool_exp,
  ) {
    // A field is written only when its value is a Present. Any other value leaves the key out of the
    // object entirely. Every branch below follows the same rule.
    if (value._and is Present) {
      writer.name("_and")
      // This adapter passes itself as the element adapter, so nested expressions serialize
      // recursively. Nesting depth is limited only by the value passed in. _and and _or add a
      // StringAdapter wrapping that _not does not, so keep each wrapping in step with its field's declared
      // type.
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not takes the same nested expression type as _and and _or, but without the extra StringAdapter
    // layer.
    if (value._not is Present) {
      writer.name("_not")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Scalar columns go through a comparison-expression adapter chosen by column type:
      // timestamp, uuid, float8, Int, Boolean or String. Changing a column's type means swapping
      // the helper here.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      // Relationship fields serialize with the related table's own bool_exp adapter, so their
      // filters nest as whole objects.
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generated_image_variation_nobg is Present) {
      writer.name("generated_image_variation_nobg")
      Generated_image_variation_nobgs_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_nobg)
    }
    if (value.generated_image_variation_unzoom is Present) {
      writer.name("generated_image_variation_unzoom")
      Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_unzoom)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    // The aggregate filter uses its own aggregate bool_exp adapter, separate from the plain
    // generations filter above.
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.guidanceScale)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.ignoreNegativePrompt is Present) {
      writer.name("ignoreNegativePrompt")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.ignoreNegativePrompt)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.inferenceSteps)
    }
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.initStrength)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.nobgId)
    }
    // status uses a job-status comparison adapter, not the String one used for url.
    if (value.status is Present) {
      writer.name("status")
      Job_status_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.unzoomId is Present) {
      writer.name("unzoomId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.unzoomId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}

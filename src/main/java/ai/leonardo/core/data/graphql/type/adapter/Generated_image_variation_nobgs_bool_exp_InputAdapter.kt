/*
 * Serialises a boolean filter expression for a GraphQL request, writing one key per Present
 * Optional field and leaving the rest out. The _and, _not and _or fields pass this same adapter
 * back in, so this toJson writes nested expressions recursively to whatever depth the value tree
 * has. Other fields delegate to comparison and related input adapters. Some are wrapped with the
 * Apollo obj, nullable and present helpers, others with the Adapters chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_image_variation_nobgs_bool_exp_InputAdapter : Adapter<Generated_image_variation_nobgs_bool_exp> {
  /**
   * This type is request-only, so decoding it always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_nobgs_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_nobgs_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // _and and _or get one more wrapping layer than _not. Each nested expression they hold is
      // written again by this adapter, so a nested value with every field Absent contributes no
      // keys of its own.
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this, false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.e(Adapters.b(Adapters.c(this, false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this, false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // obj(false) opens and closes the nested comparison object around the inner adapter's pairs.
      // nullable() lets a null inside the Optional be written as JSON null, and present() unwraps
      // the Present before writing.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generated_image_variation_upscales is Present) {
      writer.name("generated_image_variation_upscales")
      // The upscales filters are handed to their own input adapters, which write whatever nested
      // keys they define.
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_image_variation_upscales)
    }
    if (value.generated_image_variation_upscales_aggregate is Present) {
      writer.name("generated_image_variation_upscales_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
    }
    if (value.generated_images is Present) {
      writer.name("generated_images")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generated_images_aggregate is Present) {
      writer.name("generated_images_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Generated_images_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.status is Present) {
      writer.name("status")
      Adapters.e(Adapters.b(Adapters.c(Job_status_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.status)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    // url is the last key, and the output order follows these checks. For example, a filter with
    // url and _not set writes _not before url.
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}

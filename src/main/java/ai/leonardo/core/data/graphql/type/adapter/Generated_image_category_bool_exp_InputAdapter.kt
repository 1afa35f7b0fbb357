/*
 * Serializes a filter over category rows as JSON object entries, writing only the conditions whose
 * Optional is Present. The _and, _or and _not entries call back into this same adapter, so a
 * filter nests as deeply as the value does; recursion stops at nested values with no logical
 * entries Present. Column conditions are passed to the comparison adapter for each column's scalar
 * kind, and relationship conditions to the filter adapters of the related types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_category_bool_exp_InputAdapter : Adapter<Generated_image_category_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_bool_exp {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_bool_exp,
  ) {
    // _and is a list of sub-filters: list() writes a JSON array and obj() wraps each element in
    // braces. An empty list still writes an empty array, because only Absent omits the entry.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Generated_image_category_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single sub-filter rather than a list, so it is written as one nested object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Generated_image_category_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Generated_image_category_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Optional.Present) {
      writer.name("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // generated_image filters through a relationship, so the whole nested condition is handed to
    // the filter adapter of the related image type.
    if (value.generated_image is Optional.Present) {
      writer.name("generated_image")
      Generated_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    // id, imageCategoryId, manualCategory and trendingScore each use a comparison adapter matching
    // their scalar kind. Changing one of these changes how that column's comparison is written.
    if (value.id is Optional.Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageCategoryId is Optional.Present) {
      writer.name("imageCategoryId")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.imageCategoryId)
    }
    if (value.image_category is Optional.Present) {
      writer.name("image_category")
      Image_categories_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.image_category)
    }
    if (value.manualCategory is Optional.Present) {
      writer.name("manualCategory")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.manualCategory)
    }
    if (value.trendingScore is Optional.Present) {
      writer.name("trendingScore")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.trendingScore)
    }
  }
}

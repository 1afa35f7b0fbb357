package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Adapter for input [Image_categories_bool_exp]
 */
public object Image_categories_bool_exp_InputAdapter : Adapter<Image_categories_bool_exp> {
  /**
   * Parsing always throws because this filter type only appears in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_bool_exp =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each field is written only when it is Present. An absent field leaves no key, and a present
   * null writes an explicit null. The order of these blocks fixes the key order in the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_bool_exp,
  ) {
    // _and and _or call back into this same adapter for each list element, so the nesting depth
    // follows the value's own nesting.
    if (value._and is Present) {
      writer.name("_and")
      Image_categories_bool_exp_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    // _not nests exactly one filter of this same type instead of a list.
    if (value._not is Present) {
      writer.name("_not")
      Image_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Image_categories_bool_exp_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.categoryDescription is Present) {
      writer.name("categoryDescription")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is Present) {
      writer.name("categoryDisplayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.categorySearchTerms is Present) {
      writer.name("categorySearchTerms")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.categorySearchTerms)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generated_image_categories is Present) {
      writer.name("generated_image_categories")
      Generated_image_category_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_categories)
    }
    // Aggregate relationship filters go through their own aggregate adapters, not through the
    // plain bool_exp ones.
    if (value.generated_image_categories_aggregate is Present) {
      writer.name("generated_image_categories_aggregate")
      Generated_image_category_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.generated_image_categories_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // image_categories and image_category also reuse this adapter, so a filter can recurse across
    // the related rows.
    if (value.image_categories is Present) {
      writer.name("image_categories")
      Image_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_categories)
    }
    if (value.image_categories_aggregate is Present) {
      writer.name("image_categories_aggregate")
      Image_categories_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_categories_aggregate)
    }
    if (value.image_category is Present) {
      writer.name("image_category")
      Image_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_category)
    }
    if (value.parentCategoryId is Present) {
      writer.name("parentCategoryId")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.parentCategoryId)
    }
  }
}

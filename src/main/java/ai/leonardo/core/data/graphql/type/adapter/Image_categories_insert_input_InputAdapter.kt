/*
 * Writes one image category row for insertion as keys inside an already open object, adding each
 * field only when its Optional is Present. The other fields are handed to Adapters.f, Adapters.j
 * or Adapters.h wrapped in present. The relationship fields nest further inserts: image_categories
 * goes through the array-relationship adapter, which writes a list of rows back through this
 * adapter, and image_category goes through the object-relationship adapter, which writes one row.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_categories_insert_input]
 */
public object Image_categories_insert_input_InputAdapter :
    Adapter<Image_categories_insert_input> {
  /**
   * Parsing is refused with IllegalStateException, since this input never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_insert_input,
  ) {
    if (value.categoryDescription is Present<*>) {
      writer.name("categoryDescription")
      Adapters.present(Adapters.f).toJson(writer,
          customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is Present<*>) {
      writer.name("categoryDisplayName")
      Adapters.present(Adapters.f).toJson(writer,
          customScalarAdapters, value.categoryDisplayName)
    }
    if (value.categorySearchTerms is Present<*>) {
      writer.name("categorySearchTerms")
      Adapters.present(Adapters.j).toJson(writer,
          customScalarAdapters, value.categorySearchTerms)
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.f).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    // generated_image_categories nests an array-relationship insert of another type, written by
    // its own adapter.
    if (value.generated_image_categories is Present<*>) {
      writer.name("generated_image_categories")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image_categories)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.h).toJson(writer,
          customScalarAdapters, value.id)
    }
    // A row whose image_categories holds two child rows writes each child with this same adapter,
    // and any child can nest again.
    if (value.image_categories is Present<*>) {
      writer.name("image_categories")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_categories)
    }
    if (value.image_category is Present<*>) {
      writer.name("image_category")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_category)
    }
    if (value.parentCategoryId is Present<*>) {
      writer.name("parentCategoryId")
      Adapters.present(Adapters.h).toJson(writer,
          customScalarAdapters, value.parentCategoryId)
    }
  }
}

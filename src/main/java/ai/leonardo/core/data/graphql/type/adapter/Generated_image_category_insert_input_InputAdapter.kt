/*
 * Serializes one category row for insertion, writing a JSON entry for each column or relationship
 * whose Optional is Present. Plain columns use the library's nullable scalar adapters, which
 * handle null themselves, so they only need present(). The two relationship fields use nested
 * insert adapters wrapped with obj() and nullable(). Reading is refused with an error, as in the
 * other input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_category_insert_input_InputAdapter :
    Adapter<Generated_image_category_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_insert_input {
    // Throws IllegalStateException if this input type is ever used to decode a response.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_insert_input,
  ) {
    // createdAt and generatedImageId are written as JSON strings through NullableStringAdapter, so
    // the caller must supply them already in the expected text form.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generatedImageId is Optional.Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    // generated_image nests a whole insert object for the related image, and obj() opens and
    // closes its braces.
    if (value.generated_image is Optional.Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    // id is held as a Double and written through NullableDoubleAdapter, the same adapter used for
    // trendingScore.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageCategoryId is Optional.Present) {
      writer.name("imageCategoryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.imageCategoryId)
    }
    if (value.image_category is Optional.Present) {
      writer.name("image_category")
      Image_categories_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.image_category)
    }
    // Present(false) writes "manualCategory": false, Present(null) writes null, and Absent writes
    // nothing for this column.
    if (value.manualCategory is Optional.Present) {
      writer.name("manualCategory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.manualCategory)
    }
    if (value.trendingScore is Optional.Present) {
      writer.name("trendingScore")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.trendingScore)
    }
  }
}

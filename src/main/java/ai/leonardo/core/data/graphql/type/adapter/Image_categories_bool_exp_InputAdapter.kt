/*
 * Writes a boolean filter expression for image categories as JSON keys, one key for each field
 * whose Optional is Present. Keys come out in the fixed order of the branches below, so a value
 * with only id and _not set writes "_not" before "id". The _and, _or, _not, image_categories and
 * image_category branches hand nested expressions back to this same object, so filters nest as
 * deeply as the value does. Column and relationship fields go to comparison or aggregate adapters.
 * Reading throws, as the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_categories_bool_exp]
 */
public object Image_categories_bool_exp_InputAdapter : Adapter<Image_categories_bool_exp> {
  /**
   * Any attempt to parse this type from a response fails with IllegalStateException, because the
   * expression only travels from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_bool_exp =
      throw IllegalStateException("Input type used in output position")

  /**
   * The writer must already be inside an object: this method writes only name and value pairs and
   * does not itself begin or end the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_bool_exp,
  ) {
    // Every element of the _and list is written by this same adapter, so a list of two expressions
    // recurses twice, and each of those may recurse again.
    if (value._and is Present<*>) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Image_categories_bool_exp_InputAdapter, false))))
          .toJson(writer, customScalarAdapters, value._and)
    }
    // _not wraps a single sub-expression rather than a list.
    if (value._not is Present<*>) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present<*>) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Image_categories_bool_exp_InputAdapter, false))))
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Each column field takes the comparison adapter for its column kind: String, Jsonb, Timestamp
    // or Int.
    if (value.categoryDescription is Present<*>) {
      writer.name("categoryDescription")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.categoryDescription)
    }
    if (value.categoryDisplayName is Present<*>) {
      writer.name("categoryDisplayName")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.categoryDisplayName)
    }
    if (value.categorySearchTerms is Present<*>) {
      writer.name("categorySearchTerms")
      Adapters.present(Adapters.nullable(Adapters.obj(Jsonb_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.categorySearchTerms)
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Relationship fields use their own filter or aggregate-filter adapters instead of a plain
    // comparison.
    if (value.generated_image_categories is Present<*>) {
      writer.name("generated_image_categories")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image_categories)
    }
    if (value.generated_image_categories_aggregate is Present<*>) {
      writer.name("generated_image_categories_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.generated_image_categories_aggregate)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Int_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }
    // Both image_categories and image_category recurse into this adapter with a nested expression
    // of the same type.
    if (value.image_categories is Present<*>) {
      writer.name("image_categories")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_categories)
    }
    if (value.image_categories_aggregate is Present<*>) {
      writer.name("image_categories_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_categories_aggregate)
    }
    if (value.image_category is Present<*>) {
      writer.name("image_category")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_category)
    }
    if (value.parentCategoryId is Present<*>) {
      writer.name("parentCategoryId")
      Adapters.present(Adapters.nullable(Adapters.obj(Int_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.parentCategoryId)
    }
  }
}

/*
 * Serializes the boolean filter expression for dataset images, the recursive where-clause shape
 * that the aggregate count filter also uses. _and and _or hold lists of the same expression and
 * _not holds a single one, so toJson re-enters this adapter for nested expressions to whatever
 * depth the value holds. Every other field is a column or relation condition handed to its own
 * comparison or bool_exp adapter. Only Present fields produce a key, in the order checked below.
 * An expression with every field Absent writes no keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Dataset_images_bool_exp


import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Dataset_images_bool_exp_InputAdapter : Adapter<Dataset_images_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_bool_exp,
  ) {
    // Example: _and = Present(listOf(a, b)) writes _and as an array of two elements. Each element
    // is serialized by this same adapter, which applies the same Present checks inside a and b.
    if (value._and is Present) {
      writer.name("_and")
	  Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Dataset_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
	  Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Dataset_images_bool_exp_InputAdapter, false))))
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.caption is Present) {
      writer.name("caption")
	  // Here the wrapper chain is built with Apollo's extension functions, read left to right:
	  // obj, then nullable, then present. This is the same nesting that the Adapters calls on
	  // other fields express from the inside out.
	  String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.caption)
    }
    // createdAt and updatedAt share the timestamp comparison adapter, and url shares the string
    // one with caption.
    if (value.createdAt is Present) {
      writer.name("createdAt")
	  Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.createdAt)
    }
    // dataset and generated_image filter through the boolean expressions of related records rather
    // than through a comparison adapter.
    if (value.dataset is Present) {
      writer.name("dataset")
	  Adapters.present(Adapters.nullable(Adapters.obj(Datasets_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.dataset)
    }
    if (value.datasetId is Present) {
      writer.name("datasetId")
	  Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.datasetId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
	  Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
	  Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderation_result is Present) {
      writer.name("moderation_result")
	  Adapters.present(Adapters.nullable(Adapters.obj(S3_UPLOAD_MODERATION_RESULT_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.moderation_result)
    }
    if (value.originalGenerationId is Present) {
      writer.name("originalGenerationId")
	  Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.originalGenerationId)
    }
    // teamId uses the bigint comparison adapter, unlike id, datasetId and originalGenerationId,
    // which share the uuid one.
    if (value.teamId is Present) {
      writer.name("teamId")
	  Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
	  Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
	  String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
  }
}

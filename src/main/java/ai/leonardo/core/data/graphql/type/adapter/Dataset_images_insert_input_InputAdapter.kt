/*
 * Serializes one dataset image row for insertion; it is the element type of the data list in the
 * array-relationship insert wrapper. Every field is Optional: toJson checks each in turn and
 * writes its key and value only when Present, leaving Absent columns out of the JSON. Scalars go
 * through nullable scalar adapters, while dataset and generated_image carry nested
 * object-relationship inserts.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Dataset_images_insert_input_InputAdapter : Adapter<Dataset_images_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_insert_input,
  ) {
    // Present(null) still writes the key, with the null handled by NullableStringAdapter. Only
    // Absent drops the key.
    if (value.caption is Present) {
      writer.name("caption")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.caption)
    }
    // Timestamps and ids here are written as plain nullable strings, whereas the filter adapter
    // sends the same columns through typed comparison adapters.
    if (value.createdAt is Present) {
      writer.name("createdAt")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    // The parent dataset is written as a nested insert through the object-relationship adapter, so
    // the row and its dataset travel in the same JSON.
    if (value.dataset is Present) {
      writer.name("dataset")
	  Adapters.present(Adapters.nullable(Adapters.obj(Datasets_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dataset)
    }
    if (value.datasetId is Present) {
      writer.name("datasetId")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.datasetId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
	  Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.moderation_result is Present) {
      writer.name("moderation_result")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.moderation_result)
    }
    if (value.originalGenerationId is Present) {
      writer.name("originalGenerationId")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.originalGenerationId)
    }
    // teamId is the one scalar written with NullableAnyAdapter rather than NullableStringAdapter,
    // so its value is not limited to a string.
    if (value.teamId is Present) {
      writer.name("teamId")
	  Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
	  Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.url)
    }
  }
}

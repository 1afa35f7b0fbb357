/*
 * Writes the fields of one collection-image row to insert, each only when Present. The relation
 * keys collection and generated_image nest insert payloads through their obj_rel adapters. The
 * scalar keys are written through Adapters.g and Adapters.f. This adapter writes each element of
 * the data list in the array-relation insert adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_insert_input_InputAdapter : Adapter<Collection_image_insert_input> {
  /**
   * No key is required here. A row with only id Present writes just the id key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_insert_input,
  ) {
    if (value.collection is Present) {
      writer.name("collection")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection)
    }
    if (value.collectionId is Present) {
      writer.name("collectionId")
      // collectionId and id share Adapters.g, used directly with no nullable wrapper around it,
      // unlike the relation fields.
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt and generatedImageId share Adapters.f, also without an added nullable wrapper.
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      // The relation payload nests a whole insert object for the generated image.
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_insert_input = throw IllegalStateException("Input type used in output position")
}

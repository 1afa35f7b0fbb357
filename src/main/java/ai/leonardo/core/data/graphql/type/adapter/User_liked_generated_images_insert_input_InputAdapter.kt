/*
 * Writes one liked-generated-image insert row into GraphQL variable JSON and refuses
 * deserialization. All four keys are optional, and each is emitted only when Present. A row can
 * therefore carry plain ids, nested inserts for the related image and user, or both. The id fields
 * go through the nullable any-typed adapter, while the relationship fields delegate to the
 * object-relation insert adapters of generated images and users.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for converting [User_liked_generated_images_insert_input] to JSON format.
 * 
 * The adapter writes user liked generated images insert data (generated image ID, generated image,
 * user reference, user ID) to JSON format and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_insert_input
 */
public object User_liked_generated_images_insert_input_InputAdapter :
    Adapter<User_liked_generated_images_insert_input> {
  /**
   * Always throws IllegalStateException; an insert row is never read from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_insert_input,
  ) {
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      // The id is handed to the any-typed adapter, so whatever value is held inside Present is
      // written as it stands, with no id-specific adapter applied here.
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}

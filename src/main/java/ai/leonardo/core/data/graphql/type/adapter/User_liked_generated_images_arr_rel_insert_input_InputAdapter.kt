package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for converting [User_liked_generated_images_arr_rel_insert_input] to JSON format.
 * 
 * The adapter writes user liked generated images array relation insert data and conflict resolution
 * settings to JSON format and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_arr_rel_insert_input
 */
public object User_liked_generated_images_arr_rel_insert_input_InputAdapter :
    Adapter<User_liked_generated_images_arr_rel_insert_input> {
  /**
   * Input-only type: deserializing throws because these values are only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_arr_rel_insert_input,
  ) {
    // data is required and always written; its elements are non-null insert objects, and an empty
    // list is written as [] rather than omitted.
    writer.name("data")
    Adapters.list(Adapters.obj(User_liked_generated_images_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is optional; Present(null) writes an explicit null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}

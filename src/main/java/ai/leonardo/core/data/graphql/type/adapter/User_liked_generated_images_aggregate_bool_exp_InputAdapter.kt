package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Adapter for converting [User_liked_generated_images_aggregate_bool_exp] to JSON format.
 * 
 * The adapter writes user liked generated images aggregate bool expression conditions to JSON format
 * and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_aggregate_bool_exp
 */
public object User_liked_generated_images_aggregate_bool_exp_InputAdapter :
    Adapter<User_liked_generated_images_aggregate_bool_exp> {
  /**
   * Input-only type: such values are sent as variables but never received, so deserializing
   * throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_aggregate_bool_exp,
  ) {
    // count is the only field, so when it is Absent nothing is written; Present(null) instead
    // writes "count": null, which GraphQL treats differently from omission.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for converting [User_liked_generated_images_constraint] to/from JSON format.
 * 
 * This adapter is responsible for:
 * - Serializing user liked generated images constraint enumeration values to GraphQL variables
 * - Deserializing user liked generated images constraint enumeration values from GraphQL responses
 * 
 * @see User_liked_generated_images_constraint
 */
public object User_liked_generated_images_constraint_ResponseAdapter :
    Adapter<User_liked_generated_images_constraint> {
  /**
   * The !! rejects a null string before safeValueOf runs, so a JSON null here fails; optional
   * fields need a nullable wrapper around this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_constraint = User_liked_generated_images_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_constraint,
  ) {
    // Writes the rawValue string; the Kotlin enum name itself never reaches the JSON.
    writer.value(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for converting [User_liked_changelog_update_column] to/from JSON format.
 * 
 * This adapter is responsible for:
 * - Serializing user liked changelog update column enumeration values to GraphQL variables
 * - Deserializing user liked changelog update column enumeration values from GraphQL responses
 * 
 * @see User_liked_changelog_update_column
 */
public object User_liked_changelog_update_column_ResponseAdapter :
    Adapter<User_liked_changelog_update_column> {
  /**
   * The !! rejects a null string before safeValueOf runs, so a JSON null here fails; optional
   * fields need a nullable wrapper around this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_changelog_update_column = User_liked_changelog_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_changelog_update_column,
  ) {
    // Writes the rawValue string; the Kotlin enum name itself never reaches the JSON.
    writer.value(value.rawValue)
  }
}

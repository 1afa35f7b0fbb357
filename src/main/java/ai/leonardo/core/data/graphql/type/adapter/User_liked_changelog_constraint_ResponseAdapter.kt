package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_liked_changelog_constraint_ResponseAdapter : Adapter<User_liked_changelog_constraint> {
  /**
   * Enum adapter: fromJson reads a required raw value and maps it through safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_constraint {
    val rawValue = reader.nextString()!!
    return User_liked_changelog_constraint.safeValueOf(rawValue)
  }

  /**
   * Writes only the enum's rawValue.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_liked_changelog_constraint) {
    writer.value(value.rawValue)
  }
}

/*
 * Writes a UserAccessTier as its rawValue string and reads a string back through
 * UserAccessTier.safeValueOf. The object itself holds no state.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserAccessTier
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserAccessTier_ResponseAdapter : Adapter<UserAccessTier> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserAccessTier {
    val rawValue = reader.nextString()!!
    // Reading depends on GraphqlHelpers, while writing uses only the value.
    return UserAccessTier.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAccessTier,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts User_loras_update_column values to and from strings. fromJson hands the string it reads
 * to safeValueOf, and toJson passes the value's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object User_loras_update_column_ResponseAdapter : Adapter<User_loras_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_update_column {
    // If nextString returns null, the !! throws NullPointerException before anything reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return User_loras_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_update_column
  ) {
    writer.m0(value.rawValue)
  }
}

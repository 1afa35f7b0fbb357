/*
 * Converts User_details_select_column values to and from JSON strings. fromJson reads one string
 * and resolves it with safeValueOf, while toJson passes the value's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object User_details_select_column_ResponseAdapter : Adapter<User_details_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_select_column {
    // The !! throws NullPointerException if nextString returns null, so safeValueOf never sees
    // null.
    val string = reader.nextString()!!
    return User_details_select_column.safeValueOf(string)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_select_column
  ) {
    writer.m0(value.rawValue)
  }
}

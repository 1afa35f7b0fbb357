/*
 * Converts the blocked-users constraint enum to and from its JSON string form. Reading and writing
 * are symmetric through the enum's raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.config.ExpressionHelpers

public object Blocked_users_constraint_ResponseAdapter : Adapter<Blocked_users_constraint> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_constraint {
    // The !! makes a JSON null fail with NullPointerException before safeValueOf is reached. Any
    // non-null string is handed to safeValueOf for mapping.
    val rawValue = reader.nextString()!!
    return Blocked_users_constraint.safeValueOf(rawValue)
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_constraint,
  ) {
    writer.value(value.rawValue)
  }
}

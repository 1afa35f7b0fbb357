/*
 * Converts the users table constraint enum to and from its JSON string. Reading takes one string
 * token and resolves it with safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * unique or primary key constraints on table "users"
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Users_constraint_ResponseAdapter : Adapter<Users_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_constraint {
    // The !! throws a NullPointerException if the token is a JSON null, so this field must be a
    // string.
    val rawValue = reader.nextString()!!
    return Users_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_constraint,
  ) {
    // Writing rawValue produces the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}

/*
 * Converts the User_loras_constraint enum to and from its JSON string form. fromJson maps the
 * incoming string through safeValueOf, and toJson writes rawValue, so both directions depend on
 * the same raw strings.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_loras_constraint_ResponseAdapter : Adapter<User_loras_constraint> {
  /**
   * The !! requires a non-null string, and the mapping from that string to a constant is left
   * entirely to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_constraint = User_loras_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_constraint,
  ) {
    writer.value(value.rawValue)
  }
}

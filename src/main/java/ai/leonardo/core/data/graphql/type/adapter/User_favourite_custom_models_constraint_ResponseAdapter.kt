/*
 * Converts User_favourite_custom_models_constraint to and from its JSON string. Unlike the input
 * adapters beside it, fromJson works here.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object User_favourite_custom_models_constraint_ResponseAdapter :
    Adapter<User_favourite_custom_models_constraint> {
  /**
   * nextString()!! throws NullPointerException when the JSON value is null. Any non-null string is
   * passed to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_constraint = User_favourite_custom_models_constraint.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_constraint
  ) {
    // The string comes from value.rawValue, which is the same form that fromJson passes to
    // safeValueOf when reading.
    writer.m0(value.rawValue)
  }
}

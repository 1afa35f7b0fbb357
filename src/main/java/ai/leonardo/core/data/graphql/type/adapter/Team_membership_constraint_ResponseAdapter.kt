package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_constraint
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_constraint_ResponseAdapter : Adapter<Team_membership_constraint> {
  /**
   * The input goes through ExpressionHelpers.requireNonNullValue before safeValueOf maps it to a
   * constant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_membership_constraint {
    val _string = reader.nextString()!!
    return Team_membership_constraint.safeValueOf(_string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_membership_constraint,
  ) {
    // Only rawValue is written. No other property of the constant is serialized.
    writer.value(value.rawValue)
  }
}

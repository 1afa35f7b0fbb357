package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps the constraint to and from its raw string. fromJson reads one string and passes it to
 * safeValueOf, and toJson writes rawValue back.
 */
object Alriren_definition_constraint_ResponseAdapter : Adapter<Alriren_definition_constraint>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alriren_definition_constraint {
    val rawValue = reader.nextString()!!
    return Alriren_definition_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_definition_constraint,
  ) {
    writer.value(value.rawValue)
  }
}

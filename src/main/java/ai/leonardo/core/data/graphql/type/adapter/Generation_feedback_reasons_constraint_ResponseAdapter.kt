package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_constraint
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter: fromJson reads a raw string and maps it with safeValueOf, and toJson writes
 * rawValue back unchanged.
 */
public object Generation_feedback_reasons_constraint_ResponseAdapter : Adapter<Generation_feedback_reasons_constraint>
    {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_constraint {
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generation_feedback_reasons_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_reasons_constraint,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts the Csam_moderation_reporting_constraint enum to and from JSON. It also writes the
 * constraint field of the on_conflict input.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Csam_moderation_reporting_constraint_ResponseAdapter : Adapter<Csam_moderation_reporting_constraint> {
  /**
   * A JSON null makes the !! throw a NullPointerException; any string reaches safeValueOf
   * unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Csam_moderation_reporting_constraint = Csam_moderation_reporting_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}

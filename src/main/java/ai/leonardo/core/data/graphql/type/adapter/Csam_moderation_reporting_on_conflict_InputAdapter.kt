/*
 * Writes the on_conflict clause for Csam_moderation_reporting inserts as request JSON; reading one
 * throws. constraint is required and is written first, through the constraint enum adapter.
 * update_columns and where follow only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_on_conflict_InputAdapter : Adapter<Csam_moderation_reporting_on_conflict>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_on_conflict,
  ) {
    // constraint has no Present check, so every on_conflict written here carries one, sent as the
    // enum's rawValue.
    writer.d0("constraint")
    Csam_moderation_reporting_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Present<*>) {
      writer.d0("update_columns")
      // update_columns wraps Csam_moderation_reporting_update_column_ResponseAdapter in Adapters.a
      // but has no Adapters.b layer, unlike where.
      Adapters.e(Adapters.a(Csam_moderation_reporting_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    // where reuses the recursive Csam_moderation_reporting_bool_exp_InputAdapter, so nested _and,
    // _or and _not filters can appear here too.
    if (value.where is Present<*>) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}

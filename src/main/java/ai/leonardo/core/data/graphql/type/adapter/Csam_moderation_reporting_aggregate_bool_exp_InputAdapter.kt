package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_aggregate_bool_exp
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Write-only, so fromJson throws. The only field, count, is optional, so a value without it writes
 * no keys.
 */
object Csam_moderation_reporting_aggregate_bool_exp_InputAdapter : Adapter<Csam_moderation_reporting_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_aggregate_bool_exp,
  ) {
    // count is written through the count input adapter.
    if (value.count is Present<*>) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

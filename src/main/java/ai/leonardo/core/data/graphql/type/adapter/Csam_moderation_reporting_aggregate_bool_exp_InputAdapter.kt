/*
 * Writes the aggregate filter Csam_moderation_reporting_aggregate_bool_exp as request input and
 * refuses to read it back. Its only field is count, which is written only when Present. An Absent
 * count therefore makes toJson write nothing at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_aggregate_bool_exp_InputAdapter : Adapter<Csam_moderation_reporting_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_aggregate_bool_exp,
  ) {
    if (value.count is Present<*>) {
      writer.d0("count")
      // The nested count object is written by
      // Csam_moderation_reporting_aggregate_bool_exp_count_InputAdapter, which adds its own
      // arguments, distinct, filter and predicate keys.
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

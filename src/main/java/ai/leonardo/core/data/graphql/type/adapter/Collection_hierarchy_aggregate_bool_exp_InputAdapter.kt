package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_aggregate_bool_exp
import coroutine.Adapters
import coroutine.JsonAdapter
import coroutine.OptionalPresent
import coroutine.ResponseAdapterCache
import json.JsonReader
import json.JsonWriter
import helpers.AdapterHelpers

/**
 * Aggregate filter on hierarchy rows. Its only member, count, is optional, so a value with count
 * absent writes no members at all.
 */
object Collection_hierarchy_aggregate_bool_exp_InputAdapter:
    JsonAdapter<Collection_hierarchy_aggregate_bool_exp>
{
  override fun fromJson(reader: JsonReader, customScalarAdapters: ResponseAdapterCache):
      Collection_hierarchy_aggregate_bool_exp = throw
      AdapterHelpers.readError(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ResponseAdapterCache,
    `value`: Collection_hierarchy_aggregate_bool_exp
  ) {
    if (value.count is OptionalPresent<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_aggregate_bool_exp_count_InputAdapter,
          false))).writePresent(writer, customScalarAdapters, value.count)
    }
  }
}

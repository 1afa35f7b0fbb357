package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_constraint
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters as ResponseAdapterCache
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter. Reading takes the wire string and maps it through safeValueOf. Writing emits
 * rawValue, so a value that was read is written back with the same string.
 */
object Collection_constraint_ResponseAdapter: JsonAdapter<Collection_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: ResponseAdapterCache): Collection_constraint {
    val rawValue = reader.nextString()!!
    return Collection_constraint.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ResponseAdapterCache, `value`: Collection_constraint) {
    writer.value(value.rawValue)
  }
}

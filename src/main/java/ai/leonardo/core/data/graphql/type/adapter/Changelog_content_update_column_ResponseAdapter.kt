package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Changelog_content_update_column_ResponseAdapter : Adapter<Changelog_content_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_update_column {
    // The !! throws NullPointerException when the reader yields null instead of returning a null
    // column.
    val rawValue = reader.nextString()!!
    return Changelog_content_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_content_update_column,
  ) {
    // This writes rawValue, the string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}

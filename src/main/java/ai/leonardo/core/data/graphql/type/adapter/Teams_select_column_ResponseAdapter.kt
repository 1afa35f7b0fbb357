package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps Teams_select_column to and from its JSON string form.
 */
public object Teams_select_column_ResponseAdapter : Adapter<Teams_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_select_column {
    // A null string throws NullPointerException here and never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Teams_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_select_column,
  ) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}

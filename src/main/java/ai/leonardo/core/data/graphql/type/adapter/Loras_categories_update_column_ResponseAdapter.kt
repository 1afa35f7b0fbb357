/*
 * Converts the Loras_categories_update_column enum to and from its JSON string; fromJson and
 * toJson are independent and meet only on the enum's raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Loras_categories_update_column_ResponseAdapter :
    Adapter<Loras_categories_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_update_column {
    // The !! throws NullPointerException if nextString yields null, so a JSON null here never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Loras_categories_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_update_column
  ) {
    writer.m0(value.rawValue)
  }
}

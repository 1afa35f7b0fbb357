/*
 * Maps the select column enum between its raw JSON string and the Kotlin type. Reading goes
 * through safeValueOf, and writing emits rawValue unchanged.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_select_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_select_column_ResponseAdapter :
    Adapter<Collection_pending_users_share_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_select_column {
    // A JSON null at this position makes the non-null assertion throw rather than return a value.
    val rawValue = reader.nextString()!!
    return Collection_pending_users_share_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_select_column,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts the Alriren_preprocessor_matrix_update_column enum to and from JSON. Reading goes
 * through the enum's safeValueOf, and writing goes through the enum's rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Alriren_preprocessor_matrix_update_column_ResponseAdapter : Adapter<Alriren_preprocessor_matrix_update_column> {
  /**
   * If the JSON holds null, the !! throws a NullPointerException before safeValueOf runs; any
   * non-null string goes to safeValueOf unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_update_column = Alriren_preprocessor_matrix_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}

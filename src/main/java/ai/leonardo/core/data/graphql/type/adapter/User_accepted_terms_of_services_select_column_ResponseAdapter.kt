package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_accepted_terms_of_services_select_column_ResponseAdapter :
    Adapter<User_accepted_terms_of_services_select_column> {
  /**
   * A null string token fails the !! with a NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_select_column = User_accepted_terms_of_services_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_accepted_terms_of_services_select_column,
  ) {
    // Writes rawValue, the same string that fromJson reads.
    writer.value(value.rawValue)
  }
}

package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_update_column
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reading passes the result of ExpressionHelpers.requireNonNullValue to safeValueOf.
 */
public object User_accepted_terms_of_services_update_column_ResponseAdapter :
    Adapter<User_accepted_terms_of_services_update_column> {
  override
      fun
      fromJson(reader:
      JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_update_column = reader.nextString()!!.let {
      User_accepted_terms_of_services_update_column.safeValueOf(it) }

  /**
   * Writing emits the constant's rawValue, not its Kotlin name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: User_accepted_terms_of_services_update_column) {
    writer.value(value.rawValue) }
}

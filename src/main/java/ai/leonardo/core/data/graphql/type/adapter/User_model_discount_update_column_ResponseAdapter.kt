package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps the update-column enum for user model discounts between a JSON string and its Kotlin
 * constant for Apollo. fromJson resolves one string through safeValueOf, and toJson writes
 * rawValue.
 */
public object User_model_discount_update_column_ResponseAdapter :
    Adapter<User_model_discount_update_column> {
  /**
   * A JSON null token makes the !! throw NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_update_column = User_model_discount_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_update_column,
  ) {
    writer.value(value.rawValue)
  }
}

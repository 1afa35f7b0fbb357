package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless adapter that reads and writes this enum as its raw string.
 */
public object User_feature_discount_update_column_ResponseAdapter :
    Adapter<User_feature_discount_update_column> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_update_column {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    return User_feature_discount_update_column.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_update_column):
      Unit {
    // rawValue is what fromJson turns back into the enum via safeValueOf.
    writer.value(value.rawValue)
  }
}

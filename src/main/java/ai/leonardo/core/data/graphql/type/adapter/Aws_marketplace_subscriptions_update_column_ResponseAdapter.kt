/*
 * Translates the enum of subscription columns that a conflict clause may overwrite between the
 * enum and its JSON string. Decoding goes through safeValueOf, and encoding writes rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_update_column_ResponseAdapter :
    Adapter<Aws_marketplace_subscriptions_update_column> {
  /**
   * A null JSON value throws a NullPointerException at !! rather than being passed on as a column
   * name.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_update_column = Aws_marketplace_subscriptions_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_update_column,
  ) {
    writer.value(value.rawValue)
  }
}

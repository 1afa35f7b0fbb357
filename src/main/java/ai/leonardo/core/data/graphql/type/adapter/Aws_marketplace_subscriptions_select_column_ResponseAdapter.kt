/*
 * Converts the enum that names selectable subscription columns to and from a JSON string: reading
 * hands the string to safeValueOf, and writing emits the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_select_column_ResponseAdapter :
    Adapter<Aws_marketplace_subscriptions_select_column> {
  /**
   * The !! makes a JSON null fail with a NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_select_column = Aws_marketplace_subscriptions_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_select_column,
  ) {
    writer.value(value.rawValue)
  }
}

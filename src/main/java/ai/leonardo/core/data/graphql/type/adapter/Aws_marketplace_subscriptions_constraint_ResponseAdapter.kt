/*
 * Converts the subscription constraint enum to and from its JSON string form, and unlike the input
 * adapters it works in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Aws_marketplace_subscriptions_constraint_ResponseAdapter :
    Adapter<Aws_marketplace_subscriptions_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_constraint {
    // The !! makes a JSON null fail here with a NullPointerException before anything reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Aws_marketplace_subscriptions_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_constraint,
  ) {
    // Writes the enum's rawValue, not its Kotlin constant name.
    writer.`value`(value.rawValue)
  }
}

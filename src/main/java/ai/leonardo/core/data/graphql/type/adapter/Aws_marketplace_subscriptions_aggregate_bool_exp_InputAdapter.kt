/*
 * Writes an Aws_marketplace_subscriptions_aggregate_bool_exp filter. Its only field, count, is
 * passed to Aws_marketplace_subscriptions_aggregate_bool_exp_count_InputAdapter when Present.
 * Reading the type from JSON throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_aggregate_bool_exp_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Aws_marketplace_subscriptions_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * When count is absent nothing is written, so the object the caller opens stays empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_aggregate_bool_exp,
  ) {
    // A present null passes this check, writes the count key and hands the null to the nullable
    // wrapper.
    if (value.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}

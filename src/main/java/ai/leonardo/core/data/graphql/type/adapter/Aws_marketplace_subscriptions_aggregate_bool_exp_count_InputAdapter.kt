/*
 * Serializes a count-aggregate filter input to JSON for outgoing GraphQL requests, and refuses to
 * read one back. toJson writes only name/value pairs and never opens or closes an object, so the
 * caller must begin the enclosing JSON object before calling it and end it afterward. Each
 * optional field is tested for Present and skipped when Absent, so an Absent field leaves no key
 * at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object Aws_marketplace_subscriptions_aggregate_bool_exp_count_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_aggregate_bool_exp_count> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Aws_marketplace_subscriptions_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is not an Optional, so it is written on every call after the optional keys, and
    // the output always holds at least this one key.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }

  /**
   * Input objects only travel from client to server, so reading one from JSON is treated as misuse
   * and always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }
}

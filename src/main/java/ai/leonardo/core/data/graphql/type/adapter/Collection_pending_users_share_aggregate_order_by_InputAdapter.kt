/*
 * Serializes the aggregate ordering input for pending user shares. Its eleven optional fields are
 * written in a fixed order, each only when Present. count takes a direct ordering value through
 * Order_by_ResponseAdapter. The other ten each hold a nested per-aggregate ordering object, and
 * each is handed to its own InputAdapter, which writes into the same writer. Reading this type
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_aggregate_order_by_InputAdapter :
    Adapter<Collection_pending_users_share_aggregate_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_aggregate_order_by {
    // The type is only ever sent as an argument, so parsing is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      /**
       * The writer must already be inside an open object, since this method only adds name and
       * value pairs. Each nested adapter below is responsible for its own inner object. If every
       * field is Absent, the result is an empty object.
       */
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_aggregate_order_by,
  ) {
    // Example: with avg and sum Present, the output has the key avg holding the object from the
    // avg adapter, then sum holding the object from the sum adapter. The other nine keys do not
    // appear.
    if (value.avg is Present<*>) {
      writer.name("avg")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }

    // count is the only field written with Order_by_ResponseAdapter directly instead of through a
    // nested ordering object.
    if (value.count is Present<*>) {
      writer.name("count")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }

    if (value.max is Present<*>) {
      writer.name("max")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }

    if (value.min is Present<*>) {
      writer.name("min")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }

    // stddev, stddev_pop and stddev_samp are three separate keys, each with its own adapter, so
    // setting one does not affect the others.
    if (value.stddev is Present<*>) {
      writer.name("stddev")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }

    if (value.stddev_pop is Present<*>) {
      writer.name("stddev_pop")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }

    if (value.stddev_samp is Present<*>) {
      writer.name("stddev_samp")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }

    if (value.sum is Present<*>) {
      writer.name("sum")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }

    if (value.var_pop is Present<*>) {
      writer.name("var_pop")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }

    if (value.var_samp is Present<*>) {
      writer.name("var_samp")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }

    // variance is checked last and so is always the final key when Present.
    if (value.variance is Present<*>) {
      writer.name("variance")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }
}

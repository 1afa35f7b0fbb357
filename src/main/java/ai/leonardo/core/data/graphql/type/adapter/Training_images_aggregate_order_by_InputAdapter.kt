package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Training_images_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Training_images_avg_order_by
import ai.leonardo.core.data.graphql.type.Training_images_max_order_by
import ai.leonardo.core.data.graphql.type.Training_images_min_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_pop_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_samp_order_by
import ai.leonardo.core.data.graphql.type.Training_images_sum_order_by
import ai.leonardo.core.data.graphql.type.Training_images_var_pop_order_by
import ai.leonardo.core.data.graphql.type.Training_images_var_samp_order_by
import ai.leonardo.core.data.graphql.type.Training_images_variance_order_by
import api.Adapters
import api.Present

/**
 * Writes the ordering over aggregates of training images. Each key picks an aggregate function and
 * nests a per-column ordering object, except count, which takes an Order_by value directly.
 */
object Training_images_aggregate_order_by_InputAdapter : api.Adapter<Training_images_aggregate_order_by> {
    override fun fromJson(
        reader: json.JsonReader,
        customScalarAdapters: api.CustomScalarAdapters,
    ): Training_images_aggregate_order_by {
        // Input objects are only sent, so reading one is always an error.
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_aggregate_order_by,
    ) {
        // Every field is optional, so a value with nothing Present yields an empty object. Keys
        // follow the order of these blocks, and reordering them changes the JSON text but not its
        // members.
        if (value.avg is Present) {
          writer.name("avg")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_avg_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.avg as Present<Training_images_avg_order_by?>)
        }

        // count is the enum itself, encoded through Order_by_ResponseAdapter, not a nested object
        // like its siblings.
        if (value.count is Present) {
          writer.name("count")
          Adapters.present(Adapters.nullable(ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count as Present<Order_by?>)
        }

        if (value.max is Present) {
          writer.name("max")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_max_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.max as Present<Training_images_max_order_by?>)
        }

        if (value.min is Present) {
          writer.name("min")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_min_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.min as Present<Training_images_min_order_by?>)
        }

        if (value.stddev is Present) {
          writer.name("stddev")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_stddev_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev as Present<Training_images_stddev_order_by?>)
        }

        if (value.stddev_pop is Present) {
          writer.name("stddev_pop")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_stddev_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev_pop as Present<Training_images_stddev_pop_order_by?>)
        }

        if (value.stddev_samp is Present) {
          writer.name("stddev_samp")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_stddev_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev_samp as Present<Training_images_stddev_samp_order_by?>)
        }

        if (value.sum is Present) {
          writer.name("sum")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_sum_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.sum as Present<Training_images_sum_order_by?>)
        }

        if (value.var_pop is Present) {
          writer.name("var_pop")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_var_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.var_pop as Present<Training_images_var_pop_order_by?>)
        }

        if (value.var_samp is Present) {
          writer.name("var_samp")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_var_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.var_samp as Present<Training_images_var_samp_order_by?>)
        }

        if (value.variance is Present) {
          writer.name("variance")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_variance_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.variance as Present<Training_images_variance_order_by?>)
        }
    }
}

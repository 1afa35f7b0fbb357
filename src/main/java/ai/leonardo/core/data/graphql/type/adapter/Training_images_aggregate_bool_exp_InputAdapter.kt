package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Training_images_aggregate_bool_exp_count
import api.Adapters
import api.Present

/**
 * Serialises the aggregate filter. Its only field is count, which nests the count adapter below.
 */
object Training_images_aggregate_bool_exp_InputAdapter : api.Adapter<Training_images_aggregate_bool_exp> {
    override fun fromJson(
        reader: json.JsonReader,
        customScalarAdapters: api.CustomScalarAdapters,
    ): Training_images_aggregate_bool_exp {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_aggregate_bool_exp,
    ) {
        // When count is absent, nothing is written and the result is an empty object.
        if (value.count is Present) {
          writer.name("count")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Training_images_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count as Present<Training_images_aggregate_bool_exp_count?>)
        }
    }
}

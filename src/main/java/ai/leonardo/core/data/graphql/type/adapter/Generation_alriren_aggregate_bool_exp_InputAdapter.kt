package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Each aggregate operator key is written only when its field is Present, so an empty value
 * serializes to no keys at all.
 */
public object Generation_alriren_aggregate_bool_exp_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_alriren_aggregate_bool_exp {
        // Input-only type: decoding it from a response always throws.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_alriren_aggregate_bool_exp,
    ) {
        // Every field follows one pattern: absent writes nothing, Present null writes JSON null,
        // and Present with an object goes through that operator's own nested adapter.
        if (value.avg is Present) {
            // Key names are written as literal strings, so each must match the field name the
            // server expects exactly.
            writer.name("avg")
            Generation_alriren_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.avg)
        }
        if (value.bool_and is Present) {
            writer.name("bool_and")
            Generation_alriren_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.bool_and)
        }
        if (value.bool_or is Present) {
            writer.name("bool_or")
            Generation_alriren_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.bool_or)
        }
        if (value.corr is Present) {
            writer.name("corr")
            Generation_alriren_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.corr)
        }
        if (value.count is Present) {
            writer.name("count")
            Generation_alriren_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.count)
        }
        if (value.covar_samp is Present) {
            writer.name("covar_samp")
            Generation_alriren_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.covar_samp)
        }
        if (value.max is Present) {
            writer.name("max")
            Generation_alriren_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.max)
        }
        if (value.min is Present) {
            writer.name("min")
            Generation_alriren_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.min)
        }
        if (value.stddev_samp is Present) {
            writer.name("stddev_samp")
            Generation_alriren_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Present) {
            writer.name("sum")
            Generation_alriren_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.sum)
        }
        // Adding an operator needs a matching Present check, key name and nested adapter here, or
        // the field is silently dropped from the request.
        if (value.var_samp is Present) {
            writer.name("var_samp")
            Generation_alriren_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.var_samp)
        }
    }
}

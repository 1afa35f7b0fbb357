/*
 * Serializes the aggregate filter for custom models, where each aggregate function is an optional
 * nested filter object. toJson checks every Optional in a fixed order. For each Present one, it
 * writes the key and hands the value to the matching per-function input adapter. The output is a
 * set of name/value pairs inside an object opened by the caller, and nothing is ever read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

internal object Custom_models_aggregate_bool_exp_InputAdapter : Adapter<Custom_models_aggregate_bool_exp> {
    /**
     * Reading is unsupported because this type only travels from client to server.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

    /**
     * Writes no beginObject or endObject itself, so it must run inside a JSON object that is
     * already open.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_aggregate_bool_exp,
    ) {
        // Each nested adapter is wrapped in three steps. obj(false) adds the object braces without
        // buffering, nullable() turns Present(null) into a JSON null, and present() unwraps the
        // Optional. With only count set, the output is "count": {...} and the other ten keys are
        // left out.
        if (value.avg is Optional.Present) {
            writer.name("avg")
            Custom_models_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.avg)
        }
        // bool_and and bool_or use their own adapters, whose predicate is a Boolean comparison
        // rather than the Float8 one used by avg and corr.
        if (value.bool_and is Optional.Present) {
            writer.name("bool_and")
            Custom_models_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.bool_and)
        }
        if (value.bool_or is Optional.Present) {
            writer.name("bool_or")
            Custom_models_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.bool_or)
        }
        if (value.corr is Optional.Present) {
            writer.name("corr")
            Custom_models_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.corr)
        }
        if (value.count is Optional.Present) {
            writer.name("count")
            Custom_models_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.count)
        }
        if (value.covar_samp is Optional.Present) {
            writer.name("covar_samp")
            Custom_models_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.covar_samp)
        }
        if (value.max is Optional.Present) {
            writer.name("max")
            Custom_models_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.max)
        }
        if (value.min is Optional.Present) {
            writer.name("min")
            Custom_models_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.min)
        }
        if (value.stddev_samp is Optional.Present) {
            writer.name("stddev_samp")
            Custom_models_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Optional.Present) {
            writer.name("sum")
            Custom_models_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.sum)
        }
        // var_samp is the last key written. Keys always come out in this declaration order,
        // whichever of them are set.
        if (value.var_samp is Optional.Present) {
            writer.name("var_samp")
            Custom_models_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.var_samp)
        }
    }
}

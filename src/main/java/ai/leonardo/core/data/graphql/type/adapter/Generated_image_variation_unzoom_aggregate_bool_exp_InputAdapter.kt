/*
 * Serializes the aggregate filter for unzoom rows, which holds one optional sub-filter per
 * aggregate function; fromJson always throws because the type is input-only. toJson checks nine
 * keys in alphabetical order and writes only those holding Optional.Present. For every key, the
 * name goes to the writer's d0 extension, then x hands the field to that key's own sub-filter
 * input adapter, passed into ApolloAdapters helpers. The avg and corr adapters are two of these
 * delegates.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_aggregate_bool_exp_InputAdapter :
        a_2<Generated_image_variation_unzoom_aggregate_bool_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_unzoom_aggregate_bool_exp {
        // Input-only type, so any attempt to parse it from a response fails immediately.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_unzoom_aggregate_bool_exp,
    ) {
        // Absent sub-filters leave no key, so setting only count and sum yields an object with
        // those two keys, count first.
        if (value.avg is d0_2) {
            writer.d0("avg")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_avg_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.avg)
        }

        if (value.corr is d0_2) {
            writer.d0("corr")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_corr_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.corr)
        }

        if (value.count is d0_2) {
            writer.d0("count")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_count_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.count)
        }

        // Each key keeps the same three parts: a Present check, the name call, then the adapter
        // call, in that order.
        if (value.covar_samp is d0_2) {
            writer.d0("covar_samp")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.covar_samp)
        }

        if (value.max is d0_2) {
            writer.d0("max")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_max_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.max)
        }

        if (value.min is d0_2) {
            writer.d0("min")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_min_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.min)
        }

        if (value.stddev_samp is d0_2) {
            writer.d0("stddev_samp")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.stddev_samp)
        }

        if (value.sum is d0_2) {
            writer.d0("sum")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_sum_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.sum)
        }

        if (value.var_samp is d0_2) {
            writer.d0("var_samp")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_unzoom_aggregate_bool_exp_var_samp_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.var_samp)
        }
    }
}

/*
 * Serializes the aggregate boolean expression input into JSON field by field, for sending to a
 * GraphQL server, and cannot read one back. It checks each of the eleven optional fields, avg
 * through var_samp, in turn and writes a field only when it is Present. Each present value is
 * handed to its own nested input adapter, such as the avg and bool_and adapters in this package.
 * Keys come out in the fixed order of the checks, not the order in which the value was built.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_aggregate_bool_exp_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp> {
    /**
     * Throws IllegalStateException through error(), because this type is only ever sent to the
     * server, so any attempt to parse it from a response fails here at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_alriren_aggregate_bool_exp {
        error("Input type used in output position")
    }

    /**
     * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
     * already have opened a JSON object on the writer. Example: a value whose count is Present and
     * whose other fields are all Absent produces just the single count entry.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_alriren_aggregate_bool_exp,
    ) {
        // An Absent field is skipped entirely, so its key never reaches the server. A Present
        // field holding null still gets its key written, and the null passes into the
        // nullable-wrapped chain below.
        if (value.avg is Present<*>) {
            writer.name("avg")
            // The chain is built anew on each call: obj with false around the nested avg adapter,
            // made nullable, then wrapped by present so it takes the Optional field as it stands.
            // The other ten branches repeat this pattern with their own adapters.
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_avg_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.avg)
        }
        if (value.bool_and is Present<*>) {
            writer.name("bool_and")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_bool_and_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.bool_and)
        }
        if (value.bool_or is Present<*>) {
            writer.name("bool_or")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_bool_or_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.bool_or)
        }
        if (value.corr is Present<*>) {
            writer.name("corr")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_corr_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.corr)
        }
        if (value.count is Present<*>) {
            writer.name("count")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.count)
        }
        if (value.covar_samp is Present<*>) {
            writer.name("covar_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_covar_samp_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.covar_samp)
        }
        if (value.max is Present<*>) {
            writer.name("max")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_max_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.max)
        }
        if (value.min is Present<*>) {
            writer.name("min")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_min_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.min)
        }
        if (value.stddev_samp is Present<*>) {
            writer.name("stddev_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_stddev_samp_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Present<*>) {
            writer.name("sum")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_sum_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.sum)
        }
        if (value.var_samp is Present<*>) {
            writer.name("var_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_var_samp_InputAdapter, false))).toJson(writer,
                customScalarAdapters, value.var_samp)
        }
    }
}

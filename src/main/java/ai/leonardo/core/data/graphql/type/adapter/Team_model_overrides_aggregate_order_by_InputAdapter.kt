package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_avg_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_max_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_min_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_stddev_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_stddev_pop_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_stddev_samp_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_sum_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_var_pop_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_var_samp_order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for ordering by aggregates; fromJson always throws IllegalStateException.
 */
public object Team_model_overrides_aggregate_order_by_InputAdapter : Adapter<Team_model_overrides_aggregate_order_by> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_aggregate_order_by = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_aggregate_order_by,
	) {
		// Every field here is optional. Each is written only when it is a Present, so present keys
		// appear in the order of these checks and absent ones are skipped.
		if (value.avg is Present) {
			writer.name("avg")
			Team_model_overrides_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.avg)
		}
		// count is the only field taking a plain Order_by through Order_by_ResponseAdapter. Every
		// other field takes a nested order-by object specific to its aggregate.
		if (value.count is Present) {
			writer.name("count")
			Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
		}
		if (value.max is Present) {
			writer.name("max")
			Team_model_overrides_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.max)
		}
		if (value.min is Present) {
			writer.name("min")
			Team_model_overrides_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.min)
		}
		// stddev, stddev_pop, stddev_samp, var_pop, var_samp and variance each have their own
		// adapter. Adding another aggregate needs its own check, key and adapter here.
		if (value.stddev is Present) {
			writer.name("stddev")
			Team_model_overrides_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.stddev)
		}
		if (value.stddev_pop is Present) {
			writer.name("stddev_pop")
			Team_model_overrides_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.stddev_pop)
		}
		if (value.stddev_samp is Present) {
			writer.name("stddev_samp")
			Team_model_overrides_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.stddev_samp)
		}
		if (value.sum is Present) {
			writer.name("sum")
			Team_model_overrides_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.sum)
		}
		if (value.var_pop is Present) {
			writer.name("var_pop")
			Team_model_overrides_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.var_pop)
		}
		if (value.var_samp is Present) {
			writer.name("var_samp")
			Team_model_overrides_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.var_samp)
		}
		if (value.variance is Present) {
			writer.name("variance")
			Team_model_overrides_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.variance)
		}
	}
}

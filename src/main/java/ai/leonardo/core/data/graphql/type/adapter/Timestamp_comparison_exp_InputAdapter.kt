package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import api.Adapters
import api.Present

/**
 * Writes a timestamp comparison filter as a JSON object. Timestamps travel as strings and are not
 * parsed or checked here.
 */
object Timestamp_comparison_exp_InputAdapter : api.Adapter<Timestamp_comparison_exp> {
    override fun fromJson(
        reader: json.JsonReader,
        customScalarAdapters: api.CustomScalarAdapters,
    ): Timestamp_comparison_exp {
        // Input objects are only ever sent, so reading one back is always an error.
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Timestamp_comparison_exp,
    ) {
        // Only Present operators produce a key, so an absent operator is left out of the object
        // instead of being sent as null. Keys come out in the order of these blocks.
        if (value._eq is Present) {
          writer.name("_eq")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._eq as Present<String>)
        }

        if (value._gt is Present) {
          writer.name("_gt")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._gt as Present<String>)
        }

        if (value._gte is Present) {
          writer.name("_gte")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._gte as Present<String>)
        }

        // The _in and _nin lists go through listFilter, not the present wrapper used for single
        // values.
        if (value._in is Present) {
          writer.name("_in")
          helpers.Strings.listFilter(Adapters.stringListAdapter).toJson(writer, customScalarAdapters, value._in as Present<List<String?>?>)
        }

        if (value._is_null is Present) {
          writer.name("_is_null")
          Adapters.present(Adapters.booleanAdapter).toJson(writer, customScalarAdapters, value._is_null as Present<Boolean?>)
        }

        if (value._lt is Present) {
          writer.name("_lt")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._lt as Present<String>)
        }

        if (value._lte is Present) {
          writer.name("_lte")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._lte as Present<String>)
        }

        if (value._neq is Present) {
          writer.name("_neq")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value._neq as Present<String>)
        }

        if (value._nin is Present) {
          writer.name("_nin")
          helpers.Strings.listFilter(Adapters.stringListAdapter).toJson(writer, customScalarAdapters, value._nin as Present<List<String?>?>)
        }
    }
}

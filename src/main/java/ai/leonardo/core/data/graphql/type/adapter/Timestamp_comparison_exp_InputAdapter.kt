/*
 * Serializes a Timestamp_comparison_exp filter into GraphQL request JSON, one key per operator the
 * caller set. Only writing is supported: fromJson refuses to run, because this input object is
 * never read back from a response. toJson checks the operators in a fixed order and writes a key
 * only when its Optional is Present, then hands that Optional to a wrapping adapter that unwraps
 * it. It writes bare name/value pairs and opens no object itself, so it must run inside an object
 * the caller has already begun, as the obj(...) wrappers in these adapters arrange.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Timestamp_comparison_exp_InputAdapter : Adapter<Timestamp_comparison_exp> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Timestamp_comparison_exp {
        // Throwing keeps the adapter one-way: any attempt to parse this type fails at once instead
        // of producing a half-built value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Timestamp_comparison_exp,
    ) {
        // An Absent operator writes nothing, so the server never sees its key; with only _gte =
        // Present("a") and _lt = Present("b"), the output is just "_gte":"a","_lt":"b".
        if (value._eq is Present) {
          writer.name("_eq")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._eq)
        }

        if (value._gt is Present) {
          writer.name("_gt")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._gt)
        }

        if (value._gte is Present) {
          writer.name("_gte")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._gte)
        }

        if (value._in is Present) {
          writer.name("_in")
          // The chain reads inside out: present unwraps the Optional, nullable lets a Present
          // holding null go out as JSON null, and list writes each string as an array element, so
          // an empty list becomes [].
          Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
        }

        if (value._is_null is Present) {
          writer.name("_is_null")
          Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
        }

        if (value._lt is Present) {
          writer.name("_lt")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._lt)
        }

        if (value._lte is Present) {
          writer.name("_lte")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._lte)
        }

        if (value._neq is Present) {
          writer.name("_neq")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value._neq)
        }

        if (value._nin is Present) {
          writer.name("_nin")
          Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
        }
    }
}

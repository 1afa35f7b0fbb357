package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.TEAM_ROLE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for filters on TEAM_ROLE_TYPE. fromJson always throws.
 */
object TEAM_ROLE_TYPE_comparison_exp_InputAdapter :
    Adapter<TEAM_ROLE_TYPE_comparison_exp> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TEAM_ROLE_TYPE_comparison_exp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TEAM_ROLE_TYPE_comparison_exp,
    ) {
        // Optional fields are written only when present.
        if (value._eq is Present) {
            // Each operator is checked and written independently, so any mix may appear, and none
            // appear when every field is absent.
            writer.name("_eq")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._eq
            )
        }

        if (value._gt is Present) {
            writer.name("_gt")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._gt
            )
        }

        if (value._gte is Present) {
            writer.name("_gte")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._gte
            )
        }

        if (value._in is Present) {
            writer.name("_in")
            // _in and _nin use a different adapter chain from the single-value operators, so the
            // two groups must be changed separately.
            AnyAdapter.list().nullable().present().x(
                writer,
                customScalarAdapters,
                value._in
            )
        }

        if (value._is_null is Present) {
            // _is_null uses its own adapter, not the one shared by _eq and the other comparisons.
            writer.name("_is_null")
            NullableBooleanAdapter.present().x(
                writer,
                customScalarAdapters,
                value._is_null
            )
        }

        if (value._lt is Present) {
            writer.name("_lt")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._lt
            )
        }

        if (value._lte is Present) {
            writer.name("_lte")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._lte
            )
        }

        if (value._neq is Present) {
            writer.name("_neq")
            NullableAnyAdapter.present().x(
                writer,
                customScalarAdapters,
                value._neq
            )
        }

        if (value._nin is Present) {
            writer.name("_nin")
            AnyAdapter.list().nullable().present().x(
                writer,
                customScalarAdapters,
                value._nin
            )
        }
    }
}

/*
 * Serializes a TEAM_PLAN_TYPE_comparison_exp filter into request JSON. Each operator field is
 * checked for Optional.Present and written under its own key, and absent ones leave no trace in
 * the output. _eq, _gt, _gte, _lt, _lte and _neq go through the chain built from c_2.j, _in and
 * _nin through c_2.b(c_2.a(c_2.e)), and _is_null through c_2.i.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.TEAM_PLAN_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object TEAM_PLAN_TYPE_comparison_exp_InputAdapter :
    a_2<TEAM_PLAN_TYPE_comparison_exp> {
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: m_2,
    ): TEAM_PLAN_TYPE_comparison_exp {
        // fromJson always throws IllegalStateException, so this type can never be parsed from a
        // response.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Example: with only _is_null Present, the output holds a single _is_null entry. With _gt and
     * _lt Present, it holds _gt then _lt, because the if-blocks fix the order. The method writes
     * no object delimiters itself.
     */
    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: TEAM_PLAN_TYPE_comparison_exp,
    ) {
        // Optional fields are written only when present.
        if (value._eq is d0_2) {
            writer.d0("_eq")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._eq
            )
        }

        if (value._gt is d0_2) {
            writer.d0("_gt")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._gt
            )
        }

        if (value._gte is d0_2) {
            writer.d0("_gte")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._gte
            )
        }

        if (value._in is d0_2) {
            writer.d0("_in")
            // _in shares its adapter chain with _nin at the end of the method.
            c_2.e(c_2.b(c_2.a(c_2.e))).x(
                writer,
                customScalarAdapters,
                value._in
            )
        }

        if (value._is_null is d0_2) {
            writer.d0("_is_null")
            // _is_null is the only operator here written through c_2.i.
            c_2.e(c_2.i).x(
                writer,
                customScalarAdapters,
                value._is_null
            )
        }

        if (value._lt is d0_2) {
            writer.d0("_lt")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._lt
            )
        }

        if (value._lte is d0_2) {
            writer.d0("_lte")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._lte
            )
        }

        if (value._neq is d0_2) {
            writer.d0("_neq")
            c_2.e(c_2.j).x(
                writer,
                customScalarAdapters,
                value._neq
            )
        }

        if (value._nin is d0_2) {
            writer.d0("_nin")
            c_2.e(c_2.b(c_2.a(c_2.e))).x(
                writer,
                customScalarAdapters,
                value._nin
            )
        }
    }
}

/*
 * Implements one (Any?) -> Any? function whose behaviour is fixed by kind at construction. A few
 * branches build values: span objects, a bottom bar state from a Bundle, and restored ranges and
 * pairs from saved lists. Many others only cast the input and return it, Unit or null. invoke
 * keeps no state between calls.
 */
package app.coroutines2

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import android.os.Bundle
import app.billing.BillingEvent
import app.lifecycle.LifecycleState
import app.navigation.BottomBarVisibilityState
import app.presets.VideoStyleOption
import ea.*

// Holds many small one-argument lambda bodies, selected by kind.
class MappedInvoker(val kind: Int) : (Any?) -> Any? {

    // The secondary constructor always yields kind 19, whatever arguments it is given.
    constructor(i: Int, m_: x8.m_2) : this(19)

    override fun invoke(o1: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 only cast their argument and return the same value built from
            // y8.q_2.b. GroupedPromptsGrid uses them as the span of its failure, notes and footer
            // rows.
            0 -> {
                o1 as y8.q_2
                return y8.b_2(dj.f_2.a(y8.q_2.b))
            }
            1 -> {
                o1 as y8.q_2
                return y8.b_2(dj.f_2.a(y8.q_2.b))
            }
            2 -> {
                o1 as y8.q_2
                return y8.b_2(dj.f_2.a(y8.q_2.b))
            }
            3 -> return (o1 as VideoStyleOption).value
            4 -> return o1 as String
            // Kinds 5 to 12 cast to nullable GraphQL data types, so null passes through and a
            // value of any other type throws ClassCastException.
            5 -> return o1 as Android_DeleteBlueprintExecutionMutation.Data?
            6 -> return o1 as Android_ExecuteBlueprintMutation.Data?
            7 -> return o1 as Android_GetBlueprintByIdQuery.Data?
            8 -> return o1 as Android_GetBlueprintCategoriesQuery.Data?
            9 -> return o1 as Android_GetBlueprintExecutionStatusesQuery.Data?
            10 -> return o1 as Android_GetBlueprintExecutionsQuery.Data?
            11 -> return o1 as Android_GetBlueprintsQuery.Data?
            12 -> return o1 as Android_GetBlueprintSummariesQuery.Data?
            13 -> {
                val bundle = o1 as Bundle
                val state = BottomBarVisibilityState()
                // A Bundle without this key restores a hidden bar, since the default is false.
                val isVisible = bundle.getBoolean("BottomBarVisibilityState_isVisible", false)
                state.isVisible.value = isVisible
                return state
            }
            14 -> {
                o1 as BillingEvent
                return Unit
            }
            15 -> {
                o1 as LifecycleState
                return Unit
            }
            17 -> {
                o1 as Int
                return null
            }
            18 -> {
                val list = o1 as List<*>
                // Expects a list of at least two Ints, for example [3, 5]; a shorter list throws
                // IndexOutOfBoundsException.
                val first = list[0] as Int
                val second = list[1] as Int
                return x8.s_2(first, second)
            }
            19 -> {
                o1 as z8.j1_2?
                return Unit
            }
            20 -> {
                (o1 as x9.z0_2).a?.invoke()
                return Unit
            }
            // Also returns true for null, because null is never an instance of xb.a0_2.
            21 -> return (o1 as xb.b_2?) !is xb.a0_2
            22 -> {
                val range = o1 as xb.x_2
                // Formats a half-open range, so b = 2 and c = 5 give "[2, 5)".
                return "[" + range.b + ", " + range.c + ")"
            }
            23 -> {
                val list = o1 as List<Any?>
                val restore = xb.m0_2.h.c as (Any?) -> Any?
                val o2 = list[0]
                // Each of the four slots becomes null when it was saved as false or null, and
                // otherwise goes through the restore function. For [false, x, null, y], only the
                // second and fourth slots are restored.
                val first = if (o2 == false || o2 == null) null else restore(o2) as xb.n0_2?
                val o3 = list[1]
                val second = if (o3 == false || o3 == null) null else restore(o3) as xb.n0_2?
                val o4 = list[2]
                val third = if (o4 == false || o4 == null) null else restore(o4) as xb.n0_2?
                val o5 = list[3]
                val fourth = if (o5 != false && o5 != null) restore(o5) as xb.n0_2? else null
                return xb.t0(first, second, third, fourth)
            }
            24 -> {
                val list = o1 as List<Any?>
                val o2 = list[1]
                val saver: kk.p_2 = xb.m0_2.a
                val spans = if (o2 == false || o2 == null) null else (saver.c as (Any?) -> Any?)(o2) as List<*>?
                val s = list[0] as String?
                return xb.g_2(spans, s!!)
            }
            25 -> return ic.l_2(o1 as Int)
            26 -> {
                val list = o1 as List<Float>
                val first = list[0]
                val second = list[1]
                return ic.p_2(first, second)
            }
            27 -> {
                val list = o1 as List<Any>
                val o2 = list[0]
                val restore = xb.m0_2.v.b as (Any?) -> Any?
                o2 == false
                // Both entries must restore to non-null values, or !! throws.
                val first = (if (o2 != null) restore(o2) as jc.o_2? else null)!!
                val firstValue = first.a
                val o3 = list[1]
                o3 == false
                val second = (if (o3 != null) restore(o3) as jc.o_2? else null)!!
                val secondValue = second.a
                return ic.q_2(firstValue, secondValue)
            }
            28 -> return bc.t_2(o1 as Int)
            else -> return ic.a_2(o1 as Float)
        }
    }
}

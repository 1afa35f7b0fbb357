/*
 * Maps one argument to a result using an index fixed at construction, so one class serves as many
 * small function objects. Indexes 0–3 turn a nullable anchor and the low 32 bits of a packed range
 * into an nb.e_2 pair. Index 4 rebuilds a ScrollerPosition from a two-element list, 5 extends
 * styled ranges, 9–15 are type and flag tests, 16–23 retype GraphQL operation results, and 25
 * finds text-processing activities. The other indexes forward, mark or configure their argument. A
 * wrong argument type throws ClassCastException.
 */
package app.ui4

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

public class LambdaDispatcher(
    public val index: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Example: low bits 10 and anchor 4 give nb.e_2(6, 0). A null anchor returns null.
                val range = p1 as g9.k1_2
                val anchor = range.e()
                var result: Any? = null
                if (anchor != null) {
                    // Masking with 0xffffffffL keeps only the low 32 bits of f before conversion.
                    val end = (range.f and 0xffffffffL).toInt()
                    result = nb.e_2(end - anchor.toInt(), 0)
                }
                return result
            }
            1 -> {
                // Here the sign is reversed and the value goes second: anchor 4 and end 10 give
                // nb.e_2(0, -6).
                val range = p1 as g9.k1_2
                val anchor = range.d()
                var result: Any? = null
                if (anchor != null) {
                    val end = (range.f and 0xffffffffL).toInt()
                    result = nb.e_2(0, anchor.toInt() - end)
                }
                return result
            }
            // Cases 2 and 3 repeat cases 0 and 1, with the anchors taken from c() and b().
            2 -> {
                val range = p1 as g9.k1_2
                val anchor = range.c()
                var result: Any? = null
                if (anchor != null) {
                    val end = (range.f and 0xffffffffL).toInt()
                    result = nb.e_2(end - anchor.toInt(), 0)
                }
                return result
            }
            3 -> {
                val range = p1 as g9.k1_2
                val anchor = range.b()
                var result: Any? = null
                if (anchor != null) {
                    val end = (range.f and 0xffffffffL).toInt()
                    result = nb.e_2(0, anchor.toInt() - end)
                }
                return result
            }
            4 -> {
                val list = p1 as List<*>
                // Index 1 holds the orientation flag, where true gives Vertical, and index 0 holds
                // the Float passed to ScrollerPosition. A shorter list throws
                // IndexOutOfBoundsException.
                val first = list[1] as Boolean
                val orientation = if (first) h8.b1_2.Vertical else h8.b1_2.Horizontal
                val second = list[0] as Float
                return ScrollerPosition(orientation, second)
            }
            5 -> {
                val range = p1 as ib.f_2
                val paragraph = range.a
                if (paragraph is ib.v_2) {
                    val styles = paragraph.a()
                    // Only a paragraph whose a() result has at least one of its four fields set
                    // gets an extra element. Otherwise only the original range is passed on.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as ib.v_2).a()
                        var trailing = linkStyles?.a
                        if (trailing == null) {
                            // With no a value, a default ib.o0_2 is built from zero and null
                            // arguments.
                            trailing = ib.o0_2(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535,
                            )
                        }
                        // The added element keeps the original b and c bounds and swaps in the
                        // chosen a value.
                        return cj.i_2.K(range, ib.f_2(trailing, range.b, range.c))
                    }
                }
                return cj.i_2.K(range)
            }
            6 -> {
                val receiver = p1 as fb.z_2
                (receiver as fb.k_2).e(fb.v_2.z, Unit)
                return Unit
            }
            7 -> {
                p1 as String
                // Any String returns true; any other type throws.
                return true
            }
            8 -> return (p1 as vs.f_2).a
            9 -> {
                val item = p1 as ft.a_2
                // Cases 9–12 are true only for ft.b_2 items whose g(), f(), k() or j() check
                // holds, respectively.
                return item is ft.b_2 && item.g()
            }
            10 -> {
                val item = p1 as ft.a_2
                return item is ft.b_2 && item.f()
            }
            11 -> {
                val item = p1 as ft.a_2
                return item is ft.b_2 && item.k()
            }
            12 -> {
                val item = p1 as ft.a_2
                return item is ft.b_2 && item.j()
            }
            13 -> {
                val item = p1 as ft.a_2
                // True only when j() holds, f(), g() and k() are all false, and ly.l_2.I returns a
                // value whose b is 0.
                if (item is ft.b_2 && item.j()) {
                    var phase: ct.a_2? = null
                    if (!item.f() && !item.g() && !item.k()) {
                        phase = ly.l_2.I(item)
                    }
                    return phase != null && phase.b == 0L
                }
                return false
            }
            14 -> return (p1 as ft.a_2) is et.a_2
            15 -> return (p1 as ft.a_2) is et.b_2
            // Cases 16–23 return the argument itself, typed as the operation's Data class.
            16 -> return p1 as Android_DeleteBlueprintExecutionMutation.Data
            17 -> return p1 as Android_ExecuteBlueprintMutation.Data
            18 -> return p1 as Android_GetBlueprintByIdQuery.Data
            19 -> return p1 as Android_GetBlueprintCategoriesQuery.Data
            20 -> return p1 as Android_GetBlueprintExecutionStatusesQuery.Data
            21 -> return p1 as Android_GetBlueprintExecutionsQuery.Data
            22 -> return p1 as Android_GetBlueprintsQuery.Data
            23 -> return p1 as Android_GetBlueprintSummariesQuery.Data
            24 -> {
                val builder = p1 as tx.i_2
                builder.c = true
                // The builder is changed in place: c set, b cleared.
                builder.b = false
                return Unit
            }
            25 -> {
                val context = p1 as Context
                // Flag 0 requests no extra matching options.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                val filtered = ArrayList<ResolveInfo>(list.size)
                // Own activities are always kept; others must be exported and permitted.
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Activities from other packages must be exported, and any permission they
                    // declare must be granted, where 0 is the granted result.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    filtered.add(info)
                }
                return filtered
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val map = p1 as Map<String, List<Any?>>
                return w9.d_2(map)
            }
            // Returns its argument unchanged.
            27 -> return p1
            28 -> {
                val builder = p1 as ig.j0_2
                builder.b = true
                return Unit
            }
            else -> {
                // Every index above 28 or below 0 lands here and passes y2.l1_2, an empty map and
                // the fixed content to xo.a_2.p.
                val builder = p1 as ig.c0_2
                val content = x6.a_2.a_3
                xo.a_2.p(builder, y2.l1_2::class, emptyMap(), null, null, null, null, content)
                return Unit
            }
        }
    }
}

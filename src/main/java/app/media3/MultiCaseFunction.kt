/*
 * Packs many unrelated one-argument callbacks into one function type whose behaviour is fixed by
 * the constructor's selector. Each call first casts its argument to the type that case expects, so
 * any other argument throws ClassCastException instead of getting a default. The cases share no
 * state. Navigation setup (route registration, option flags, parent graph lookup), text handling
 * (link styling, character tests, process-text activity lookup) and plugin or view-model
 * construction each run alone and return either a computed value or Unit.
 */
package app.media3

import app.navigation2.NavDestination
import app.callbacks.NavGraph
import app.callbacks.NavOptionsBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.navigation2.AuthRoute
import app.navigation2.ResetPassword
import app.navigation2.SignUpWithEmail
import app.navigation2.SignUpWithSocials
import app.navigation2.TopUp
import app.navigation2.VerifyCode
import app.media.util.ClientPluginBuilder
import app.blueprint.ui.Content
import app.topup.TopUpStatus
import flow.machine.Entry
import flow.machine.RequestHookHandler
import flow.machine.ResponseHookHandler
import flow.machine.SessionState
import viewmodel.creation.CreationExtras
import app.flow3.Orientation
import xb.LinkAnnotation
import kotlin.reflect.typeOf

/**
 * selector picks the branch of invoke, and any value outside 0 to 28 falls into the last branch.
 * Kinds 11 and 26 (the screens of the top-up and sign-in graphs) stand in NestedGraphRoutes.
 */
class MultiCaseFunction(
    val selector: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        var result: Any? = null
        when (selector) {
            0 -> {
                // Returns null when b() gives null. Otherwise it subtracts the low 32 bits of f,
                // read as an Int, so b() of 10 and f of 3 give cc.e_2(0, 7).
                val value = p1 as q9.i1_2
                val intResult =
                    value.b()?.toInt()
                if (intResult != null) {
                    result = cc.e_2(0, intResult - (value.f and 4294967295L).toInt())
                }
                return result
            }

            1 -> {
                // Expects at least two elements, a Float at index 0 and a Boolean at index 1, so
                // [2f, true] yields a vertical ParcelableFlag of weight 2. A shorter list throws
                // IndexOutOfBoundsException.
                val list = p1 as List<*>
                val value = list[1]
                val booleanResult = value as Boolean
                val orientation =
                    if (booleanResult) Orientation.Vertical else Orientation.Horizontal
                val firstValue = list[0]
                val secondValue = firstValue as Float
                return ParcelableFlag(
                    orientation = orientation,
                    weight = secondValue
                )
            }

            2 -> {
                val range = p1 as xb.e_2
                val item = range.a
                // A second range is added only for a LinkAnnotation whose styles carry at least
                // one of the four fields. It uses the span style and the same b and c bounds, and
                // follows the original range in the list. Any other range comes back alone in a
                // one-element list.
                if (item is LinkAnnotation) {
                    val styles: xb.t0? = item.a()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val annotation = range.a
                        // Falls back to a default span style when the link has none
                        val spanStyle: xb.n0_2 = (annotation as LinkAnnotation).a()?.a
                            ?: xb.n0_2()

                        return listOf(
                            range,
                            xb.e_2(spanStyle, range.b, range.c)
                        )
                    }
                }

                return listOf(range)
            }

            3 -> {
                val value = p1 as ub.c0_2
                value.a(ub.y_2.B, Unit)
                return Unit
            }

            4 -> {
                val extras = p1 as CreationExtras
                val r0 = androidx.lifecycle.u0.b(extras)
                return fh.SavedStateViewModel(r0)
            }

            5 -> {
                val options = p1 as NavOptionsBuilder
                options.c = true
                return Unit
            }

            6 -> {
                val route = p1 as NavDestination
                // Returns the parent graph only when its g.b equals this destination's b.e. With
                // no parent, or a different id, the result is null.
                val graph: NavGraph? = route.c
                return if (graph != null) {
                    val id: Int = graph.g.b
                    val b = route.b
                    if (id == b.e) graph else null
                } else null
            }

            7 -> {
                val route = p1 as NavDestination
                // Same check as selector 6, giving the matching parent graph or null.
                val graph: NavGraph? = route.c
                return if (graph != null) {
                    val id: Int = graph.g.b
                    val b = route.b
                    if (id == b.e) graph else null
                } else null
            }

            8 -> {
                val route: NavDestination = p1 as NavDestination
                // Returns the id that selectors 6 and 7 compare against.
                return route.b.e
            }

            9 -> {
                return p1 as Content
            }

            10 -> {
                val options = p1 as NavOptionsBuilder
                options.b = true
                return Unit
            }

            12 -> {
                val p1 = p1 as TopUpStatus
                // The resolved status is copied with message cleared.
                return p1.resolveStatus().copy(message = null)
            }

            13 -> {
                val p1 = p1 as Context
                val intent = Intent()
                val packageManager = p1.packageManager
                val intent2 = intent.setAction(Intent.ACTION_PROCESS_TEXT)
                val intent3 = intent2.setType("text/plain")
                val collection = packageManager.queryIntentActivities(intent3, 0)
                // The list is sized to the query result, since filtering can only shrink it.
                val filtered = ArrayList<Any?>(collection.size)
                val size = collection.size
                for (i in 0 until size) {
                    val resolveInfo: ResolveInfo = collection[i]
                    // Activities of other apps must be exported and allowed for this app
                    if (p1.packageName != resolveInfo.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = resolveInfo.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A result of 0 means the permission is granted, so another app's activity
                        // guarded by an ungranted permission is skipped. Activities in this app's
                        // own package bypass both checks. For example, an exported activity of
                        // another app with no permission is kept, while an unexported one is
                        // dropped.
                        if (permission != null && p1.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    filtered.add(resolveInfo)
                }
                return filtered
            }

            14 -> {
                val p1 = p1 as du.c_2
                // The value is cast to Int?, so a null result passes through as null.
                val anyResult = p1.e.g(gu.h_2.c)
                return anyResult as Int?
            }

            15 -> {
                val p1 = p1 as du.c_2
                val anyResult = p1.e.g(gu.j_2.b)
                // Gives the size of the set stored under gu.j_2.b, or null when that value is
                // null.
                return (anyResult as Set<*>?)?.size
            }

            16 -> {
                val p1 = p1 as du.c_2
                // Same read as selector 14.
                val anyResult = p1.e.g(gu.h_2.c)
                return anyResult as Int?
            }

            17 -> {
                val p1 = p1 as du.c_2
                // Same read as selector 15.
                val anyResult = p1.e.g(gu.j_2.b)
                return (anyResult as Set<*>?)?.size
            }

            18 -> {
                val p1 = p1 as ClientPluginBuilder<*>
                // The plugin's b must be a SessionState, or the cast throws. Both hooks get the
                // same queue and states, so request and response handling work on shared data.
                val anyResult = p1.b as SessionState
                val networkManager = anyResult.queue
                val data = anyResult.states

                val e = RequestHookHandler(p1, networkManager, data, null)
                // The request hook is installed under fw.g_2.e before the response hook goes in
                // under fw.g_2.f.
                p1.a(fw.g_2.e, e)

                val internetMonitor = ResponseHookHandler(p1, networkManager, data, null)

                p1.a(fw.g_2.f, internetMonitor)
                return Unit
            }

            19 -> {
                val p1 = p1 as Entry
                val value = p1.value
                // A null value becomes the string null, because toString on Any? handles null.
                return value.toString()
            }

            20 -> {
                val p1 = p1 as Char
                // Selectors 20 to 25 are single-character tests for '-', 'T' or 't', ':', and a
                // decimal digit.
                return p1 == '-'
            }

            21 -> {
                val ch: Char = p1 as Char
                return ch == '-'
            }

            22 -> {
                val p1 = p1 as Char
                return p1 == 'T' || p1 == 't'
            }

            23 -> {
                val char: Char = p1 as Char
                return char == ':'
            }

            24 -> {
                val ch: Char = p1 as Char
                return ch == ':'
            }

            25 -> {
                val p1 = p1 as Char
                // ':' comes right after '9' in ASCII, so this accepts exactly '0' through '9'.
                return '0' <= p1 && p1 < ':'
            }

            27 -> {
                val options = p1 as NavOptionsBuilder
                options.b = true
                return Unit
            }

            28 -> {
                // Only checks that the argument is a String; anything else throws
                // ClassCastException.
                p1 as String
                return Unit
            }

            else -> {
                p1 as String
                return Unit
            }
        }
    }
}

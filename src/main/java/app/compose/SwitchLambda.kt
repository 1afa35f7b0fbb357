/*
 * Packs many small one-argument functions into one class whose invoke picks a body by kind. The
 * bodies cover animation transitions and offsets, key strings built from user and config data,
 * header text normalization, navigation option setup, forwarding to bo.app helpers, and passing an
 * argument to every EventManager listener. Most bodies cast their argument to the type they
 * expect, so passing the wrong type for a kind throws ClassCastException. Any kind outside 0 to 28
 * runs the final branch, which requires a String and returns Unit.
 */
package app.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder
import app.core.Event
import app.core.EventManager
import app.events.EventManagerMap
import app.headers.HeaderFormatter
import app.navigation.NavigationEvent
import app.navigation2.HomeGraph
import app.config.RemoteValuesDomain
import app.screens.ScreenEvent
import app.storage.StoredEntry
import app.storage.StoredValue
import app.payment.UserDetails
import com.braze.models.Banner
import java.io.File

// One Function1 shared by several unrelated small lambdas; [kind] selects which body runs.
class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            a as AnimatedContentTransitionScope<*>
            // Enters from one full height below and exits one full height upward, both on default
            // springs.
            slideInVertically(spring()) { it } togetherWith slideOutVertically(spring()) { -it }
        }
        1 -> {
            // Kinds 1 and 2 take an Int and return it unchanged or negated, so 48 gives 48 and
            // -48.
            val index = a as Int
            index
        }
        2 -> {
            val index = a as Int
            -index
        }
        3 -> {
            a as AnimatedContentTransitionScope<*>
            fadeIn(spring()) togetherWith fadeOut(spring())
        }
        4 -> {
            val (user, values) = a as Pair<UserDetails?, RemoteValuesDomain>
            // prefix is null for a null user, and the template then renders it as the text null.
            // For example, user 7 on plan pro from source web with a value of 3 gives 7-pro-web-3,
            // and a null user with the same value gives null-3.
            val prefix = user?.let { "${it.userId}-${it.plan}-${it.subscriptionSource}" }
            "$prefix-${values.includedTokenPackages.value}"
        }
        5 -> {
            val map = a as Map<String, Any?>
            EventManagerMap(map)
        }
        6 -> a
        7 -> {
            a as String
            // Accepts every String and always answers true.
            true
        }
        8 -> {
            val it = a as StoredEntry
            StoredValue.from(it.payload)
        }
        9 -> {
            val it = a as StoredEntry
            it
        }
        10 -> {
            val it = a as String
            // Each match of HeaderFormatter.whitespace becomes one space, then the ends are
            // trimmed; kind 14 applies this to every header value it joins.
            HeaderFormatter.whitespace.replace(it, " ").trim()
        }
        11 -> {
            val it = a as String
            it.trim()
        }
        12 -> {
            val entry = a as Map.Entry<String, Any?>
            // Keys are lowercased, so two keys that differ only in case produce equal first
            // components.
            entry.key.lowercase() to entry.value
        }
        13 -> {
            val (key, _) = a as Pair<CharSequence, Any?>
            key
        }
        14 -> {
            // Formats a header as key:values, with values separated by commas and no added spaces;
            // for example, Accept with values x and y gives Accept:x,y. Each value first goes
            // through kind 10.
            val (key, values) = a as Pair<String, Iterable<String>>
            "$key:${values.joinToString(",", transform = SwitchLambda(10) as (String) -> CharSequence)}"
        }
        15 -> {
            val banner = a as Banner
            bo.app.q0_2.c(banner)
        }
        16 -> {
            val file = a as File
            bo.app.wh_2.a(file)
        }
        17 -> {
            val nav = a as NavOptionsBuilder
            // inclusive also removes the HomeGraph destination itself from the back stack, not
            // just the entries above it; kind 22 has the same body.
            nav.popUpTo<HomeGraph> { inclusive = true }
        }
        18 -> {
            val nav = a as NavOptionsBuilder
            // Only launchSingleTop is set; kinds 21 and 23 have the same body.
            nav.launchSingleTop = true
            Unit
        }
        19 -> {
            a as NavigationEvent
            Unit
        }
        20 -> {
            val it = a as String
            it
        }
        21 -> {
            val nav = a as NavOptionsBuilder
            nav.launchSingleTop = true
            Unit
        }
        22 -> {
            val nav = a as NavOptionsBuilder
            nav.popUpTo<HomeGraph> { inclusive = true }
        }
        23 -> {
            val nav = a as NavOptionsBuilder
            nav.launchSingleTop = true
            Unit
        }
        24 -> {
            a as ScreenEvent
            // Ignores the event and returns null rather than Unit.
            null
        }
        // A null user gives null; otherwise the result is userId and plan joined by a hyphen,
        // without the subscription source that kind 4 includes.
        25 -> {
            ((a as UserDetails?))?.let { "${it.userId}-${it.plan}" }
        }
        26 -> {
            // Listeners are read and called while holding EventManager.lock, so each runs on the
            // calling thread inside the lock, and other code synchronized on the same lock waits
            // until the loop ends. An exception from one listener stops the loop and skips the
            // rest.
            synchronized(EventManager.lock) {
                val listeners = EventManager.listeners
                for (i in 0 until listeners.size) {
                    (listeners[i] as (Any?) -> Any?).invoke(a)
                }
            }
        }
        27 -> {
            a as Event
            Unit
        }
        28 -> {
            val it = a as String
            it.trim()
        }
        else -> {
            // Any kind not matched above lands here, and the String cast is its only effect.
            a as String
            Unit
        }
    }
}

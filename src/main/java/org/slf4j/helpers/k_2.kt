/*
 * The screens' resume effect under the minified name that lowered screens call it by
 * (`k_2.b(effect, composer, changed)`), with the composer passed by hand.
 */
package org.slf4j.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** The resume effect under its minified name. */
object k_2 {
    /** Runs [effect] (with two unread arguments) each time the calling screen resumes. */
    @JvmStatic
    fun b(effect: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val resume: @Composable () -> Unit = { LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { effect(null, null) } }
        (resume as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

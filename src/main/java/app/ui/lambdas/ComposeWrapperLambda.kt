/*
 * Recomposes by calling p_2.a again with the captured provider, callback, settings and content,
 * using the composer passed to invoke and ignoring the second argument. defaultFlags are passed
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.ui.lambdas.g0_2
import app.ui.lambdas.h0_2
import app.ui.lambdas.p_2
import ea.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeWrapperLambda(
    @JvmField val provider: g0_2,
    @JvmField val callback: Function0<Unit>,
    @JvmField val settings: h0_2,
    @JvmField val content: ComposableLambda,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // The or 1 sets the lowest bit before updateChangedFlags; for example, 6 becomes 7.
        val flags = updateChangedFlags(changedFlags or 1)
        p_2.a(provider, callback, settings, content, composer, flags, defaultFlags)
        return Unit
    }
}

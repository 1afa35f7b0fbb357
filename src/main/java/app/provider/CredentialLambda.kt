/*
 * Implements a no-argument function that forwards the stored callback and reference to one of two
 * CredentialProviderController companion functions, chosen once by tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.provider

import androidx.credentials.playservices.controllers.CredentialProviderController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.w_2

/** Runs one of two controller callbacks, chosen by [tag]. */
class CredentialLambda(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val ref: w_2,
    @JvmField val tag: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (tag) {
            // Tag 0 selects the first companion function; every other tag value, including
            // negative ones, falls through to the second.
            0 -> CredentialProviderController.Companion.`$r8$lambda$gJXSR3NACyPlTRlP79kwjKj4Ji4`(callback, ref)
            else -> CredentialProviderController.Companion.`$r8$lambda$frtSp_QNAEdzTZHBCRu3VcqA_Pg`(callback, ref)
        }
    }
}

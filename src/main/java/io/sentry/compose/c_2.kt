package io.sentry.compose

import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that always returns its first argument. a holds the one shared instance.
 */
class c_2(arity: Int) : Lambda<String>(arity), (String, String) -> String {

    // Keeps the first argument and ignores the second.
    override fun invoke(uiName: String, fwName: String): String {
        return uiName
    }

    companion object {
        @JvmField
        val a = c_2(2)
    }
}

/*
 * Stores the argument into holder.a in a way chosen by mode. Mode 0 stores a Number as a Long and
 * returns Unit. Modes 1 and 2 store it only when a flag is set. Any other mode always stores the
 * argument as d0_2. Every mode except 0 returns a Boolean.
 */
package io.sentry.apollo4

import da.d0_2
import kotlin.jvm.internal.x_2
import xa.h2_2
import app.core.rules.q_2

class FieldSetterLambda(val holder: x_2, val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val value = arg as Number
                holder.a = value.toLong()
                Unit
            }
            1 -> {
                val option = arg as h2_2
                // Stores the first matching element and stops (false) once found.
                if ((option as q_2).a_3.n) {
                    holder.a = option
                    false
                } else {
                    true
                }
            }
            2 -> {
                val entry = arg as ra.e_2
                // The null check keeps only the first entry with q set. Later matches are ignored,
                // but true is still returned.
                if (holder.a == null && entry.q) {
                    holder.a = entry
                }
                true
            }
            else -> {
                holder.a = arg as d0_2
                true
            }
        }
    }
}

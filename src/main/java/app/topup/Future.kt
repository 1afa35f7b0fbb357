/*
 * Holds one string as a ResultUtils value; "abc" prints as Future(value=abc).
 */
package app.topup

import app.util4.ResultUtils

data class Future(val value: String) : ResultUtils() {
        override fun toString(): String = "Future(value=$value)"
    }

package app.topup

import app.util4.ResultUtils

/**
 * toString prints "Future" rather than the class name Future2.
 */
data class Future2(val value: String) : ResultUtils() {
        override fun toString(): String = "Future(value=$value)"
    }

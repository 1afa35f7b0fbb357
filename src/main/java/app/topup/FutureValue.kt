/*
 * An AppHelpers variant holding one string, compared by that string's value.
 */
package app.topup

import app.interop.AppHelpers

data class Future(val value: String) : AppHelpers()

/*
 * Result variant that carries a possibly null PrireRoState on success.
 */
package app.presets

import app.util3.Result

data class Success(val value: PrireRoState?) : Result()

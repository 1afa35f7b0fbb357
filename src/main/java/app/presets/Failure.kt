/*
 * Result variant that carries an arbitrary, possibly null, failure value.
 */
package app.presets

import app.util3.Result

data class Failure(val value: Any?) : Result()

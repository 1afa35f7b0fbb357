/*
 * Carries an untyped, possibly null value in a data class extending k_2 with argument 16.
 */
package app.core3

import org.slf4j.helpers.k_2

internal data class Failure(val value: Any?) : k_2(16)

/*
 * Wraps a ConstraintViolation as a value describing a rejected input.
 */
package app.media2

import app.media.constraints.ConstraintViolation

data class Reject(val error: ConstraintViolation)

/*
 * Wraps a single LimitViolation as the reason a media item is refused.
 */
package app.media4

import app.media.rules.LimitViolation

data class Reject(val error: LimitViolation)

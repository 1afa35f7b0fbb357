/*
 * the KLMS sampler of this package's generation details (SchedulerLookup maps the API's "klms" scheduler
 * to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** the KLMS sampler; toString prints the plain object name. */
@Parcelize
data object KlmsSampler : LazyDefaultOption()

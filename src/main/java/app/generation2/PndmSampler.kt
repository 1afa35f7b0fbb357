/*
 * the PNDM sampler of this package's generation details (SchedulerLookup maps the API's "pndm" scheduler
 * to it).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** the PNDM sampler; toString prints the plain object name. */
@Parcelize
data object PndmSampler : LazyDefaultOption()

/*
 * A sampler (scheduler) this version of the app does not know, kept by the name the API gave it
 * (SchedulerLookup's fallback).
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/** An unknown sampler, named [name] as the API sent it, in its original case. */
@Parcelize
data class FutureSampler(val name: String) : LazyDefaultOption()

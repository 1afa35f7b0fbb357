/*
 * Maps a sampler (scheduler) name from the API onto this package's sampler values, as
 * GenerationParamsKt reads a generation's scheduler (the same names app.util's parseSamplerName
 * maps onto the generation3 schedulers).
 */
package app.generation2

import java.util.Locale

/** The samplers of this package by their API names. */
object SchedulerLookup {

    /**
     * The sampler named [rawValue], matched without regard to case (Locale.ROOT): for example
     * "DDIM" gives [DdimSampler]; an unknown name is kept as [FutureSampler] with its original
     * case.
     */
    fun fromRawValue(rawValue: String): LazyDefaultOption =
        when (rawValue.lowercase(Locale.ROOT)) {
            "leonardo" -> LeonardoSampler
            "klms" -> KlmsSampler
            "euler_ancestral_discrete" -> EulerAncestralSampler
            "euler_discrete" -> EulerSampler
            "ddim" -> DdimSampler
            "dpm_solver" -> DpmSolver
            "pndm" -> PndmSampler
            else -> FutureSampler(rawValue)
        }
}

/*
 * Gives the sampler a generation uses when it names none: the service's own sampler, which
 * LazyDefaultOption.defaultValue computes once.
 */
package app.generation2

/**
 * Returns [LeonardoSampler]; formerly kind 27 of a merged value provider, which looked the
 * sampler up by its name "LEONARDO" and fell back to the same in-house sampler when the lookup
 * failed.
 */
class DefaultSamplerSupplier : () -> LazyDefaultOption {
    override fun invoke(): LazyDefaultOption = LeonardoSampler
}

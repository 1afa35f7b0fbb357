/*
 * The service's own sampler ("LEONARDO"), the default of the samplers a generation can name.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

/**
 * The in-house sampler, beside [DdimSampler], [DpmSolver], [EulerSampler] and
 * [EulerAncestralSampler]; the parsers of the other versions map "LEONARDO" to it.
 */
@Parcelize
data object LeonardoSampler : LazyDefaultOption()

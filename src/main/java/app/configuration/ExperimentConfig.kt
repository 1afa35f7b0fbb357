/*
 * The experiment and promotion values some features read from the remote values (LaunchDarkly
 * flags): the token top-up experiment's variant (the "includedTokenPackageIds" flag's variant, which
 * the Heap user sync sends as tokenTopUpExperiment), the blueprint discount and whether blueprint
 * generating is enabled. RemoteValuesUseCase.getExperimentConfig builds it from the current snapshot.
 */
package app.configuration

import ai.leonardo.configuration.data.model.RemoteValues

/**
 * Experiment values taken from one [RemoteValues] snapshot.
 *
 * @property tokenTopUp the token top-up experiment the user is in.
 * @property discount the blueprint discount: the percentage first, the promotional text second.
 * @property isAvailable whether blueprint generating is enabled.
 */
data class ExperimentConfig(
    @JvmField val tokenTopUp: TokenTopUp,
    val discount: Pair<Int, String>,
    val isAvailable: Boolean,
) {
    /** Builds the config from the remote values [values]. */
    constructor(values: RemoteValues) : this(
        tokenTopUp = TokenTopUp(values.includedTokenPackages.variant),
        discount = values.blueprintDiscount.discountPercentage to values.blueprintDiscount.promotionalText,
        isAvailable = values.isBlueprintGeneratingEnabled,
    )

    /**
     * The token top-up experiment.
     *
     * @property experiment the variant of the included token packages, or null when the user is in
     * no experiment.
     */
    data class TokenTopUp(@JvmField val experiment: String?)
}

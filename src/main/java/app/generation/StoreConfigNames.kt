/*
 * Short names the generate screen's view model uses for the image-generation store's field
 * configuration, as its settings events check them before storing a choice: the dimensions of
 * the selected model (its aspect-ratio options and their sizes), the image counts and PhotoReal
 * that need a subscription.
 */
package app.generation

import app.config.form.SizeOption
import app.editor.ImageGenerationStoreState
import app.editor.ModelMiddleware
import app.fieldconfig.AspectRatioOption
import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.ImageGenFieldConfiguration
import app.fieldconfig.PhotoRealFieldConfiguration

/** The store's field configuration. */
val ImageGenerationStoreState.config: ImageGenFieldConfiguration get() = fieldConfigurations

/**
 * The dimensions configuration of the selected model, or null when no model is selected (the
 * aspect-ratio option then counts as hidden, as in aspectRatioAvailability).
 */
fun ModelMiddleware.dimensionsConfig(state: ImageGenerationStoreState): DimensionsFieldConfiguration? =
    if (selectedModel(state) != null) state.fieldConfigurations.dimensions else null

/** The dimensions can't be changed: the field is disabled. */
val DimensionsFieldConfiguration.isFixed: Boolean get() = disabled

/** The aspect-ratio options the dimensions field offers. */
val DimensionsFieldConfiguration.options: List<AspectRatioOption> get() = aspectRatioOptions

/**
 * The size option [key] of the selected aspect ratio (the option whose value is selected, else
 * the default one), or null when it has no such size.
 */
fun DimensionsFieldConfiguration.resolutionOption(key: String): SizeOption? {
    val selected = selectedOptionValue ?: defaultAspectRatio
    val option = aspectRatioOptions.firstOrNull { it.value == selected } ?: return null
    return option.sizes?.get(key)
}

/** The option's key, which a chosen value may name instead of its value. */
val AspectRatioOption.id: String? get() = key

val AspectRatioOption.isHidden: Boolean get() = hidden

val AspectRatioOption.needsSubscription: Boolean get() = upgradeRequired

val AspectRatioOption.isDisabled: Boolean get() = disabled

val SizeOption.requiresSubscription: Boolean get() = upgradeRequired

/** The image counts (as their option values) that need a subscription. */
val ImageGenFieldConfiguration.restrictedImageCounts: List<String>
    get() = numberOfImages.options.orEmpty().filter { it.upgradeRequired }.map { it.value }

val PhotoRealFieldConfiguration.requiresSubscription: Boolean get() = upgradeRequired

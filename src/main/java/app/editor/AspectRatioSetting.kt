/*
 * The name under which the image generator's store state (ImageGenerationStoreState) types its
 * selected aspect-ratio setting: the image-size base of this package, whose subtypes are the basic,
 * predefined, custom and option ratios and the custom resolution, and whose DEFAULT_SIZE is the
 * state's starting value.
 */
package app.editor

/** The selected aspect-ratio setting of the image generator: an [ImageSize] subtype. */
typealias AspectRatioSetting = ImageSize

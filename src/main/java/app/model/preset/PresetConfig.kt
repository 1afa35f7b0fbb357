/*
 * The names the image-generation screen's preview (app.generation.GenerateScreenKt) gives a preset's
 * style payload and its parts: the preset (app.model3.PresetDomain) takes a StylePayload.
 */
package app.model.preset

/** A preset's style payload. */
typealias PresetConfig = app.generation.model.StylePayload

/** The payload's generation settings (all optional). */
typealias PresetGuidance = app.generation.model.GenerationSettingsPayload

/** The payload's output settings (aspect width and height). */
typealias PresetMedia = app.generation.model.OutputSettingsPayload

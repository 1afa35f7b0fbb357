/*
 * Whether a generation is private, as the generation view model asks it when the user reuses
 * generations (private ones need a paid plan's private mode).
 */
package app.generation.viewmodel

import app.generation3.Generation

/** True when [this] generation is not public. */
val Generation.isPrivate: Boolean get() = !isPublic()

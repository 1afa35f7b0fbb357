/*
 * The use case that tells whether a blueprint's preview video is a GIF; the root UI provides it to
 * every screen as a composition local.
 */
package blueprintvideo

/** Whether a blueprint's preview video is a GIF; provided by the root UI through VideoLocals. */
class IsGifBlueprintVideoUseCase

/*
 * The detail screen's media button tapped while GIF is the format chosen for a video: the screen
 * saves or shares the video as a GIF.
 */
package app.garvinia

import garvinia.GenerationAction
import garvinia.ShareAction

/** The media button for [action] was tapped with the video's format set to GIF. */
data class GifActionSelected(val action: ShareAction) : GenerationAction

/*
 * Deep link that opens the blueprints, optionally at one terminal tag (open/blueprints/{tag}).
 */
package app.links

/** The open/blueprints deep link; [tag] is the optional path segment after "blueprints". */
data class BlueprintLink(val tag: String?) : DeepLinkResult()

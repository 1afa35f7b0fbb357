/*
 * The expandable state the image-generation screen's preview settings (app.generation.GenerateScreenKt)
 * build with no arguments; written plainly from that call.
 */
package app.design

/** An expandable section's state, as the preview settings hold it. */
class ExpandableState

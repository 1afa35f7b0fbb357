/*
 * Event carrying the akUUID string of an element that was shown.
 */
package elements.ui

data class OnElementShown(val akUUID: String) : ElementEvent

/*
 * Event carrying the clicked element item, its selection flag included.
 */
package elements.ui

data class OnElementClicked(val elementItem: ElementItem) : ElementEvent

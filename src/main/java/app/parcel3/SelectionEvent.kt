// The events the selection sheet sends to its view model: an item chosen, a filter chosen.
package app.parcel3

/** An event from the selection sheet, named by the key of the tab it came from. */
interface SelectionEvent

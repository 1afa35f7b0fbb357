// The events of the get-started screen: editing or picking a username, moving the focus, and
// ticking the terms and marketing boxes.
package app.getstarted

/**
 * One user action on the get-started screen, passed to its view model's onEvent. A plain
 * interface, since some of the actions are Java classes.
 */
interface LinkState

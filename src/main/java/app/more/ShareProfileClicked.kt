/*
 * UI event with a title and URL, which TokenViewModel turns into a ShareLink navigation.
 */
package app.more

data class OnShareProfileClicked(val title: String, val urlString: String) : UiEvent

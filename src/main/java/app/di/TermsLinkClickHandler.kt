/*
 * The click action of the link in the terms dialog's text: a tap on the linked words tells the
 * main screen that the terms link was clicked.
 */
package app.di

/**
 * Formerly kind 0 of the R8-merged clickable-text handler (its branch moved here unchanged): takes
 * the clicked part of the text and, when it is [text] (the linked words), hands [LinkClicked] to
 * [onEvent]; other parts do nothing.
 */
class TermsLinkClickHandler(
    val text: String,
    val onEvent: (Any?) -> Unit
) : (Any?) -> Any? {

    /** Handles a click on [value], the clicked part of the text. */
    override fun invoke(value: Any?): Any? = run {
            val clickedText = value as String
            if (clickedText == text) {
                onEvent(LinkClicked())
            }
            Unit
    }
}

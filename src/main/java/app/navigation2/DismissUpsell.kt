/*
 * The message a screen sends on its action channel when the user dismisses an upsell without
 * choosing a plan; the screen's host closes the upsell on it (CloseUpsell follows where the
 * upsell closes itself).
 */
package app.navigation2

/** The user dismissed the upsell; sent as is, it carries nothing else. */
data object DismissUpsell

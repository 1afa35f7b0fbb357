/*
 * The user events of the blueprint overview screen that carry no data: back, refresh, get started,
 * upgrade, and the dismissal of the upsell dialog or of any dialog.
 */
package app.blueprints.overview

/** The user pressed back; the screen closes. */
data object OnBack : BlueprintEvent

/** The user asked to load the blueprint again. */
data object OnRefresh : BlueprintEvent

/** The user pressed Get started; the blueprint flow opens. */
data object OnGetStarted : BlueprintEvent

/** The user dismissed the upsell dialog. */
data object OnUpsellDismissed : BlueprintEvent

/** The user chose to upgrade from the upsell dialog; the plans screen opens. */
data object OnUpgrade : BlueprintEvent

/** The user dismissed the dialog shown over the overview. */
data object OnDismissed : BlueprintEvent

/*
 * The extension functions the Blueprint overview calls on its store state and on the user's
 * details: the counts of text inputs and of optional inputs reported with the "get started"
 * event, and the user-state action built from fresh user details. The work is done by the
 * shared helpers in app.interop.CompatUtils; these only give them the callers' extension form.
 */
package app.mappers

import app.billing2.UserDetails
import app.blueprints.BlueprintsStoreState
import app.blueprints.SetUserStateAction
import app.interop.BlueprintOverviewHelpers as CompatUtils

/** Items across all steps: a choice counts one, a multi-choice counts its items. */
fun BlueprintsStoreState.countItems(): Int = CompatUtils.countItems(this)

/** Optional steps, each counted once however many items it holds. */
fun BlueprintsStoreState.countOptionalItems(): Int = CompatUtils.countOptionalItems(this)

/** The action that puts these details' tokens, plan and legacy premium flag into the store. */
fun UserDetails.toStateAction(): SetUserStateAction = CompatUtils.toPlatformTextStyle(this)

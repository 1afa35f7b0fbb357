/*
 * The state of the blueprint screens of this package as their view model keeps it in the saved
 * state: the loaded content, or a load in progress over that content.
 */
package app.blueprint.ui

import android.os.Parcelable

/** State of a blueprint screen: [Content], or [Loading] over it. */
internal sealed interface BlueprintState : Parcelable

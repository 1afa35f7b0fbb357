/*
 * The base of the image editor's UI-option states (app.editor's UIOptionAvailable, UIOptionHidden,
 * UIOptionNeedsSubscription, UIOptionDisabled): how one settings option appears for the current
 * state and an asked-for value, e.g. the aspect ratio a guidance image asks for.
 */
package app.options

import app.util2.AppHelpers

/**
 * A UI option's state: available, hidden, needing a subscription or disabled (with the copy to
 * show). The shrinker's name is kept, as the editor's option states name it.
 */
abstract class OptionTileBuilder : AppHelpers()

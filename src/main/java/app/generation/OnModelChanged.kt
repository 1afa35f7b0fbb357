/*
 * Settings event carrying the custom model the user switched to.
 */
package app.generation

import app.model3.CustomModelDomain

data class OnModelChanged(val model : CustomModelDomain) : SettingsEvent

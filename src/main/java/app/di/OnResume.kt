/*
 * Resubscribe event that carries the Activity passed on resume.
 */
package app.di

import android.app.Activity

data class OnResume(val activity: Activity) : ResubscribeEvent

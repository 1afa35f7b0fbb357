/*
 * The view-model launch helper under the name the blueprint step view models call it by.
 */
package app.blueprints

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] in this view model's scope through [AppScope.launch], which logs an AppException
 * the block throws and ends the job on any other failure.
 */
fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = AppScope.launch(this, block)

/*
 * Routes one untyped callback to one of many screen handlers, chosen by the integer kind fixed
 * when the instance is built. Each branch casts the stored receiver to a specific view model or
 * helper, and the argument to that screen's action type. Most branches read the screen's current
 * state from its state holder and then either copy it with one field changed or start coroutine
 * work that sends failures to an error callback; they return Unit. The shared updateStateIf helper
 * applies a typed update through a compare-and-set retry loop. The last branch handles hardware
 * key input and returns whether the key was consumed. If kind doesn't match the receiver, the
 * first invoke fails with ClassCastException.
 */
package app.blueprint3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R

import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.lifecycle.viewModelScope

import app.coroutines.launchTask
import app.coroutines.launchTaskCatching

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Extends the function-reference base with the usual arity, receiver, owner, name, signature and
 * flags, and adds kind. One class can then stand in for many different bound references, each
 * sending calls to a different handler.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Kinds 0 to 28 each have a branch, and any other value falls through to key handling. Most
     * branches return Unit. Kinds 8, 19, 20 and 25 return the value their call produces, and the
     * fallback returns a Boolean.
     */
    override fun invoke(event: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as BlueprintViewModel).onEvent(event as BlueprintEvent)
                Unit
            }
            // Identical to kind 0, so two references that share the same view model dispatch the
            // same way.
            1 -> {
                (receiver as BlueprintViewModel).onEvent(event as BlueprintEvent)
                Unit
            }
            2 -> {
                // The cast only checks the argument type. The action's content is never read, and
                // which effect is sent depends only on the current state.
                event as app.prompt.PromptAction
                val viewModel = receiver as app.prompt.PromptViewModel
                // A safe cast, so nothing is sent when the screen is in any state other than
                // PromptState.
                val state = viewModel.stateHolder.currentState() as? app.prompt.PromptState
                if (state != null) {
                    // A null confirmed flag counts as not confirmed. Null and false both send
                    // DismissedEffect, and only true sends ConfirmedEffect.
                    if (state.confirmed == true) {
                        viewModel.sendEffect(app.prompt.ConfirmedEffect)
                    } else {
                        viewModel.sendEffect(app.prompt.DismissedEffect)
                    }
                }
                Unit
            }
            3 -> {
                val action = event as app.library.LibraryAction
                val viewModel = receiver as app.library.LibraryViewModel
                val paginator = viewModel.paginator
                val stateHolder = viewModel.stateHolder
                when (action) {
                    // Refresh starts again from the first page, with no cursor and isNextPage
                    // false.
                    app.library.Refresh -> viewModel.loadItems(isNextPage = false)
                    is app.library.ItemVisible -> {
                        // loadedState() can give null, and then no page is requested.
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        // All four checks must pass: state is loaded, no load is in progress, the
                        // server reported more items, and the paginator judges the visible index
                        // close enough to the end. For example, scrolling near the bottom while a
                        // load is still running does nothing.
                        if (state != null && !(paginator.isLoading as AtomicBoolean).get() && state.hasMore && paginator.shouldLoadMore(action.index)) {
                            (paginator.isLoading as AtomicBoolean).set(true)
                            // The loading flag is set before the call, so later ItemVisible events
                            // are ignored while it stays true. The load continues from the loaded
                            // state's cursor.
                            viewModel.loadItems(state.cursor, true)
                        }
                    }
                    is app.library.OpenFolder -> viewModel.sendEffect(app.library.OpenFolderEffect(action.folderId))
                    is app.library.ShowMessage -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            // The snackbar takes a CustomIcon built from null and the message's
                            // string resource with no format arguments.
                            val icon = app.ui.icons.CustomIcon(null)
                            val text = app.ui.text.StringText(action.message.resId, listOf(*arrayOf<Any>()))
                            stateHolder.setState(state.copy(snackbar = app.ui.model.SnackbarMessage(icon, text)))
                        }
                    }
                    is app.library.MoveToPrivate -> viewModel.launchTaskCatching({ viewModel.moveToPrivate(action) }, { viewModel.showError(it) })
                    // Folder creation takes no arguments from the action. Its failures are shown
                    // the same way as the other folder operations.
                    app.library.CreateFolder -> viewModel.launchTaskCatching({ viewModel.createFolder() }, { viewModel.showError(it) })
                    // Search is opened by posting a navigation command to the shared event
                    // channel, not by sending a screen effect.
                    app.library.OpenSearch -> (viewModel.eventDispatcher.channel as app.events.EventChannel).post(app.navigation.OpenSearchCommand)
                    is app.library.RenameFolder -> viewModel.launchTaskCatching({ viewModel.renameFolder(action) }, { viewModel.showError(it) })
                    is app.library.TogglePinned -> viewModel.launchTask { viewModel.togglePinned(action) }
                    is app.library.AddToFolder -> viewModel.launchTaskCatching({ viewModel.addToFolder(action) }, { viewModel.showError(it) })
                    is app.library.SelectFolder -> {
                        val folderNavigator = viewModel.folderNavigator
                        val selection = app.library.FolderSelection(action.folderId)
                        val session = folderNavigator.session
                        // The current folder is stored before the update is published. Anything
                        // that reads currentFolder while reacting to the published selection
                        // therefore sees the same value.
                        session.currentFolder.set(selection)
                        session.folderUpdates.publish(selection)
                    }
                    is app.library.RequestDeleteFolder -> stateHolder.updateStateIf<app.library.LibraryState> { state ->
                        val folder = state.folders.values.toMutableList().firstOrNull { it.id == action.folderId }
                        // The count is the total number of images across all of the folder's
                        // batches. For example, batches of 3 and 2 images give 5, and that number
                        // picks the plural form of the title, body and button.
                        val itemCount = folder?.batches?.flatMap { it.images }?.size ?: 0
                        val folderId = action.folderId
                        val title = app.ui.text.PluralText(R.plurals.dropdown_more_option_delete_title, itemCount, listOf(*arrayOf<Any>()))
                        val body = app.ui.text.PluralText(R.plurals.dropdown_more_option_delete_body, itemCount, listOf(*arrayOf<Any>()))
                        val confirmLabel = app.ui.text.PluralText(R.plurals.general_delete_button, itemCount, listOf(*arrayOf<Any>()))
                        // The dialog keeps the folder id, so ConfirmDeleteFolder can find the
                        // folder again when the user confirms.
                        state.copy(deleteDialog = app.library.DeleteFolderDialog(folderId, title, body, confirmLabel))
                    }
                    is app.library.ConfirmDeleteFolder -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            // The folder is looked up again in the state at confirm time. If it is
                            // no longer there, or the state isn't loaded, no delete is started.
                            // The dialog field is left as it is here.
                            val folder = state.folders.values.toMutableList().firstOrNull { it.id == action.folderId }
                            if (folder != null) {
                                viewModel.launchTaskCatching({ viewModel.deleteFolder(folder, action) }, { viewModel.showError(it) })
                            }
                        }
                    }
                    app.library.DismissDeleteDialog -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            // Dismissing only clears the dialog. The folder and its items are
                            // untouched.
                            stateHolder.setState(state.copy(deleteDialog = null))
                        }
                    }
                    is app.library.PrivateModeClicked -> viewModel.sendEffect(app.library.LibraryUpsellEffect(app.upsell.UpsellFeature.PrivateMode))
                    app.library.ClearSelection -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            stateHolder.setState(state.copy(selectedItem = null))
                        }
                    }
                    app.library.LibrarySnackbarDismissed -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            stateHolder.setState(state.copy(snackbar = null))
                        }
                    }
                    app.library.DismissBanner -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            stateHolder.setState(state.copy(showBanner = false))
                        }
                    }
                    app.library.DismissPrivateModeHint -> {
                        val state = (stateHolder.currentState() as app.library.LibraryScreenState).loadedState()
                        if (state != null) {
                            stateHolder.setState(state.copy(showPrivateModeHint = false))
                        }
                        // Besides the screen state, false is also written to the hint's visibility
                        // holder. This write runs even when the state isn't loaded.
                        viewModel.privateModeHint.visibility.put(false)
                    }
                    is app.library.SetSortOrder -> viewModel.sortOrder = action.sortOrder
                }
                Unit
            }
            4 -> {
                (receiver as app.blueprint.steps.BlueprintFlowViewModel).onEvent(event as app.blueprint.steps.BlueprintFlowEvent)
                Unit
            }
            5 -> {
                val action = event as app.login.LoginAction
                val viewModel = receiver as app.login.LoginViewModel
                val stateHolder = viewModel.stateHolder
                // A safe cast, so while the screen is in any other state (such as loading), field
                // edits, focus, submit and error dismissal are ignored. The navigation actions
                // still work.
                val state = stateHolder.currentState() as? app.login.LoginState
                when (action) {
                    app.login.ForgotPasswordClicked -> viewModel.sendEffect(app.login.OpenForgotPassword)
                    app.login.SignUpClicked -> viewModel.sendEffect(app.login.OpenSignUp)
                    is auth.EmailChanged -> {
                        if (state != null) {
                            val email = state.email
                            val currentError = email.error
                            // The error is chosen from the previous error and the new text. If
                            // there was a ValidationError and the text is blank, the error becomes
                            // the invalid-email message. If there was a ValidationError and the
                            // text is not blank, the error is cleared. If there was no
                            // ValidationError, the previous error is kept as it was.
                            val hasValidationError = currentError is app.ui.model.ValidationError
                            var error: app.ui.model.ErrorText? = null
                            if (hasValidationError && action.value.isBlank()) {
                                error = app.ui.model.ResourceError(R.string.error_invalid_email)
                            } else if (!hasValidationError || action.value.isBlank()) {
                                error = currentError
                            }
                            // Any edit to the email also clears the screen-wide error, but not the
                            // field's own error.
                            stateHolder.setState(state.copy(email = email.copy(text = action.value, error = error), error = null))
                        }
                    }
                    is auth.PasswordChanged -> {
                        if (state != null) {
                            val currentError = state.password.error
                            val hasValidationError = currentError is app.ui.model.ValidationError
                            var error: app.ui.model.ErrorText? = null
                            // Same rule as the email field: a validation error turns into the
                            // invalid-password message on blank text and is cleared on non-blank
                            // text. Other errors are kept.
                            if (hasValidationError && action.value.isBlank()) {
                                error = app.ui.model.ResourceError(R.string.error_invalid_password)
                            } else if (!hasValidationError || action.value.isBlank()) {
                                error = currentError
                            }
                            stateHolder.setState(state.copy(password = state.password.copy(text = action.value, error = error), error = null))
                        }
                    }
                    is app.login.TogglePasswordVisibility -> {
                        if (state != null) {
                            stateHolder.setState(state.copy(password = state.password.toggleVisibility()))
                        }
                    }
                    is app.login.FocusChanged -> {
                        if (state != null) {
                            val email = state.email
                            val field = action.field
                            // Only one field can be focused at once. A focus event for any other
                            // field clears both flags.
                            stateHolder.setState(
                                state.copy(
                                    email = email.copy(isFocused = field == app.login.LoginField.Email),
                                    password = state.password.copy(isFocused = field == app.login.LoginField.Password)
                                )
                            )
                        }
                    }
                    is app.login.SubmitClicked -> {
                        if (state != null) {
                            // Validation checks only for blank values, and it uses the values
                            // carried by the action, not the text held in the state.
                            val emailInvalid = action.email.isBlank()
                            val passwordInvalid = action.password.isBlank()
                            val emailError = if (!emailInvalid) null else app.ui.model.ResourceError(R.string.error_invalid_email)
                            val passwordError = if (!passwordInvalid) null else app.ui.model.ResourceError(R.string.error_invalid_password)
                            // Both field errors are always rewritten, so a field that is now
                            // filled has its earlier error cleared.
                            stateHolder.setState(
                                state.copy(
                                    email = state.email.copy(error = emailError),
                                    password = state.password.copy(error = passwordError)
                                )
                            )
                            if (!emailInvalid && !passwordInvalid) {
                                // Sign-in starts only when both values are non-blank. It receives
                                // the state read before the errors were updated. It runs through
                                // viewModelScope.launch, with no failure callback here.
                                viewModel.viewModelScope.launch { viewModel.signIn(state, action) }
                            }
                        }
                    }
                    is app.login.SocialSignInClicked -> {
                        if (state != null) {
                            // The state is read again so the loading state wraps the current login
                            // state. Sign-in then launches whatever the second check finds.
                            val screenState = stateHolder.currentState() as app.login.LoginScreenState
                            if (screenState is app.login.LoginState) {
                                stateHolder.setState(app.login.LoginLoadingState(screenState))
                            }
                            viewModel.viewModelScope.launch { viewModel.signInWithProvider(action, state) }
                        }
                    }
                    app.login.LoginErrorDismissed -> {
                        if (state != null) {
                            stateHolder.setState(state.copy(error = null))
                        }
                    }
                    app.login.BackClicked -> {
                        // Back is ignored while a sign-in is loading, so leaving the screen can't
                        // interrupt it.
                        if (stateHolder.currentState() !is app.login.LoginLoadingState) {
                            viewModel.sendEffect(app.login.LoginBackEffect)
                        }
                    }
                }
                Unit
            }
            6 -> {
                val action = event as app.feedback.FeedbackAction
                val viewModel = receiver as app.feedback.FeedbackViewModel
                val stateHolder = viewModel.stateHolder
                val state = stateHolder.currentState() as? app.feedback.FeedbackState
                // Every feedback action is ignored unless the screen holds a FeedbackState.
                if (state != null) {
                    when (action) {
                        is app.feedback.RatingSubmitted -> {
                            val target = viewModel.target
                            // The rating is sent only when a target exists. The state below is
                            // replaced either way, keeping the submitted rating.
                            if (target != null) {
                                viewModel.launchTask { viewModel.submitRating(action, target) }
                            }
                            stateHolder.setState(app.feedback.FeedbackState(false, action.rating))
                        }
                        is app.feedback.FeedbackDismissed -> {
                            viewModel.launchTask { viewModel.dismissFeedback() }
                            // The dismissal keeps the previous rating and uses the same false
                            // first argument as a submission.
                            stateHolder.setState(app.feedback.FeedbackState(false, state.rating))
                        }
                    }
                }
                Unit
            }
            7 -> {
                (receiver as app.editor.ImageEditorViewModel).onAction(event as app.editor.ImageEditorAction)
                Unit
            }
            8 -> {
                // Unlike most branches, this returns the result of the receiver's call, not Unit.
                @Suppress("UNCHECKED_CAST")
                val continuation = event as Continuation<Any?>
                (receiver as io.ktor.utils.io.f0_2).b(continuation)
            }
            9 -> {
                (receiver as app.onboarding.OnboardingViewModel).onAction(event as app.onboarding.OnboardingAction)
                Unit
            }
            10 -> {
                val action = event as app.collection.CollectionAction
                val viewModel = receiver as app.collection.CollectionViewModel
                val stateHolder = viewModel.stateHolder
                when (action) {
                    is app.collection.SaveName -> {
                        // Each value is copied out of the action before launching, so the task
                        // captures only that value.
                        val collectionName = action.name
                        viewModel.launchTask { viewModel.saveName(collectionName) }
                    }
                    is app.collection.CheckName -> {
                        val collectionName = action.name
                        viewModel.launchTask { viewModel.checkName(collectionName) }
                    }
                    app.collection.Reload -> viewModel.launchTask { viewModel.reload() }
                    // updateStateIf changes the state only when it is a CollectionState, or an
                    // overlay whose content is one. Otherwise the snackbar stays.
                    app.collection.CollectionSnackbarDismissed -> stateHolder.updateStateIf<app.collection.CollectionState> { it.copy(snackbar = null) }
                    is app.collection.SetVisibility -> {
                        val isPublic = action.isPublic
                        viewModel.launchTask { viewModel.setVisibility(isPublic) }
                    }
                    is app.collection.ShowSnackbar -> {
                        val message = action.message
                        stateHolder.updateStateIf<app.collection.CollectionState> { it.copy(snackbar = message) }
                    }
                }
                Unit
            }
            11 -> {
                val action = event as app.elmenia.ElmeNiaAction
                val viewModel = receiver as app.elmenia.ElmeNiaViewModel
                val paginator = viewModel.paginator
                val stateHolder = viewModel.stateHolder
                // A safe cast. A missing or different state only blocks error dismissal and
                // paging. Back, close, refresh, filter and selection don't need it.
                val state = stateHolder.currentState() as? app.elmenia.ElmeNiaState
                when (action) {
                    app.elmenia.ElmeNiaBack -> viewModel.sendEffect(app.elmenia.ElmeNiaBackEffect)
                    app.elmenia.ElmeNiaClose -> viewModel.sendEffect(app.elmenia.ElmeNiaCloseEffect)
                    app.elmenia.ElmeNiaErrorDismissed -> {
                        if (state != null) {
                            stateHolder.setState(state.copy(error = null))
                        }
                    }
                    app.elmenia.ElmeNiaRefresh -> viewModel.refresh()
                    is app.elmenia.ElmeNiaFilterChanged -> viewModel.filter = action.filter
                    is app.elmenia.ElmeNiaItemVisible -> {
                        // Paging is driven only by the paginator's judgement of the visible index.
                        if (state != null && paginator.shouldLoadMore(action.index)) {
                            // The cursor is the creation time, as a string, of the first
                            // generation in the list. It is null when the list is null or empty.
                            // The paginator supplies the offset, and failures go to onLoadFailed.
                            val cursor = state.generations?.firstOrNull()?.createdAt?.toString()
                            val offset = paginator.offset
                            viewModel.launchTaskCatching({ viewModel.loadGenerations(cursor, offset, true) }, { viewModel.onLoadFailed(it) })
                        }
                    }
                    is app.elmenia.SelectGeneration -> {
                        // The generation is looked up through listState(), not the state read
                        // above, by matching the action's id.
                        val generation = viewModel.listState()?.generations?.firstOrNull { it.id == action.generationId }
                        // Video mode uses the generation's video URL, and every other mode uses
                        // its image URL.
                        val url = if (viewModel.mode == ElmeNiaMode.Video) {
                            generation?.videoUrl()
                        } else {
                            generation?.imageUrl
                        }
                        // An unknown id, or a generation without the needed URL, sends no effect.
                        if (url != null) {
                            val imageUrl = app.media.toImageUrl(Uri.parse(url))
                            // The selected image keeps the generation id and its aspect ratio,
                            // which may be null.
                            val image = app.guidance.GeneratedImage(imageUrl, action.generationId, false, generation?.aspectRatio)
                            viewModel.sendEffect(app.elmenia.GenerationSelectedEffect(image))
                        }
                    }
                }
                Unit
            }
            12 -> {
                val action = event as app.invite.InviteAction
                val viewModel = receiver as app.invite.InviteViewModel
                val stateHolder = viewModel.stateHolder
                val state = stateHolder.currentState() as? app.invite.InviteState
                when (action) {
                    app.invite.AcceptInvite -> {
                        // An invite is accepted only from InviteState, and failures go to
                        // onAcceptFailed.
                        if (state != null) {
                            viewModel.launchTaskCatching({ viewModel.acceptInvite() }, { viewModel.onAcceptFailed(it) })
                        }
                    }
                    app.invite.InviteBack -> viewModel.sendEffect(app.invite.InviteBackEffect)
                    app.invite.InviteClose -> viewModel.sendEffect(app.invite.InviteCloseEffect)
                    app.invite.InviteErrorDismissed -> {
                        if (state != null) {
                            // Dismissing the error replaces the state with a new InviteState built
                            // from null, not a copy of the old one.
                            stateHolder.setState(app.invite.InviteState(null))
                        }
                    }
                }
                Unit
            }
            13 -> {
                handleMediaAction(event)
                Unit
            }
            14 -> {
                event as app.welcome.WelcomeAction
                // Every welcome action sends the same ContinueEffect. The cast above only checks
                // the argument type.
                val viewModel: app.state.BaseViewModel = receiver as app.welcome.WelcomeViewModel
                viewModel.sendEffect(app.welcome.ContinueEffect)
                Unit
            }
            15 -> {
                handleImageSourceMenuAction(event)
                Unit
            }
            16 -> {
                (receiver as app.remix.RemixViewModel).onAction(event as app.remix.RemixAction)
                Unit
            }
            17 -> {
                (receiver as app.remix.RemixViewModel).onAction(event as app.remix.RemixAction)
                Unit
            }
            18 -> {
                val propertyName = event as String
                receiver as app.system.SystemPropertySource
                System.getProperty(propertyName)
            }
            19 -> {
                // Returns whatever the source's read gives for the property name.
                val propertyName = event as String
                (receiver as app.system.SystemPropertySource).read(propertyName)
            }
            20 -> {
                // Same as kind 19: the value read for the name is returned to the caller.
                val propertyName = event as String
                (receiver as app.system.SystemPropertySource).read(propertyName)
            }
            21 -> {
                if (event == null) {
                    Intrinsics.checkNotNullParameter(null, "p0")
                    val startTime = (receiver as app.timing.TimingSource).startTime
                    val resolution = app.timing.TimingConstants.resolution
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            22 -> {
                if (event == null) {
                    Intrinsics.checkNotNullParameter(null, "p0")
                    val lastTime = (receiver as app.timing.TimingSource).lastTime
                    val resolution = app.timing.TimingConstants.resolution
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            23 -> {
                handleFieldAction(event)
                Unit
            }
            24 -> {
                handleToggleAction(event)
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val configure = event as (app.config.ConfigBuilder) -> Unit
                receiver as app.config.ConfigFactory
                // The caller's lambda sets up a fresh builder. The Config is built only after the
                // lambda has run, and the new ConfigHolder is what invoke returns.
                val defaults = app.config.Config.DEFAULT
                val builder = app.config.ConfigBuilder()
                configure(builder)
                val config = app.config.Config(builder)
                app.config.ConfigHolder(config)
            }
            26 -> {
                handleSettingsAction(event)
                Unit
            }
            27 -> {
                (receiver as app.tutorial.TutorialViewModel).onAction(event as app.tutorial.TutorialAction)
                Unit
            }
            28 -> {
                handleFilterAction(event)
                Unit
            }
            else -> handleVariantSelectedEvent(event)
        }
    }

    // Updates the state of type T, whether it is shown directly or as the content of an overlay.
    private inline fun <reified T : Any> app.state.StateHolder.updateStateIf(transform: (T) -> app.imagepicker.UiState): app.state.StateTransition? {
        // Reads, transforms and writes the state in a loop. If another writer changes the flow
        // between the read and compareAndSet, the write fails and the loop starts again from the
        // new value. The transform can therefore run more than once, and any side effect inside it
        // repeats.
        val flow = stateFlow
        while (true) {
            val expected = flow.value
            val current: app.imagepicker.UiState = expected
            var next: app.imagepicker.UiState = current
            val match: Pair<T, Boolean>? = when {
                current is T -> Pair(current as T, false)
                // Overlay content is cast with as?. If the overlay holds some other type, there is
                // no match and the state stays as it was.
                current is app.state.OverlayState -> (current.content() as Any? as? T)?.let { Pair(it, true) }
                else -> null
            }
            var transition: app.state.StateTransition? = null
            // With no match, next still equals expected, so the compare-and-set writes back the
            // same value and the method returns null.
            if (match != null) {
                val previous = match.first
                val wrapped = match.second
                val updated = transform(previous)
                next = if (!wrapped || current !is app.state.OverlayState || updated !is app.state.ContentState) {
                    updated
                } else {
                    current.withContent(updated)
                }
                // The transition pairs the matched T with the transform's result. It is returned
                // only after the write succeeds.
                transition = app.state.StateTransition(previous, updated)
            }
            if (flow.compareAndSet(expected, next)) {
                return transition
            }
        }
    }

    private fun handleMediaAction(event: Any?) {
        // Both casts fail at once if this handler is reached with the wrong receiver or action.
        val action = event as app.images.step.ImagesStepAction
        val viewModel = receiver as app.images.step.ImagesStepViewModel
        val stateHolder = viewModel.uiStateHolder
        when (action) {
            is app.images.step.ImagePickerSnackbarEvent -> {
                val snackbarState = action.snackbarState
                // The snackbar is applied only while the state, directly or inside an overlay, is
                // an ImagesStepState.
                stateHolder.updateStateIf<app.images.step.ImagesStepState> { it.copy(snackbar = snackbarState) }
            }
            is app.images.step.ImageSelectedEvent -> {
                val imageUrl = action.imageUrl
                // Selecting, removing and enabling each run as separate tasks with no failure
                // callback. Any state changes they make come later.
                viewModel.launchTask { viewModel.selectImage(imageUrl) }
            }
            is app.images.step.RemoveImageEvent -> {
                val assetId = action.nodeId
                viewModel.launchTask { viewModel.removeImage(assetId) }
            }
            is app.images.step.PickerContent -> {
                val isEnabled = action.isEnabled
                viewModel.launchTask { viewModel.setEnabled(isEnabled) }
            }
            app.images.step.OnConfirmSave -> {
                // Before confirming, the current selection is checked against the current limit.
                // When checkImageLimit reports ImageCountExceeded, only a warning snackbar is
                // shown and the screen stays where it is.
                if (app.util.checkImageLimit(viewModel.imageSelection, viewModel.limitProvider.currentLimit()) is app.images.ImageCountExceeded) {
                    stateHolder.updateStateIf<app.images.step.ImagesStepState> { state ->
                        val message = app.ui.text.StringText(R.string.blueprint_images_error_max_exceeded, listOf(*arrayOf<Any>()))
                        state.copy(snackbar = app.ui.model.SnackbarMessage(app.ui.icons.WarningIcon, message))
                    }
                } else {
                    // The previous state is ignored, and the step moves to a confirmation state
                    // whose title and count come from the current selection.
                    stateHolder.updateStateIf<app.images.step.ImagesStepState> { _ ->
                        val selection = viewModel.currentSelection()
                        val title = app.images.step.ImagesStepViewModel.describeSelection(selection)
                        val count = app.images.step.ImagesStepViewModel.countSelection(selection)
                        app.images.step.ImagesConfirmState(title, count, isEditing = viewModel.isEditing)
                    }
                }
            }
            // Navigating away only clears any snackbar.
            app.images.step.NavAction -> stateHolder.updateStateIf<app.images.step.ImagesStepState> { it.copy(snackbar = null) }
        }
    }

    private fun handleImageSourceMenuAction(event: Any?) {
        val action = event as app.daldaza.DaldaZaAction
        val viewModel = receiver as app.daldaza.DaldaZaViewModel
        val selectedGuidance = viewModel.selectedGuidance
        val imageSource = viewModel.imageSource
        val state = viewModel.stateHolder
        // Every guidance-type action is ignored unless the state is a DaldaZaState.
        // hasPremiumAccess is read from that state.
        val current = state.currentState() as? app.daldaza.DaldaZaState
        if (current != null) {
            val hasPremiumAccess = current.hasPremiumAccess
            when (action) {
                app.daldaza.DaldaZaBack -> {
                    // Back reports whether any active guidance has the selected guidance's id.
                    // With no selected guidance, the ids are compared against null.
                    val hasSelection = viewModel.guidanceRepository.activeGuidances().any { it.guidanceId() == selectedGuidance?.id }
                    viewModel.sendEffect(app.daldaza.DaldaZaBackEffect(hasSelection))
                }
                app.daldaza.DaldaZaClose -> viewModel.sendEffect(app.daldaza.DaldaZaCloseEffect(imageSource, false))
                // Dismissing the dialog copies the current state without it.
                app.daldaza.DaldaZaDialogDismissed -> state.setState(current.withDialog(null))
                app.daldaza.DaldaZaUpgradeClicked -> viewModel.openUpgrade(hasPremiumAccess)
                app.daldaza.ReloadGuidanceTypes -> {
                    // Reloading first restores the initial state and then fetches the types again.
                    // Fetch failures go to showLoadError.
                    state.setState(viewModel.initialState)
                    viewModel.launchTaskCatching({ viewModel.loadGuidanceTypes() }, { viewModel.showLoadError(it) })
                }
                is app.daldaza.OpenImagePicker -> {
                    val guidanceArgs = action.guidanceArgs
                    val alriRen = guidanceArgs.alriRen
                    val isPremiumOnly = guidanceArgs.isPremiumOnly
                    val type = alriRen.type
                    val selectedType = selectedGuidance?.alriRen?.type
                    // The checks run in order and the first match wins. Picking the type that is
                    // already selected just goes back, using the action's own hasSelection.
                    if (type == selectedType) {
                        viewModel.sendEffect(app.daldaza.DaldaZaBackEffect(action.hasSelection))
                    } else if (guidanceArgs.usedCount >= guidanceArgs.limit) {
                        if (isPremiumOnly && !hasPremiumAccess) {
                            viewModel.sendEffect(app.daldaza.DaldaZaUpsellEffect(app.util.upsellTriggerFor(imageSource)))
                        }
                    } else if (!guidanceArgs.isAvailable && isPremiumOnly && !hasPremiumAccess && !current.hasFreeUsesLeft) {
                        viewModel.sendEffect(app.daldaza.DaldaZaUpsellEffect(app.util.upsellTriggerFor(imageSource)))
                    } else {
                        val guidance = viewModel.selectedGuidance
                        if (guidance != null) {
                            // An existing guidance keeps its other settings and only swaps its
                            // control net. If the mapping gives null, nothing is applied.
                            val universal = app.guidance.mapping.toUniversal(guidance.copy(alriRen = guidanceArgs.alriRen))
                            if (universal != null) {
                                viewModel.launchTask { viewModel.applyGuidance(universal) }
                            }
                        } else {
                            // With no guidance yet, a preselected image from the navigation
                            // arguments is used if there is one.
                            val image = viewModel.navArgs.value.request.preselectedImage
                            if (image != null) {
                                // Only a local image chosen from the device source is uploaded
                                // first. Upload failures go to onUploadFailed together with the
                                // image.
                                if (app.media.MediaKind.isLocal(app.media.MediaKind.detect(image.url)) && imageSource == app.guidance.DeviceImageSource) {
                                    viewModel.launchTaskCatching(
                                        { viewModel.uploadPreselectedImage(image, action) },
                                        { viewModel.onUploadFailed(image, it) }
                                    )
                                } else {
                                    val config = image.toGuidanceConfig(alriRen)
                                    val universal = app.guidance.mapping.toUniversal(config)
                                    if (universal == null) {
                                        // If the image's config can't be mapped, the preselected
                                        // image is logged and cleared, so it isn't offered again.
                                        Timber.Forest.d(
                                            "Dropping pre-selected image from ImageSourceMenu: toUniversal returned null, alriRen='${alriRen.name}' (akUUID='${alriRen.akUuid}')"
                                        )
                                        viewModel.clearPreselectedImage()
                                    } else {
                                        app.guidance.GuidanceSelection(config, imageSource, image)
                                        viewModel.launchTask { viewModel.applyPreselectedGuidance(universal, action) }
                                    }
                                }
                            } else {
                                // With neither a guidance nor a preselected image, the selection
                                // carries only the control net and the image source. It is handed
                                // back through an effect.
                                val config = app.guidance.GuidanceConfig(null, guidanceArgs.alriRen, null)
                                val selection = app.guidance.GuidanceSelection(config, imageSource, null)
                                viewModel.sendEffect(app.daldaza.GuidanceSelectedEffect(selection))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleFieldAction(event: Any?) {
        val action = event as app.auth2.ProcessorEvent
        val viewModel = receiver as app.presetoptions.ProcessorBase
        val stateHolder = viewModel.stateStore
        when (action) {
            is app.auth2.SearchTextChanged -> stateHolder.updateStateIf<app.auth2.ProcessorState> { state ->
                val filterStore = viewModel.filterStore
                val query = action.text
                // The search text is passed through the filter reducer as a QueryChanged and the
                // resulting FilterState is stored. This happens inside the transform, so it
                // repeats if updateStateIf retries.
                filterStore.set(viewModel.filterReducer.reduce(filterStore.get(), app.search.QueryChanged(query)).state as app.search.FilterState)
                state.copy(query = query)
            }
            // Clearing the selection takes effect only in a ProcessorState, directly or inside an
            // overlay.
            app.auth2.ClearSelection -> stateHolder.updateStateIf<app.auth2.ProcessorState> { it.copy(selection = null) }
        }
    }

    private fun handleToggleAction(event: Any?) {
        val action = event as app.accountsettings.AccountSettingsAction
        val viewModel = receiver as app.accountsettings.AccountSettingsViewModel
        val stateHolder = viewModel.stateHolder
        val state = stateHolder.currentState() as? app.accountsettings.AccountSettingsState
        when (action) {
            app.accountsettings.AccountSettingsBack -> {
                // Back is ignored while the account is being deleted.
                if (stateHolder.currentState() !is app.accountsettings.DeletingAccountState) {
                    viewModel.sendEffect(app.accountsettings.AccountSettingsBackEffect)
                }
            }
            app.accountsettings.DeleteAccountClicked -> {
                if (state != null) {
                    stateHolder.setState(state.copy(showDeleteDialog = true))
                }
            }
            app.accountsettings.DismissDeleteDialog -> {
                if (state != null) {
                    stateHolder.setState(state.copy(showDeleteDialog = false))
                }
            }
            app.accountsettings.ConfirmDeleteAccount -> {
                if (state != null) {
                    // The dialog is hidden first, and the state is then read again, so the
                    // deleting state wraps a copy that no longer shows the dialog.
                    stateHolder.setState(state.copy(showDeleteDialog = false))
                    val screenState = stateHolder.currentState() as app.accountsettings.AccountSettingsScreenState
                    if (screenState is app.accountsettings.AccountSettingsState) {
                        stateHolder.setState(app.accountsettings.DeletingAccountState(screenState))
                    }
                    // The failure handler gets the state captured before the dialog was hidden, so
                    // it can return the screen to how it looked before confirmation.
                    viewModel.launchTaskCatching({ viewModel.deleteAccount() }, { viewModel.onDeleteAccountFailed(state, it) })
                }
            }
            app.accountsettings.AccountSettingsErrorDismissed -> {
                if (state != null) {
                    stateHolder.setState(state.copy(error = null))
                }
            }
        }
    }

    private fun handleSettingsAction(event: Any?) {
        val action = event as app.auth.AuthAction
        val viewModel = receiver as auth.AuthLandingViewModel
        val stateHolder = viewModel.stateHolder
        // A safe cast. Form edits and submit-related actions are ignored in any other state, but
        // provider sign-in, links and opening login still work.
        val state = stateHolder.currentState() as? app.auth.AuthFormState
        when (action) {
            app.auth.ShowEmailForm -> {
                if (state != null) {
                    stateHolder.setState(state.copy(showEmailForm = true))
                }
            }
            app.auth.HideEmailForm -> {
                if (state != null) {
                    stateHolder.setState(state.copy(showEmailForm = false))
                }
            }
            app.auth.ContinueWithEmail -> {
                if (state != null) {
                    // Continuing with email launches in viewModelScope and passes the state read
                    // above. No failure callback is given here.
                    viewModel.viewModelScope.launch { viewModel.continueWithEmail(state) }
                }
            }
            is app.auth.SignInWithProvider -> viewModel.startSignIn(false, action.provider, true)
            is auth.FieldFocused -> {
                if (state != null) {
                    // Only the username field tracks focus. A focus event for any other field
                    // clears it.
                    stateHolder.setState(state.copy(username = state.username.copy(isFocused = action.field == app.auth.AuthField.Username)))
                }
            }
            is app.auth.OpenLink -> viewModel.sendEffect(app.auth.OpenLinkEffect(action.url))
            is app.auth.TermsAccepted -> {
                if (state != null) {
                    stateHolder.setState(state.copy(termsAccepted = action.accepted))
                }
            }
            is app.auth.MarketingOptIn -> {
                if (state != null) {
                    // Changing the marketing choice also hides the marketing hint for good in this
                    // state.
                    stateHolder.setState(state.copy(marketingOptIn = action.optIn, showMarketingHint = false))
                }
            }
            app.auth.SubmitForm -> {
                // The state is read again here, and the task receives that snapshot.
                val latest = stateHolder.currentState() as? app.auth.AuthFormState
                if (latest != null) {
                    val formState = latest
                    viewModel.launchTask { viewModel.submitForm(formState) }
                }
            }
            app.auth.AuthErrorDismissed -> {
                if (state != null) {
                    stateHolder.setState(state.copy(error = null))
                }
            }
            is app.auth.RetrySignIn -> {
                if (state != null) {
                    viewModel.startSignIn(false, action.provider, false)
                }
            }
            app.auth.OpenLogin -> viewModel.openLogin(true)
        }
    }

    private fun handleFilterAction(event: Any?) {
        val action = event as app.guidanceimage.GuidanceImageAction
        val viewModel = receiver as app.guidanceimage.GuidanceImageViewModel
        val stateHolder = viewModel.stateHolder
        when (action) {
            app.guidanceimage.GuidanceImageBack -> {
                // Back reports whether an active guidance matches the id of the guidance in the
                // screen's request arguments.
                val hasSelection = viewModel.guidanceRepository.activeGuidances().any {
                    it.guidanceId() == viewModel.arguments().request.guidance?.id
                }
                viewModel.sendEffect(app.guidanceimage.GuidanceImageBackEffect(hasSelection))
            }
            app.guidanceimage.GuidanceImageClose -> viewModel.sendEffect(app.guidanceimage.GuidanceImageCloseEffect(viewModel.source))
            is app.guidanceimage.SetUploading -> {
                // true wraps a GuidanceImageState in UploadingState, and false restores the
                // wrapped state. Either call does nothing when the screen isn't in the matching
                // state, so repeated true events don't nest uploads.
                if (action.isUploading) {
                    val screenState = stateHolder.currentState() as app.guidanceimage.GuidanceImageScreenState
                    if (screenState is app.guidanceimage.GuidanceImageState) {
                        stateHolder.setState(app.guidanceimage.UploadingState(screenState))
                    }
                } else {
                    val screenState = stateHolder.currentState() as app.guidanceimage.GuidanceImageScreenState
                    if (screenState is app.guidanceimage.UploadingState) {
                        stateHolder.setState(screenState.previous)
                    }
                }
            }
            is app.guidanceimage.SelectImage -> {
                val image = action.image
                val replace = action.replace
                // The image and the replace flag are passed to the task together.
                viewModel.launchTask { viewModel.selectImage(image, replace) }
            }
            is app.guidanceimage.ShowSnackbar -> stateHolder.updateStateIf<app.guidanceimage.GuidanceImageState> { it.withSnackbar(action.snackbar) }
            app.guidanceimage.GuidanceImageSnackbarDismissed -> stateHolder.updateStateIf<app.guidanceimage.GuidanceImageState> { it.withSnackbar(null) }
        }
    }

    private fun handleVariantSelectedEvent(event: Any?): Any {
        // Returns true when the key was handled by this text input and false otherwise, so callers
        // can pass unhandled keys on.
        val keyEvent: KeyEvent = (event as app.input.KeyInputEvent).nativeEvent
        val keyInput = receiver as app.text.TextKeyInput
        val selectionState = keyInput.selectionState
        val editable = keyInput.editable
        val command: app.text.InsertTextCommand?
        if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
            val deadKeyState = keyInput.deadKeyState
            val unicodeChar = keyEvent.unicodeChar
            val codePoint: Int?
            // The high bit marks a dead key that is combined with the next typed character.
            if ((0x80000000.toInt() and unicodeChar) != 0) {
                // The accent is remembered without its flag bit and nothing is typed yet.
                deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                codePoint = null
            } else {
                val pending = deadKeyState.pendingDeadChar
                if (pending != null) {
                    deadKeyState.pendingDeadChar = null
                    // A pending accent is used up by the next character. If KeyCharacterMap can't
                    // combine the two it returns 0, and then only the plain character is typed.
                    // For example, an acute accent followed by e gives é when the key map supports
                    // it, and otherwise just e.
                    val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                    val combined: Int? = if (deadChar == 0) null else deadChar
                    codePoint = combined ?: unicodeChar
                } else {
                    codePoint = unicodeChar
                }
            }
            command = if (codePoint != null) {
                // appendCodePoint writes characters outside the Basic Multilingual Plane as a
                // surrogate pair, so the inserted string can be two chars long.
                app.text.InsertTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            } else {
                null
            }
        } else {
            command = null
        }
        var consumed = true
        if (command != null) {
            // Typing into a non-editable field isn't consumed. The cached horizontal position is
            // reset after inserting, because the caret has moved.
            if (editable) {
                keyInput.applyCommands(listOf(command))
                selectionState.cachedX = null
            } else {
                consumed = false
            }
        } else if (app.input.keyEventType(keyEvent) == 2) {
            val keyCommand = keyInput.keyMapping.map(keyEvent)
            // Mapped commands that edit text are skipped when the field isn't editable. Commands
            // that don't edit text still run.
            if (keyCommand != null && (!keyCommand.editsText || editable)) {
                var handled = true
                val runCommand = { selection: app.text.PreparedSelection ->
                    if (!keyInput.execute(keyCommand, selection)) {
                        handled = false
                    }
                }
                val value = keyInput.value
                val offsetMapping = keyInput.offsetMapping
                val layoutResult = keyInput.state.layoutResult()
                // The command works on a prepared copy of the value's text and selection, built
                // with the offset mapping, the current layout and the shared selection state.
                val preparedSelection = app.text.PreparedSelection(value, offsetMapping, layoutResult, selectionState)
                runCommand(preparedSelection)
                // onValueChange fires only when the command changed the text or moved the
                // selection.
                if (!app.text.rangesEqual(preparedSelection.selection, value.selection) || preparedSelection.text != value.text) {
                    keyInput.onValueChange.invoke(value.copy(preparedSelection.text, preparedSelection.selection))
                }
                val undoManager = keyInput.undoManager
                if (undoManager != null) {
                    // After every mapped command, changed or not, the undo manager is told to take
                    // its next snapshot.
                    undoManager.forceNextSnapshot = true
                }
                // The key counts as consumed only if execute reported success.
                consumed = handled
            } else {
                consumed = false
            }
        } else {
            consumed = false
        }
        return consumed
    }
}

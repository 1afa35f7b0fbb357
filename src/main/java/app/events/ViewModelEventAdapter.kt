/*
 * Turns a single-argument call into work on one of many screen view models or UI nodes, chosen by
 * the switchId fixed at construction. invoke casts both the argument and the receiver to the types
 * that branch expects. The branch then does one or more of three things: writes a new screen
 * state, launches a coroutine task, or asks the view model to navigate. Most branches read the
 * current state once, copy it and write it back. The login, settings and norvevel branches go
 * through updateState instead, which retries a compare-and-set on the state flow until it lands.
 * contentOf finds content whether it is shown directly or under an overlay. Event subtypes a
 * branch does not list end in IllegalStateError.
 */
package app.events

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.core.presentation.navigation.VerifyCode
import ai.leonardo.leonardo.R
import alerts.CodeSubmitTask
import alerts.MessageStyle
import android.net.Uri
import androidx.lifecycle.viewModelScope
import base.Done
import base.IllegalStateError
import blueprintnav.BlueprintNavigation
import callbacks.SingleArgFunction
import chains.ChainedReducer
import clipboard.ClipFilter
import coroutines.ChildTask
import coroutines.CoroutineLauncher
import devicekeys.DeviceKeyRejected
import dialogs.DeleteDialog
import dialogs.InUseDialog
import app.generation.ui2.EditorEvent
import editor.EditorViewModel
import errors.ServerError
import flow.StateCell
import forms.EmptyInputText
import app.core2.ResourceText
import forms.SnackbarMessage
import forms.Validators
import gallery.GalleryEvent
import gallery.GalleryViewModel
import elmenia.AlternatePickerClicked
import elmenia.DeleteDialogDismissed
import elmenia.DismissPicker
import elmenia.GenerationChosen
import elmenia.GenerationClicked
import elmenia.GenerationDeleteConfirmed
import elmenia.GenerationDeleteRequested
import elmenia.ElmeNiaContent
import elmenia.ElmeNiaEvent
import elmenia.ElmeNiaViewModel
import elmenia.InUseDialogDismissed
import elmenia.OpenAlternatePicker
import elmenia.PickerDismissed
import elmenia.PickerErrorDismissed
import elmenia.PickerPageRequested
import elmenia.PickerRefreshRequested
import elmenia.PickerTabSelected
import geometry.PackedPoint
import helpers.Helpers
import home.HomeEvent
import app.home.ui.HomeViewModel
import imagepicker.ActiveDialogDismissed
import imagepicker.DeleteDialogClosed
import imagepicker.GeneratedImageChosen
import imagepicker.GeneratedVideoChosen
import imagepicker.GenerationLibraryRequested
import imagepicker.ImageMedia
import imagepicker.ImagePasteRequested
import imagepicker.ImagePickedFromGallery
import imagepicker.ImagePickerEvent
import imagepicker.ImagePickerViewModel
import imagepicker.InUseDialogClosed
import imagepicker.LibraryImageChosen
import imagepicker.LibrarySheet
import imagepicker.LibrarySheetRequested
import imagepicker.LibraryVideoChosen
import imagepicker.OpenGenerationLibrary
import imagepicker.OpenUploadsLibrary
import imagepicker.OpenVideoReference
import imagepicker.PermissionDialogDismissed
import imagepicker.PhotoCaptured
import imagepicker.RecordVideoClicked
import imagepicker.SettingsDialogDismissed
import imagepicker.TakePhotoClicked
import imagepicker.UploadDeleteConfirmed
import imagepicker.UploadDeleteRequested
import imagepicker.UploadRemoveRequested
import imagepicker.UploadsLibraryRequested
import imagepicker.VideoMedia
import imagepicker.VideoPasteRequested
import imagepicker.VideoPickedFromGallery
import imagepicker.VideoRecorded
import imagepicker.VideoReferenceRequested
import app.imagesource.ImageSourceEvent
import app.imagesource.ImageSourcePickerViewModel
import itemreducers.ItemPreviewReducer
import jobs.ViewModelJob
import kotlin.coroutines.Continuation
import launching.ScopeLauncher
import listeners.ListenerHost
import listutil.ListHelpers
import login.LoginBackClicked
import login.LoginEmailChanged
import login.LoginErrorDismissed
import login.LoginField
import login.LoginFieldFocused
import login.LoginFormState
import login.LoginLoadingState
import login.LoginNavigateBack
import login.LoginPasswordChanged
import login.LoginPasswordVisibilityToggled
import login.LoginSubmitted
import app.navigation4.SignUpEvent
import app.coroutines2.ViewModelStateHolder
import loginwork.LoginTask
import mainnav.BottomBarNavigator
import media.MediaItem
import config.ImageFormat
import mime.VideoFormat
import nodelocals.NodeLocals
import paging.PageLoadTask
import pickeranalytics.PickerVariant
import pickeranalytics.ReferenceSourceEvent
import presets.PresetCommand
import previewitems.PreviewItem
import previews.PreviewNode
import previews.PreviewTask
import prompting.PromptViewModel
import purchases.PurchaseEvent
import purchases.PurchaseType
import reducers.ContentReducer
import fenvelia.CapturedMediaAdded
import fenvelia.DetailsDismissed
import fenvelia.DetailsRequested
import fenvelia.FilterChanged
import fenvelia.InfoClosed
import fenvelia.InfoOpened
import fenvelia.ItemClicked
import fenvelia.ItemDeleteConfirmed
import fenvelia.ItemLongPressed
import fenvelia.ItemPreviewRequested
import fenvelia.ItemSelectionReducer
import fenvelia.ItemUnavailable
import fenvelia.MediaPicked
import fenvelia.MessageDismissed
import fenvelia.PendingSourceResumed
import fenvelia.PickerReducer
import fenvelia.PickerReset
import fenvelia.FenveLiaClosed
import fenvelia.FenveLiaEvent
import fenvelia.FenveLiaLoading
import fenvelia.FenveLiaOpened
import app.filter.FenveLiaViewModel
import fenvelia.ReferenceSection
import fenvelia.ReferenceSource
import fenvelia.RestrictionDismissed
import fenvelia.ResumeSourceTask
import fenvelia.SectionEndReached
import fenvelia.SectionReducer
import fenvelia.SectionRetryClicked
import fenvelia.SectionSelected
import fenvelia.SelectionConfirmed
import fenvelia.SelectionModeExited
import fenvelia.SheetDismissed
import fenvelia.ShowVideoReference
import fenvelia.SourceClicked
import fenvelia.SourceRequestReducer
import fenvelia.VideoReferenceClicked
import fenvelia.VideoReferenceDismissed
import resources.ClipboardReader
import resources.FormattedText
import resources.TabNavigationOptions
import results.CommandHandler
import results.UpgradeRequired
import routes.BlueprintsRoute
import routes.BottomTab
import routes.GenerateFormRoute
import routes.GenerateRoute
import routes.GenerationResultRoute
import routes.HomeRoute
import routes.MoreRoute
import routes.ProfileRoute
import routes.ReferenceTarget
import routes.SubscriptionSource
import settings.FallbackTask
import settings.RefreshTask
import settings.SettingsEditFinished
import settings.SettingsEditingState
import settings.SettingsEvent
import settings.SettingsMessageDismissed
import settings.SettingsMessageShown
import settings.SettingsRefresh
import settings.SettingsState
import settings.SettingsToggleChanged
import settings.SettingsValueChanged
import settings.SettingsValueSaved
import settings.SettingsViewModel
import settings.SettingsViewState
import settings.ValueTask
import settingsstore.SettingsUpdater
import signin.SignInBackClicked
import signin.SignInEmailChanged
import signin.SignInErrorDismissed
import signin.SignInEvent
import signin.SignInField
import signin.SignInFieldFocused
import signin.SignInFormState
import signin.SignInLoadingState
import signin.SignInNavigateBack
import signin.SignInPasswordChanged
import signin.SignInPasswordVisibilityToggled
import signin.SignInState
import signin.SignInSubmitted
import signin.SignInViewModel
import signup.SignUpAction
import signup.SignUpBackClicked
import signup.SignUpErrorDismissed
import signup.SignUpFormState
import signup.SignUpLoadingState
import signup.SignUpNavigateBack
import app.navigation4.SignUpState
import signup.SignUpSubmitted
import app.signup.SignUpViewModel
import sources.SourceJob
import statehandling.ResultHandler
import submit.SubmitTask
import tabanalytics.AnalyticsTab
import tapconfig.TapHandler
import tapconfig.TapHandlers
import tapjobs.TapTask
import taps.TapCallback
import taps.TapNode
import tasks.ConfigSelectionReducer
import tasks.FailureHandler
import text.TextChecks
import text.TextSearch
import textprocessing.TextProcessor
import timber.log.Timber
import toggles.ToggleTask
import upload.BackAction
import upload.ExitAction
import upload.UploadDismissed
import app.moderation.UploadViewModel
import app.moderation.UploadViewModel2
import uploads.UploadTask
import upscaleanalytics.LockedFactorEvent
import upscaleoptions.FactorChanged
import upscaleoptions.ModelChanged
import upscaleoptions.StrengthChanged
import upscaleoptions.StyleChanged
import norvevel.CloseNorvevel
import norvevel.FactorSelected
import norvevel.ModelSelected
import norvevel.OpenSubscriptionPlans
import norvevel.StrengthSelected
import norvevel.StyleSelected
import norvevel.UpscaleClicked
import norvevel.UpscaleFailureHandler
import norvevel.NorvevelCloseClicked
import norvevel.NorvevelContent
import norvevel.NorvevelEvent
import norvevel.NorvevelNoticeDismissed
import app.generator.NorvevelViewModel
import norvevel.UpsellConfirmed
import norvevel.UpsellDismissed
import upsell.UpsellTarget
import uris.UriFormatter
import verifycode.CloseVerification
import verifycode.CodeChanged
import verifycode.CodeFieldFocused
import verifycode.CodeResent
import verifycode.CodeSubmitted
import verifycode.LeaveDialogDismissed
import verifycode.NavigateBackFromVerification
import verifycode.NoticeDismissed
import verifycode.ResendCodeClicked
import verifycode.VerifyBackClicked
import verifycode.VerifyCloseClicked
import verifycode.VerifyCodeEvent
import verifycode.VerifyCodeField
import verifycode.VerifyCodeFormState
import verifycode.VerifyCodeLoadingState
import verifycode.VerifyCodeState
import app.navigation5.VerifyCodeViewModel
import viewstate.BaseViewModel
import viewstate.ContentState
import viewstate.OverlayState
import viewstate.ViewState

/**
 * Function reference that forwards its argument to the receiver's handler chosen by [switchId].
 */
class ViewModelEventAdapter(
    parameterCount: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    fieldName: String,
    kind: Int,
    @JvmField val switchId: Int
) : kotlin.jvm.internal.i_2(parameterCount, kind, owner, receiver, name, fieldName), SingleArgFunction {

    /**
     * The switchId decides both casts, so pairing an id with the wrong receiver or argument type
     * fails with ClassCastException at the first cast. Any id not listed, including negative ones,
     * falls through to the last branch, which behaves exactly like 28. Branches 0, 10, 12, 13, 21,
     * 26 and 28 return whatever their callee returns. Every other branch returns Done.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {

        // p1 must be a Number. toInt truncates toward zero, so a Double of 2.7 becomes 2 and -2.7
        // becomes -2.
        0 -> {
            val value = (p1 as Number).toInt()
            (receiver as Owned).withOwner(value)
        }

        // Sign-in screen. Events that edit the form only act when the current state is exactly a
        // SignInFormState. While a SignInLoadingState is shown, form is null and those events are
        // dropped without any error.
        1 -> {
            val event = p1 as SignInEvent
            val viewModel = receiver as SignInViewModel
            val state = viewModel.state
            // The safe-cast yields null for any other state, which is how every "if (form !=
            // null)" below ignores input during a submit.
            val form = state.current() as? SignInFormState
            when (event) {
                is SignInEmailChanged -> if (form != null) {
                    // Typing clears generalError, so a message left by an earlier submit
                    // disappears as soon as the user edits either field.
                    state.setState(form.copy(emailField = form.emailField.withText(event.text), generalError = null))
                }
                is SignInPasswordChanged -> if (form != null) {
                    state.setState(form.copy(passwordField = form.passwordField.withText(event.text), generalError = null))
                }
                // A bare object match, not a type check, so only the shared
                // SignInPasswordVisibilityToggled instance reaches this case.
                SignInPasswordVisibilityToggled -> if (form != null) {
                    state.setState(form.copy(passwordField = form.passwordField.toggleVisibility()))
                }
                is SignInFieldFocused -> if (form != null) {
                    // Focus flags are exclusive: only the field named by the event ends up
                    // focused. A field value matching neither Email nor Password clears both
                    // flags.
                    val field = event.field
                    state.setState(
                        form.copy(
                            emailField = form.emailField.copy(isFocused = field == SignInField.Email),
                            passwordField = form.passwordField.copy(isFocused = field == SignInField.Password)
                        )
                    )
                }
                is SignInSubmitted -> if (form != null) {
                    // Validation runs on the text carried by the event, not on the text stored in
                    // the form fields.
                    val emailValid = Validators.isValidEmail(event.email)
                    val passwordValid = Validators.isValidPassword(event.password)
                    val emailError = if (emailValid) null else ResourceText(R.string.error_invalid_email)
                    val passwordError = if (passwordValid) null else ResourceText(R.string.error_invalid_password)
                    // Both errors are written in one copy. A field that is now valid gets its old
                    // error replaced by null, and an invalid one shows its resource message.
                    state.setState(
                        form.copy(
                            emailField = form.emailField.copy(error = emailError),
                            passwordField = form.passwordField.copy(error = passwordError)
                        )
                    )
                    // Only when both checks pass does the screen move to loading and start the
                    // network task. Otherwise the errors just written are the whole result.
                    if (emailValid && passwordValid) {
                        // Re-reads the holder after the write above, so the loading state wraps
                        // the form that carries the fresh error values rather than the one
                        // captured at the top. The cast throws if the holder holds something that
                        // is not a SignInState.
                        val latest = state.current() as SignInState
                        if (latest is SignInFormState) {
                            state.setState(SignInLoadingState(latest))
                        }
                        // The task is launched on viewModelScope, so it is cancelled with that
                        // scope when the view model is cleared. It receives the form captured
                        // before validation.
                        ScopeLauncher.launchIn(viewModel.viewModelScope, null, SubmitTask(viewModel, event, form, null, 10))
                    }
                }
                // Only generalError is cleared; per-field errors stay until the next submit or
                // edit.
                SignInErrorDismissed -> if (form != null) {
                    state.setState(form.copy(generalError = null))
                }
                // Back is ignored while loading, so the user cannot leave the screen during a
                // submit.
                SignInBackClicked -> if (state.current() !is SignInLoadingState) {
                    viewModel.navigate(SignInNavigateBack)
                }
                else -> throw IllegalStateError()
            }
            // Reached for every handled event, including those ignored because form was null.
            Done
        }

        // Settings screen. Unlike sign-in, no current-state check guards this branch. Saving,
        // changing, refreshing and toggling all hand off to tasks launched on the view model, and
        // only message and edit-mode changes touch the state here.
        2 -> {
            val event = p1 as SettingsEvent
            val viewModel = receiver as SettingsViewModel
            val state = viewModel.state
            when (event) {
                is SettingsValueSaved -> ViewModelLaunch.launch(viewModel, ValueTask(viewModel, event.value, null, 1))
                is SettingsValueChanged -> ViewModelLaunch.launch(viewModel, ValueTask(viewModel, event.value, null, 0))
                // Refresh takes no event data; the task reads what it needs from the view model.
                SettingsRefresh -> ViewModelLaunch.launch(viewModel, RefreshTask(viewModel, null, 4))
                // updateState only acts when the state, or the content under an overlay, is a
                // SettingsState. Any other state is written back unchanged, so the dismissal is a
                // no-op then.
                SettingsMessageDismissed -> updateState<SettingsState>(state.flow) { it.copy(message = null) }
                is SettingsToggleChanged -> ViewModelLaunch.launch(viewModel, ToggleTask(event.enabled, viewModel, null, 8))
                is SettingsMessageShown -> {
                    // The transform lambda may run more than once when the compare-and-set
                    // retries, so it only copies from its input and this captured value.
                    val message = event.message
                    updateState<SettingsState>(state.flow) { it.copy(message = message) }
                }
                // Leaving edit mode rebuilds a view state from the edited draft. A state that is
                // not a SettingsEditingState is returned as-is, so finishing an edit that never
                // started changes nothing.
                SettingsEditFinished -> updateState<SettingsState>(state.flow) { settingsState ->
                    if (settingsState is SettingsEditingState) {
                        // profile may be null, in which case the new view state gets null details.
                        SettingsViewState(4, settingsState.draft, viewModel.profile?.details, viewModel.options)
                    } else {
                        // Returning the same instance makes the compare-and-set write the value it
                        // read, which ends the retry loop at once.
                        settingsState
                    }
                }
                else -> throw IllegalStateError()
            }
            Done
        }

        // Image and video picker. Everything below runs only when currentState() is non-null;
        // otherwise the event is dropped and the branch still returns Done.
        3 -> {
            val event = p1 as ImagePickerEvent
            val viewModel = receiver as ImagePickerViewModel
            val clipboard = viewModel.clipboard
            val state = viewModel.state
            // current is the snapshot every dialog and sheet copy below starts from, so those
            // writes replace only the one field they name.
            val current = viewModel.currentState()
            if (current != null) {
                when (event) {
                    is ImagePasteRequested -> {
                        // Image paste looks in two places. The first is the primary clip's first
                        // item, when it is a content URI whose MIME type ImageFormat accepts. The
                        // second is text read through ClipboardReader. A URI found in the first
                        // place wins over text found in the second.
                        val manager = clipboard.manager
                        val context = clipboard.context
                        val primaryClip = manager.primaryClip
                        var uriString: String? = null
                        // An empty clip skips getItemAt(0), whose index would be out of range. A
                        // null clip enters the block but fails the inner null check, so uriString
                        // stays null.
                        if (primaryClip == null || primaryClip.itemCount != 0) {
                            val contentResolver = context.contentResolver
                            if (primaryClip != null) {
                                val uri = primaryClip.getItemAt(0).uri
                                if (uri != null) {
                                    // getType returns null for a URI the resolver cannot type, and
                                    // that null goes to ImageFormat.isImage.
                                    val type = contentResolver.getType(uri)
                                    if (ImageFormat.isImage(type)) {
                                        uriString = uri.toString()
                                    }
                                }
                            }
                        }
                        // Text is read even when a URI was found; it is only used when uriString
                        // is still null.
                        val urlString = ClipboardReader.readText(clipboard.manager, ClipFilter(1))
                        if (uriString != null) {
                            Timber.a.i("Image pasted from clipboard uriString: $uriString")
                            viewModel.onImageSelected(uriString, event.forReference)
                        } else if (urlString != null) {
                            Timber.a.i("Image pasted from clipboard urlString: $urlString")
                            viewModel.onImageSelected(urlString, event.forReference)
                        } else {
                            // With neither a URI nor text, the user sees a snackbar, but only if a
                            // listener is attached. With no listener the paste fails silently.
                            val listener = viewModel.listener
                            if (listener != null) {
                                val text = FormattedText(R.string.image_picker_paste_error, Helpers.listOfArgs())
                                listener.showMessage(SnackbarMessage(MessageStyle(null), text))
                            }
                        }
                    }
                    is VideoPasteRequested -> if (viewModel.videoBusy.get()) {
                        state.setState(current.copy(activeDialog = ImagePickerViewModel.busyDialog))
                    } else {
                        val forReference = event.forReference
                        val manager = clipboard.manager
                        val context = clipboard.context
                        val primaryClip = manager.primaryClip
                        var uriString: String? = null
                        // Same empty-clip guard as the image path, with VideoFormat deciding
                        // whether the URI's MIME type is accepted.
                        if (primaryClip == null || primaryClip.itemCount != 0) {
                            val contentResolver = context.contentResolver
                            if (primaryClip != null) {
                                val uri = primaryClip.getItemAt(0).uri
                                if (uri != null && VideoFormat.isVideo(contentResolver.getType(uri))) {
                                    uriString = uri.toString()
                                }
                            }
                        }
                        // Read with a different ClipFilter value than the image path uses; the
                        // text found here is only used when no video URI was found.
                        val urlString = ClipboardReader.readText(clipboard.manager, ClipFilter(0))
                        if (uriString != null) {
                            Timber.a.a("Video pasted from clipboard uriString: $uriString")
                            viewModel.onVideoSelected(uriString, forReference)
                        } else if (urlString != null) {
                            Timber.a.a("Video pasted from clipboard urlString: $urlString")
                            // Text from the clipboard goes in as a MediaItem with no id and the
                            // generated flag false. A URI instead goes in as a plain string
                            // through onVideoSelected.
                            viewModel.onVideoItemSelected(MediaItem(urlString, null, false, null), forReference)
                        } else {
                            val listener = viewModel.listener
                            if (listener != null) {
                                val text = FormattedText(R.string.video_picker_paste_error, Helpers.listOfArgs())
                                listener.showMessage(SnackbarMessage(MessageStyle(null), text))
                            }
                        }
                    }
                    is PhotoCaptured -> {
                        // Camera results carry a non-null URI, so unlike the gallery cases there
                        // is no null check.
                        val logger = Timber.a
                        val uri = event.uri
                        logger.i("Image captured from camera: $uri")
                        val forReference = event.forReference
                        val uriString = uri.toString()
                        viewModel.onImageSelected(uriString, forReference)
                    }
                    is ImagePickedFromGallery -> {
                        // A null URI from the gallery is ignored without a message or log entry.
                        val uri = event.uri
                        if (uri != null) {
                            Timber.a.i("Image selected from gallery: $uri")
                            val forReference = event.forReference
                            val uriString = uri.toString()
                            viewModel.onImageSelected(uriString, forReference)
                        }
                    }
                    is VideoPickedFromGallery -> {
                        // Same null handling as the image gallery case, but the URI goes to
                        // onVideoSelected.
                        val uri = event.uri
                        if (uri != null) {
                            Timber.a.a("Video selected from gallery: $uri")
                            val forReference = event.forReference
                            val uriString = uri.toString()
                            viewModel.onVideoSelected(uriString, forReference)
                        }
                    }
                    is VideoRecorded -> {
                        val logger = Timber.a
                        val uri = event.uri
                        logger.a("Video recorded from camera: $uri")
                        val forReference = event.forReference
                        val uriString = uri.toString()
                        viewModel.onVideoSelected(uriString, forReference)
                    }
                    GenerationLibraryRequested -> {
                        // The library mode follows the picker's media kind. Any kind other than
                        // VideoMedia or ImageMedia throws.
                        val mode = when (viewModel.mediaKind) {
                            VideoMedia -> ElmeNiaMode.Video
                            ImageMedia -> ElmeNiaMode.Image
                            else -> throw IllegalStateError()
                        }
                        viewModel.navigate(OpenGenerationLibrary(mode, viewModel.pickerConfig))
                    }
                    is GeneratedImageChosen -> {
                        // Sheets are dismissed before the selection is handed on. The image URL is
                        // parsed and passed through UriFormatter, and the item is marked generated
                        // with its id.
                        viewModel.dismissSheets()
                        val image = event.image
                        viewModel.onGeneratedImageSelected(
                            MediaItem(UriFormatter.format(Uri.parse(image.url)), image.id, true, null),
                            event.forReference
                        )
                    }
                    is GeneratedVideoChosen -> {
                        // Unlike generated images, the video URL is used as given, without
                        // UriFormatter.
                        viewModel.dismissSheets()
                        val video = event.video
                        viewModel.onVideoItemSelected(MediaItem(video.url, video.id, true, null), event.forReference)
                    }
                    is LibrarySheetRequested -> {
                        // The sheet is set in state first, then onLibraryOpened is told.
                        state.setState(current.copy(sheet = LibrarySheet))
                        viewModel.onLibraryOpened()
                    }
                    UploadsLibraryRequested -> {
                        // Same mode mapping as for the generation library, and it throws for any
                        // other media kind.
                        val mode = when (viewModel.mediaKind) {
                            VideoMedia -> ElmeNiaMode.Video
                            ImageMedia -> ElmeNiaMode.Image
                            else -> throw IllegalStateError()
                        }
                        viewModel.navigate(OpenUploadsLibrary(mode))
                    }
                    is UploadDeleteRequested -> {
                        // An upload still in use, according to the listener, gets the in-use
                        // dialog instead of the delete dialog. With no listener attached it goes
                        // straight to the delete dialog.
                        val id = event.upload.id
                        val listener = viewModel.listener
                        if (listener != null && listener.isInUse(id)) {
                            state.setState(current.copy(inUseDialog = InUseDialog()))
                        } else {
                            state.setState(current.copy(deleteDialog = DeleteDialog(id)))
                        }
                    }
                    is UploadRemoveRequested -> {
                        val id = event.upload.id
                        // Remove skips the in-use check and always asks for confirmation through
                        // the delete dialog.
                        state.setState(current.copy(deleteDialog = DeleteDialog(id)))
                    }
                    is UploadDeleteConfirmed -> {
                        val id = event.id
                        // The delete runs with a failure handler that also receives the id, so a
                        // failure can be tied back to that upload.
                        ViewModelLaunch.launchCatching(viewModel, UploadTask(viewModel, id, null, 24), FailureHandler(viewModel, id, null, 14))
                    }
                    // Closing either dialog clears only its own field, leaving the other dialog
                    // and any sheet as they were.
                    DeleteDialogClosed -> state.setState(current.copy(deleteDialog = null))
                    InUseDialogClosed -> state.setState(current.copy(inUseDialog = null))
                    is LibraryImageChosen -> {
                        val forReference = event.forReference
                        val item = event.item
                        // A null item is ignored. Generated images take the generated path; others
                        // are logged and passed as plain items.
                        if (item != null) {
                            viewModel.dismissSheets()
                            if (item.isGenerated) {
                                viewModel.onGeneratedImageSelected(item, forReference)
                            } else {
                                Timber.a.i("Image selected from generations: ${item.url}")
                                viewModel.onImageItemSelected(item, forReference)
                            }
                        }
                    }
                    is LibraryVideoChosen -> {
                        val item = event.item
                        // A null item is ignored. Unlike the image case, sheets are not dismissed
                        // here.
                        if (item != null) {
                            viewModel.onVideoItemSelected(item, event.forReference)
                        }
                    }
                    // Both capture buttons go through the same startCapture entry, told apart only
                    // by the integer passed.
                    RecordVideoClicked -> ImagePickerViewModel.startCapture(viewModel, 2)
                    TakePhotoClicked -> ImagePickerViewModel.startCapture(viewModel, 1)
                    PermissionDialogDismissed -> state.setState(current.copy(showPermissionDialog = false))
                    SettingsDialogDismissed -> state.setState(current.copy(showSettingsDialog = false))
                    ActiveDialogDismissed -> state.setState(current.copy(activeDialog = null))
                    // The active dialog is cleared before navigating, so it is not still showing
                    // when the picker comes back into view.
                    VideoReferenceRequested -> {
                        state.setState(current.copy(activeDialog = null))
                        viewModel.navigate(OpenVideoReference(ReferenceTarget.VideoReference))
                    }
                    else -> throw IllegalStateError()
                }
            }
            // Returned whether or not currentState() was null.
            Done
        }

        // Gallery, image-source, home and editor branches simply hand the typed event to their
        // view model.
        4 -> {
            (receiver as GalleryViewModel).onEvent(p1 as GalleryEvent)
            Done
        }

        5 -> {
            (receiver as ImageSourcePickerViewModel).handleEvent(p1 as ImageSourceEvent)
            Done
        }

        // Same as branch 5.
        6 -> {
            (receiver as ImageSourcePickerViewModel).handleEvent(p1 as ImageSourceEvent)
            Done
        }

        // Same as branch 5.
        7 -> {
            (receiver as ImageSourcePickerViewModel).handleEvent(p1 as ImageSourceEvent)
            Done
        }

        8 -> {
            // p1 may be null, in which case the task is cancelled with a null cause.
            val cause = p1 as Throwable?
            (receiver as ChildTask).cancel(cause)
            Done
        }

        9 -> handleLoginAction(p1)

        // The continuation is handed over and whatever handleStateToResult returns becomes the
        // result of invoke.
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val continuation = p1 as Continuation<Any?>
            (receiver as ResultHandler).handleStateToResult(continuation)
        }

        // Sign-up screen, following the same form-or-null pattern as sign-in but with no field
        // validation here.
        11 -> {
            val event = p1 as SignUpAction
            val viewModel = receiver as SignUpViewModel
            val state = viewModel.state
            val form = state.current() as? SignUpFormState
            when (event) {
                // Unlike sign-in and verification, back navigates even while loading.
                SignUpBackClicked -> viewModel.navigate(SignUpNavigateBack)
                is SignUpSubmitted -> if (form != null) {
                    // Re-read and cast as in sign-in; the cast throws for a state that is not a
                    // SignUpState.
                    val latest = state.current() as SignUpState
                    if (latest is SignUpFormState) {
                        state.setState(SignUpLoadingState(latest))
                    }
                    // The task gets the form captured at the top; the loading state only changes
                    // what is shown.
                    ScopeLauncher.launchIn(viewModel.viewModelScope, null, SubmitTask(viewModel, event, form, null, 17))
                }
                SignUpErrorDismissed -> if (form != null) {
                    state.setState(form.copy(errorMessage = null))
                }
                else -> throw IllegalStateError()
            }
            Done
        }

        // Both preset branches return the handler's own result rather than Done.
        12 -> (receiver as CommandHandler).handle(p1 as PresetCommand)

        13 -> (receiver as PromptViewModel).handle(p1 as PresetCommand)

        14 -> {
            // Bottom bar. A tap counts as a reselect when the tab derived from the current
            // back-stack entry equals the tapped one. Reselects are only tracked in analytics;
            // navigation still happens.
            val tab = p1 as BottomTab
            val navigator = receiver as BottomBarNavigator
            val isLoggedIn = navigator.isLoggedIn
            val tabAnalytics = navigator.tabAnalytics
            val navController = navigator.navController
            val backStack = navController.backStack
            // The back stack is asked for its current entry twice, once for the destination and
            // once for its saved state.
            val destination = backStack.currentEntry()?.destination
            val savedState = backStack.currentEntry()?.savedState()
            val isReselected = BottomTab.fromDestination(destination, savedState) == tab
            // One set of navigation options is built and shared by whichever tab below navigates.
            val options = TabNavigationOptions.create(navController)
            when (tab) {
                BottomTab.HOME -> {
                    if (isReselected) {
                        tabAnalytics.trackReselect(AnalyticsTab.HOME)
                    }
                    navController.navigate(HomeRoute, options)
                }
                // Logged-out users are sent to login with the tab's route as the target, and no
                // reselect is tracked for them.
                BottomTab.BLUEPRINTS -> if (isLoggedIn) {
                    if (isReselected) {
                        tabAnalytics.trackReselect(AnalyticsTab.BLUEPRINTS)
                    }
                    BlueprintNavigation.openBlueprints(navController, options)
                } else {
                    navigator.requireLogin(BlueprintsRoute)
                }
                // Generate does nothing further when the current destination already has the
                // generate-form or generation-result route. It only navigates to GenerateRoute
                // from anywhere else, or when no destination is known.
                BottomTab.GENERATE -> if (isLoggedIn) {
                    if (isReselected) {
                        tabAnalytics.trackReselect(AnalyticsTab.GENERATE)
                    }
                    // Already on a generation screen: stay there
                    val shown = backStack.currentDestination()
                    if (shown == null || !Helpers.hasRoute(shown, GenerateFormRoute::class)) {
                        val latest = backStack.currentDestination()
                        // currentDestination is read again here rather than reusing shown.
                        if (latest == null || !Helpers.hasRoute(latest, GenerationResultRoute::class)) {
                            navController.navigate(GenerateRoute, options)
                        }
                    }
                } else {
                    navigator.requireLogin(GenerateRoute)
                }
                BottomTab.PROFILE -> if (isLoggedIn) {
                    if (isReselected) {
                        // The profile tab is reported to analytics as LIBRARY.
                        tabAnalytics.trackReselect(AnalyticsTab.LIBRARY)
                    }
                    navController.navigate(ProfileRoute(), options)
                } else {
                    navigator.requireLogin(ProfileRoute())
                }
                // More needs no login and never records a reselect.
                BottomTab.MORE -> navController.navigate(MoreRoute, options)
                else -> throw IllegalStateError()
            }
            Done
        }

        15 -> {
            // Code verification screen, again acting only on a VerifyCodeFormState for form
            // events.
            val event = p1 as VerifyCodeEvent
            val viewModel = receiver as VerifyCodeViewModel
            val state = viewModel.state
            val form = state.current() as? VerifyCodeFormState
            when (event) {
                is CodeChanged -> if (form != null) {
                    val codeField = form.codeField
                    // An empty-input error clears as soon as the new code is not blank; any other
                    // error stays while typing. For example, an EmptyInputText error plus typed
                    // "4" gives null, while "" or "  " keeps it.
                    val error = if (codeField.error is EmptyInputText && !TextChecks.isBlank(event.code)) null else codeField.error
                    // Any notice is cleared on every edit.
                    state.setState(form.copy(codeField = form.codeField.copy(text = event.code, error = error), notice = null))
                }
                is CodeFieldFocused -> if (form != null) {
                    state.setState(form.copy(codeField = form.codeField.copy(isFocused = event.field == VerifyCodeField.Code)))
                }
                ResendCodeClicked -> if (form != null) {
                    // The resend effect is sent before the state switches to loading.
                    viewModel.sendEffect(CodeResent)
                    // Re-read after sendEffect; the cast throws for a state that is not a
                    // VerifyCodeState.
                    val latest = state.current() as VerifyCodeState
                    if (latest is VerifyCodeFormState) {
                        state.setState(VerifyCodeLoadingState(latest))
                    }
                    // The resend job gets the form captured at the top.
                    ScopeLauncher.launchIn(viewModel.viewModelScope, null, ViewModelJob(viewModel, form, null, 7))
                }
                is CodeSubmitted -> if (form != null) {
                    // A blank code only sets the empty-code error and starts nothing.
                    if (TextChecks.isBlank(event.code)) {
                        state.setState(
                            form.copy(codeField = form.codeField.copy(error = ResourceText(R.string.error_empty_code)))
                        )
                    } else {
                        // Focus is dropped first, so the loading state below wraps an unfocused
                        // form.
                        state.setState(form.copy(codeField = form.codeField.copy(isFocused = false)))
                        val latest = state.current() as VerifyCodeState
                        if (latest is VerifyCodeFormState) {
                            state.setState(VerifyCodeLoadingState(latest))
                        }
                        // The submit task gets both the event and the form captured at the top,
                        // which still has the old focus flag.
                        ScopeLauncher.launchIn(viewModel.viewModelScope, null, CodeSubmitTask(viewModel, event, form, null, 25))
                    }
                }
                is NoticeDismissed -> if (form != null) {
                    state.setState(form.copy(notice = null))
                }
                VerifyCloseClicked -> if (form != null) {
                    // From sign-up, closing asks for confirmation through the leave dialog. From
                    // password reset it closes at once. Any other origin throws.
                    when (viewModel.origin) {
                        VerifyCode.VerifyCodeOrigin.SignUp -> state.setState(form.copy(showLeaveDialog = true))
                        VerifyCode.VerifyCodeOrigin.ResetPassword -> viewModel.navigate(CloseVerification)
                        else -> throw IllegalStateError()
                    }
                }
                LeaveDialogDismissed -> if (form != null) {
                    // Dismissing only hides the dialog; nothing is navigated.
                    state.setState(form.copy(showLeaveDialog = false))
                }
                // Back is ignored while loading, as on sign-in.
                VerifyBackClicked -> if (state.current() !is VerifyCodeLoadingState) {
                    viewModel.navigate(NavigateBackFromVerification)
                }
                else -> throw IllegalStateError()
            }
            Done
        }

        16 -> handlePickerAction(p1)

        17 -> handleUploadAction(p1)

        18 -> {
            (receiver as HomeViewModel).onEvent(p1 as HomeEvent)
            Done
        }

        19 -> {
            // The tap position stays in its packed form and is passed on to the task and callback
            // as is.
            val position = (p1 as PackedPoint).packedValue
            val node = receiver as TapNode
            // With no TapHandler provided through the node locals, the tap is ignored.
            val handler = NodeLocals.currentValue(node, TapHandlers.local) as TapHandler?
            if (handler != null) {
                val callback = TapCallback(node, position)
                // The tap work runs in a coroutine on the node's own scope, which gets the handler
                // and a callback bound to the same node and position.
                CoroutineLauncher.launch(node.nodeScope(), null, null, TapTask(node, position, handler, callback, null), 3)
            }
            Done
        }

        20 -> {
            (receiver as ListenerHost).registry.add(p1 as SingleArgFunction)
            Done
        }

        21 -> {
            val error = p1 as ServerError
            // Only a message containing the device-key rejection text maps to DeviceKeyRejected;
            // it is logged first. Every other server error returns null. For example, a message
            // with that phrase in the middle still matches.
            val message = error.message
            var result: Any? = null
            if (TextSearch.contains(message, "Device key registration rejected", true)) {
                Timber.a.a("The backend rejected the device key: %s", message)
                result = DeviceKeyRejected(null)
            }
            result
        }

        22 -> {
            val action = p1 as UploadDismissed
            // Upload screen dismissal. UploadDismissed is compared by equality after the cast, and
            // anything unequal throws before navigation.
            val viewModel: BaseViewModel = receiver as UploadViewModel
            if (action != UploadDismissed) {
                throw IllegalStateError()
            }
            // Goes back with BackAction; branch 23 handles the same action for a different view
            // model with ExitAction.
            viewModel.navigate(BackAction)
            Done
        }

        // Handles UploadDismissed for UploadViewModel2 by navigating with ExitAction.
        23 -> handleVisibilityChange(p1)

        // Handles norvevel events: option changes, upscaling, closing and upsell prompts.
        24 -> forwardToDelegate(p1)

        25 -> {
            (receiver as EditorViewModel).handleEvent(p1 as EditorEvent)
            Done
        }

        // Same dispatch as branch 13, written as a separate method.
        26 -> forwardPresetCommand(p1)

        // Starts or stops the node's previews depending on the Boolean passed.
        27 -> onPreviewActiveChanged(p1)

        // The final else does the same as this branch, so every id from 28 upward ends here.
        28 -> (receiver as TextProcessor).process(p1 as String)

        else -> (receiver as TextProcessor).process(p1 as String)
    }

    private fun handleLoginAction(event: Any?): Any {
        // The event is cast to SignUpEvent, but the cases handled are the Login subtypes. Field
        // edits go through updateState, so they also reach a LoginFormState that sits under an
        // overlay.
        val action = event as SignUpEvent
        val viewModel = receiver as ViewModelStateHolder
        val stateHolder = viewModel.stateHolder

        when (action) {
            is LoginEmailChanged -> updateState<LoginFormState>(stateHolder.flow) {
                // Clearing generalError on every keystroke hides a previous server error once the
                // user edits.
                it.copy(emailField = it.emailField.withText(action.text), generalError = null)
            }
            is LoginPasswordChanged -> updateState<LoginFormState>(stateHolder.flow) {
                it.copy(passwordField = it.passwordField.withText(action.text), generalError = null)
            }
            is LoginPasswordVisibilityToggled -> updateState<LoginFormState>(stateHolder.flow) {
                it.copy(passwordField = it.passwordField.toggleVisibility())
            }
            is LoginFieldFocused -> {
                val field = action.field
                // Exclusive focus as on sign-in; a field matching neither value clears both flags.
                updateState<LoginFormState>(stateHolder.flow) {
                    it.copy(
                        emailField = it.emailField.copy(isFocused = field == LoginField.Email),
                        passwordField = it.passwordField.copy(isFocused = field == LoginField.Password)
                    )
                }
            }
            is LoginSubmitted -> {
                val current = stateHolder.current()
                val flow = stateHolder.flow
                // contentOf finds the form even under an overlay, and canSubmit decides whether a
                // submit is accepted at all.
                val form = contentOf<LoginFormState>(current)
                if (form != null && form.canSubmit) {
                    // Validation uses the event's values, not the stored field text.
                    val emailValid = Validators.isValidEmail(action.email)
                    val passwordValid = Validators.isValidPassword(action.password)
                    val emailError = if (emailValid) null else ResourceText(R.string.error_invalid_email)
                    val passwordError = if (passwordValid) null else ResourceText(R.string.error_invalid_password)
                    // Writes both field errors at once, replacing old ones with null where the
                    // value is now valid.
                    updateState<LoginFormState>(flow) {
                        it.copy(
                            emailField = it.emailField.copy(error = emailError),
                            passwordField = it.passwordField.copy(error = passwordError)
                        )
                    }
                    if (emailValid && passwordValid) {
                        // On a valid submit, both fields lose focus before the loading overlay
                        // goes on.
                        updateState<LoginFormState>(flow) {
                            it.copy(
                                emailField = it.emailField.copy(isFocused = false),
                                passwordField = it.passwordField.copy(isFocused = false)
                            )
                        }
                        // Puts the form behind the loading overlay
                        do {
                            val expected = flow.value
                            var next = expected
                            val found = contentOf<LoginFormState>(expected)
                            if (found != null) {
                                val content = found as ContentState
                                // wrapped is true when the state is not the form itself, which
                                // only leads to withContent when that state is an OverlayState.
                                val wrapped = expected !is LoginFormState
                                next = if (wrapped && expected is OverlayState) expected.withContent(content) else content.toOverlay()
                            }
                        } while (!flow.compareAndSet(expected, next))
                        // The login task starts whether or not the overlay loop found a form.
                        ScopeLauncher.launchIn(viewModel.viewModelScope, null, LoginTask(viewModel, action, null))
                    }
                }
            }
            // Only generalError is cleared; field errors stay.
            LoginErrorDismissed -> updateState<LoginFormState>(stateHolder.flow) {
                it.copy(generalError = null)
            }
            // Back is ignored while a LoginLoadingState is current.
            LoginBackClicked -> if (stateHolder.current() !is LoginLoadingState) {
                viewModel.navigate(LoginNavigateBack)
            }
            else -> throw IllegalStateError()
        }
        return Done
    }

    private fun handlePickerAction(event: Any?): Any {
        // Generation picker. content is null unless the state is exactly ElmeNiaContent,
        // and most cases then do nothing.
        val action = event as ElmeNiaEvent
        val viewModel = receiver as ElmeNiaViewModel
        val mode = viewModel.mode
        val pageGate = viewModel.pageGate
        val state = viewModel.state
        val current = state.current()
        // progress stays null unless a clicked generation is found in the loaded items.
        var progress: Double? = null
        val content = current as? ElmeNiaContent

        when (action) {
            // Dismiss and the alternate picker only navigate; they never read state.
            PickerDismissed -> viewModel.navigate(DismissPicker)
            AlternatePickerClicked -> viewModel.navigate(OpenAlternatePicker)
            PickerErrorDismissed -> if (content != null) {
                state.setState(content.copy(errorMessage = null))
            }
            // Refresh and tab selection go to the view model whatever the current state is.
            PickerRefreshRequested -> viewModel.refresh()
            is PickerTabSelected -> viewModel.selectedTab = action.tab
            is PickerPageRequested -> if (content != null && pageGate.tryRequest(action.cursor)) {
                // The loaded count is passed as null when no item list exists yet. A FallbackTask
                // runs if the load throws.
                val loadedCount = content.items?.size
                val pageSize = pageGate.pageSize
                ViewModelLaunch.launchCatching(
                    viewModel,
                    PageLoadTask(viewModel, loadedCount, pageSize, true, null, 3),
                    FallbackTask(viewModel, null, 15)
                )
            }
            is GenerationClicked -> {
                val isVideo = mode == ElmeNiaMode.Video
                if (content != null) {
                    // The first item whose generation id matches supplies the progress value
                    // carried into the chosen MediaItem.
                    val item = content.items?.firstOrNull { it.generation.id == action.id }
                    if (item != null) {
                        progress = item.progress
                    }
                }
                // Video URLs pass through unchanged; image URLs are parsed and rewritten by
                // UriFormatter.
                val url = if (isVideo) action.url else UriFormatter.format(Uri.parse(action.url))
                viewModel.navigate(GenerationChosen(MediaItem(url, action.id, true, progress)))
            }
            is GenerationDeleteRequested -> if (content != null) {
                val id = action.id
                // In image mode, a generation used as a reference by any style preset gets the
                // in-use dialog and returns early, so no delete dialog is shown.
                if (mode == ElmeNiaMode.Image &&
                    viewModel.settingsRepository.settings.stylePresets.any { it.referenceId == id }
                ) {
                    state.setState(content.copy(inUseDialog = InUseDialog()))
                    return Done
                }
                // Anything else, including every video, goes straight to delete confirmation.
                state.setState(content.copy(deleteDialog = DeleteDialog(id)))
            }
            is GenerationDeleteConfirmed -> if (content != null) {
                val id = action.id
                // The delete job and its failure handler both receive the id.
                ViewModelLaunch.launchCatching(viewModel, ViewModelJob(viewModel, id, null, 8), FailureHandler(viewModel, id, null, 19))
            }
            // Dismissals clear only their own dialog field.
            DeleteDialogDismissed -> if (content != null) {
                state.setState(content.copy(deleteDialog = null))
            }
            InUseDialogDismissed -> if (content != null) {
                state.setState(content.copy(inUseDialog = null))
            }
            else -> throw IllegalStateError()
        }
        return Done
    }

    private fun handleUploadAction(event: Any?): Any {
        // Reference picker. Most cases read the view model's current content and do nothing when
        // it, or its config, is null. Changes are mostly applied through viewModel.reduce.
        val action = event as FenveLiaEvent
        val viewModel = receiver as FenveLiaViewModel
        val loadedSections = viewModel.loadedSections
        val analytics = viewModel.analytics
        val state = viewModel.state

        when (action) {
            is FenveLiaOpened -> {
                val config = action.config
                val current = viewModel.currentContent()
                val currentConfig = current?.config
                // Reopening with a config whose key matches, while still open, keeps the loaded
                // sections and running jobs and only reduces the config in.
                val isSameConfig = viewModel.isOpen && currentConfig?.key() == config.key()
                // isOpen is set before the branch, so the same-config test above used the value
                // from before this event.
                viewModel.isOpen = true
                if (isSameConfig) {
                    viewModel.reduce(kotlin.jvm.internal.c0_2(21, config))
                } else {
                    // Selection is kept across configs only when both target and variant match.
                    // With no current config the comparisons see null on the left.
                    val keepsSelection = currentConfig?.target == config.target && currentConfig?.variant == config.variant
                    // The loaded-section cache and both load jobs are dropped before the new
                    // config is reduced in. The sections are then refreshed and a source job is
                    // launched for that config.
                    loadedSections.clear()
                    viewModel.uploadsJob?.cancel(null)
                    viewModel.generationsJob?.cancel(null)
                    viewModel.reduce(ConfigSelectionReducer(config, keepsSelection, 4))
                    viewModel.refreshSections()
                    ViewModelLaunch.launch(viewModel, SourceJob(viewModel, config, null, 6))
                }
            }
            // Closing only lowers the flag; jobs and loaded sections are kept for a matching
            // reopen.
            FenveLiaClosed -> viewModel.isOpen = false
            is SectionSelected -> {
                val section = action.section
                val current = viewModel.currentContent()
                val config = current?.config
                // Selecting the section already shown does nothing.
                if (current != null && config != null && current.section != section) {
                    viewModel.reduce(SectionReducer(section, 1))
                    // The section is reduced in, a source job is launched for it, and then its
                    // loading starts.
                    ViewModelLaunch.launch(viewModel, SourceJob(viewModel, config, section, null, 8))
                    viewModel.loadSection(section)
                }
            }
            is SectionEndReached -> {
                val section = action.section
                val cursor = action.cursor
                val uploadsPager = viewModel.uploadsPager
                val generationsPager = viewModel.generationsPager
                val current = viewModel.currentContent()
                if (current != null) {
                    when (section) {
                        // Each section has its own pager gate. Uploads page by offset: with 40
                        // uploads loaded, loadUploads(40, pageSize) is called, and with no list
                        // yet the offset is 0.
                        ReferenceSection.Uploads -> if (uploadsPager.tryRequest(cursor)) {
                            val items = current.uploads.items
                            viewModel.loadUploads(items?.size ?: 0, uploadsPager.pageSize)
                        }
                        ReferenceSection.Generations -> if (generationsPager.tryRequest(cursor)) {
                            val items = current.generations.items
                            // Generations page by the createdAt of the last loaded item as text,
                            // which is null when nothing is loaded.
                            val lastCreatedAt = items?.let { ListHelpers.lastItemOrNull(it) }?.createdAt?.toString()
                            viewModel.loadGenerations(generationsPager.pageSize, lastCreatedAt)
                        }
                        else -> throw IllegalStateError()
                    }
                }
            }
            is SectionRetryClicked -> {
                val section = action.section
                // Removing the section from loadedSections before retrying means it is no longer
                // counted as loaded while the retry runs.
                loadedSections.remove(section)
                viewModel.retrySection(section)
            }
            is SourceClicked -> {
                val source = action.source
                val current = viewModel.currentContent()
                if (current != null) {
                    // Source taps are ignored while the whole picker is in its loading state.
                    val content = if (state.current() !is FenveLiaLoading) current else null
                    if (content != null) {
                        val config = content.config
                        if (config != null) {
                            // The tap is recorded for the source before any of the checks below
                            // decide what happens.
                            viewModel.trackSource(config, source)
                            // Checks run in order: restriction, paste availability, a full
                            // selection, source readiness. Only a tap that passes all four opens
                            // the source.
                            if (content.isRestricted()) {
                                // A restricted picker also sends its own analytics event for the
                                // tap.
                                analytics.track(ReferenceSourceEvent(source, config.id, PickerVariant.Redesign))
                                viewModel.reduce(ContentReducer(29))
                            } else if (source == ReferenceSource.Paste && !content.canPaste) {
                                // The paste error shown follows the config's media type.
                                viewModel.showMessage(
                                    if (config.isVideo()) R.string.video_picker_paste_error else R.string.image_picker_paste_error
                                )
                            } else if (content.isFull()) {
                                // The message depends on whether the config allows exactly one
                                // item.
                                viewModel.showMessage(
                                    if (config.maxItems == 1) R.string.reference_picker_full_single else R.string.reference_picker_full_multiple
                                )
                            } else if (!viewModel.isSourceReady) {
                                // When sources are not ready, the request is kept through a
                                // reducer, and PendingSourceResumed opens it later.
                                viewModel.reduce(SourceRequestReducer(source, 0))
                            } else {
                                viewModel.openSource(source)
                            }
                        }
                    }
                }
            }
            PendingSourceResumed -> {
                val current = viewModel.currentContent()
                if (current != null) {
                    // Nothing happens unless a source request was kept earlier.
                    val source = current.pendingSource
                    if (source != null) {
                        // The content is reduced first, then the resume task is launched, and only
                        // then is the pending source opened.
                        viewModel.reduce(ContentReducer(28))
                        ViewModelLaunch.launch(viewModel, ResumeSourceTask(viewModel, null, 4))
                        viewModel.openSource(source)
                    }
                }
            }
            RestrictionDismissed -> viewModel.reduce(ContentReducer(27))
            SheetDismissed -> viewModel.reduce(PickerReducer(1))
            is MediaPicked -> viewModel.onMediaPicked(action.media, action.origin)
            is CapturedMediaAdded -> {
                val item = action.item
                val current = viewModel.currentContent()
                if (current != null) {
                    val config = current.config
                    if (config != null) {
                        // The picker is reduced before the new item is added.
                        viewModel.reduce(PickerReducer(4))
                        // Uploads are removed from loadedSections because the captured item
                        // changes that section.
                        loadedSections.remove(ReferenceSection.Uploads)
                        val items = Helpers.singleList(item)
                        val activeSource = current.activeSource
                        // A capture with no active source is recorded as coming from the device
                        // library.
                        viewModel.addItems(config, items, activeSource ?: ReferenceSource.DeviceLibrary)
                    }
                }
            }
            is ItemClicked -> {
                val item = action.item
                val source = item.source
                val current = viewModel.currentContent()
                val config = current?.config
                if (current != null && config != null) {
                    val maxItems = config.maxItems
                    // Disabled items and taps during loading are ignored.
                    if (!item.isDisabled && state.current() !is FenveLiaLoading) {
                        if (current.isUnavailable(item)) {
                            // Unavailable items only emit an effect with their id; selection is
                            // untouched.
                            viewModel.effects.emit(ItemUnavailable(item.id))
                        } else if (current.isRestricted() && source == ReferenceSource.IxdaVik) {
                            viewModel.trackSource(config, source)
                            analytics.track(ReferenceSourceEvent(source, config.id, PickerVariant.Redesign))
                            viewModel.reduce(ContentReducer(29))
                        } else if (current.isMultiSelect) {
                            // A non-negative selection index means the item is already selected,
                            // which takes a different reducer call than adding a new one.
                            if (current.selectionIndex(item) >= 0) {
                                viewModel.reduce(ItemSelectionReducer(item, 0))
                            } else {
                                val selectedCount = current.selectedItems.size
                                // remaining is the free slot count, never below 0. For example,
                                // maxItems 4 with usedItems 1 leaves 3, so a fourth pick with 3
                                // selected hits the limit. usedItems 5 gives 0, so every new pick
                                // hits it.
                                var remaining = 0
                                val currentConfig = current.config
                                if (currentConfig != null) {
                                    val free = currentConfig.maxItems - currentConfig.usedItems
                                    if (free >= 0) {
                                        remaining = free
                                    }
                                }
                                if (selectedCount >= remaining) {
                                    // The limit message quotes maxItems, not the number of slots
                                    // still free.
                                    val text = FormattedText(R.string.reference_picker_selection_limit, Helpers.listOfArgs(maxItems))
                                    viewModel.reduce(kotlin.jvm.internal.c0_2(22, text))
                                } else {
                                    // The source is only recorded when the item is actually added.
                                    viewModel.trackSource(config, source)
                                    viewModel.reduce(ItemSelectionReducer(item, 1))
                                }
                            }
                        } else if (current.isFull()) {
                            viewModel.showMessage(
                                if (maxItems == 1) R.string.reference_picker_full_single else R.string.reference_picker_full_multiple
                            )
                        } else {
                            viewModel.trackSource(config, source)
                            viewModel.confirmSelection(Helpers.singleList(item))
                        }
                    }
                }
            }
            is ItemLongPressed -> {
                val item = action.item
                val current = viewModel.currentContent()
                val config = current?.config
                if (current != null && config != null) {
                    val disabled = item.isDisabled
                    val source = item.source
                    if (!disabled && state.current() !is FenveLiaLoading) {
                        // Long-pressing a recent upload always reaches its reducer. Other sources
                        // only enter multi-select when it is supported, not already active, and
                        // the item is available.
                        when (source) {
                            ReferenceSource.IxdaVik -> viewModel.reduce(ItemSelectionReducer(item, 2))
                            else -> if (current.supportsMultiSelect() && !current.isMultiSelect && !current.isUnavailable(item)) {
                                viewModel.trackSource(config, source)
                                viewModel.reduce(ItemSelectionReducer(item, 3))
                            }
                        }
                    }
                }
            }
            SelectionModeExited -> {
                val current = viewModel.currentContent()
                // Leaving selection mode is ignored unless multi-select is active or supported.
                if (current != null && (current.isMultiSelect || current.supportsMultiSelect())) {
                    viewModel.reduce(PickerReducer(0))
                }
            }
            SelectionConfirmed -> {
                val current = viewModel.currentContent()
                if (current != null) {
                    // Confirming is ignored while loading or when nothing is selected.
                    val content = if (state.current() is FenveLiaLoading) null else current
                    if (content != null) {
                        val selected = content.selectedItems
                        if (selected.isNotEmpty()) {
                            viewModel.confirmSelection(selected)
                        }
                    }
                }
            }
            MessageDismissed -> viewModel.reduce(PickerReducer(5))
            is DetailsRequested -> viewModel.reduce(kotlin.jvm.internal.c0_2(23, action))
            DetailsDismissed -> viewModel.reduce(PickerReducer(7))
            is ItemPreviewRequested -> {
                val item = action.item
                val current = viewModel.currentContent()
                if (current != null) {
                    val config = current.config
                    if (config != null) {
                        // The preview reducer gets both the config and the item, so nothing
                        // happens when the config is null.
                        viewModel.reduce(ItemPreviewReducer(18, config, item))
                    }
                }
            }
            is ItemDeleteConfirmed -> {
                val id = action.id
                val current = viewModel.currentContent()
                if (current != null) {
                    val config = current.config
                    if (config != null) {
                        // Two reductions run before the delete job is launched. The failure
                        // handler gets the id so a failed delete can be tied back to that item.
                        viewModel.reduce(PickerReducer(2))
                        val followUp = PickerReducer(3)
                        // The follow-up reducer is chained with the id rather than reduced
                        // separately.
                        viewModel.reduce(ChainedReducer(3, id, followUp))
                        ViewModelLaunch.launchCatching(viewModel, SourceJob(config, viewModel, id, null), FailureHandler(viewModel, id, null, 24))
                    }
                }
            }
            InfoOpened -> viewModel.reduce(PickerReducer(8))
            InfoClosed -> viewModel.reduce(PickerReducer(9))
            // The picker is reduced before navigating to the video reference screen.
            VideoReferenceClicked -> {
                viewModel.reduce(PickerReducer(10))
                viewModel.navigate(ShowVideoReference(ReferenceTarget.VideoReference))
            }
            VideoReferenceDismissed -> viewModel.reduce(PickerReducer(11))
            is FilterChanged -> {
                // The filter is stored first so the refresh below uses it.
                viewModel.filter = action.filter
                viewModel.refreshSections()
            }
            PickerReset -> viewModel.reduce(PickerReducer(12))
            else -> throw IllegalStateError()
        }
        return Done
    }

    private fun handleVisibilityChange(event: Any?): Any {
        val action = event as UploadDismissed
        // UploadDismissed is compared by equality after the cast, and anything unequal throws
        // before navigation.
        val viewModel: BaseViewModel = receiver as UploadViewModel2
        if (action != UploadDismissed) {
            throw IllegalStateError()
        }
        viewModel.navigate(ExitAction)
        return Done
    }

    private fun forwardToDelegate(event: Any?): Any {
        // Norvevel. Option changes only apply once isReady is true; before that they are ignored
        // without feedback.
        val action = event as NorvevelEvent
        val viewModel = receiver as NorvevelViewModel
        val analytics = viewModel.analytics
        val optionStore = viewModel.optionStore
        val state = viewModel.state

        when (action) {
            is StrengthSelected -> {
                val change = StrengthChanged(action.value)
                // Each applied option refreshes the preview with a null argument.
                if (viewModel.isReady) {
                    SettingsUpdater.apply(optionStore, change)
                    viewModel.refreshPreview(null)
                }
            }
            is FactorSelected -> {
                val factor = action.factor
                if (viewModel.isReady) {
                    // When the factor needs an upgrade, the locked factor is tracked with the
                    // current image id and subscription opens. The preview is only refreshed for a
                    // factor that applied.
                    if (SettingsUpdater.apply(optionStore, FactorChanged(factor)) is UpgradeRequired) {
                        analytics.track(LockedFactorEvent(factor, viewModel.currentSettings().imageId))
                        viewModel.openSubscription()
                    } else {
                        viewModel.refreshPreview(null)
                    }
                }
            }
            is StyleSelected -> {
                val change = StyleChanged(action.value)
                if (viewModel.isReady) {
                    SettingsUpdater.apply(optionStore, change)
                    viewModel.refreshPreview(null)
                }
            }
            is ModelSelected -> {
                val change = ModelChanged(action.value)
                if (viewModel.isReady) {
                    SettingsUpdater.apply(optionStore, change)
                    viewModel.refreshPreview(null)
                }
            }
            UpscaleClicked -> {
                // The content is found even under an overlay. The check for ready and not
                // processing keeps a second tap from starting another upscale.
                val content = contentOf<NorvevelContent>(state.current())
                if (content != null && viewModel.isReady && !content.isProcessing) {
                    // processing is set before the job launches, so a tap that lands meanwhile
                    // sees it as running.
                    viewModel.setProcessing(true)
                    ViewModelLaunch.launchCatching(viewModel, ViewModelJob(viewModel, null, 29), UpscaleFailureHandler(viewModel, null, 1))
                }
            }
            NorvevelCloseClicked -> {
                // isClosing is set before navigating away.
                viewModel.isClosing = true
                viewModel.navigate(CloseNorvevel)
            }
            // Goes through updateState, so it is a no-op when no NorvevelContent is shown.
            UpsellDismissed -> updateState<NorvevelContent>(state.flow) { it.copy(upsellPrompt = null) }
            UpsellConfirmed -> {
                val content = contentOf<NorvevelContent>(state.current())
                if (content != null) {
                    val prompt = content.upsellPrompt
                    if (prompt != null) {
                        // The prompt is cleared first, then acted on by its target. Subscription
                        // page and token menu both open subscription. Top-up tracks a purchase
                        // event and opens the plans screen, and any other target throws.
                        updateState<NorvevelContent>(state.flow) { it.copy(upsellPrompt = null) }
                        when (prompt.target) {
                            UpsellTarget.SubscriptionPage, UpsellTarget.TokenMenu -> viewModel.openSubscription()
                            UpsellTarget.TopUpPage -> {
                                analytics.track(PurchaseEvent(NorvevelViewModel.analyticsScreen, PurchaseType.TopUp))
                                viewModel.navigate(OpenSubscriptionPlans(SubscriptionSource.UpsellDialog))
                            }
                            else -> throw IllegalStateError()
                        }
                    }
                }
            }
            // Clears only the notice, through the same retrying update.
            NorvevelNoticeDismissed -> updateState<NorvevelContent>(state.flow) { it.copy(notice = null) }
            else -> throw IllegalStateError()
        }
        return Done
    }

    private fun forwardPresetCommand(event: Any?): Any? {
        // Returns the handler's result unchanged, as branch 13 does.
        val command = event as PresetCommand
        return (receiver as PromptViewModel).handle(command)
    }

    private fun onPreviewActiveChanged(event: Any?): Any {
        val active = event as Boolean
        val node = receiver as PreviewNode
        val runningItems = node.runningItems
        // Activating only starts previews; the running set is left as it is.
        if (active) {
            node.startPreviews()
        } else {
            // The per-item tasks are launched only when the node has a host. The clearing and
            // stopping below run either way.
            if (node.host != null) {
                // Walks the set's packed slot groups (8 slots per long) and releases every stored item
                val elements = runningItems.elements
                val metadata = runningItems.metadata
                // Each long in metadata holds eight one-byte slot flags. The last long is not
                // scanned, so two longs give a single group, 0.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The test is false only when every byte in the group has its top bit set
                        // and its lowest bit clear. A group with no byte below 128 is therefore
                        // skipped whole.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last one. With
                            // lastGroup 1, group 0 gives 8 - (0 ushr 31) = 8, and group 1 gives 8
                            // - (-1 ushr 31) = 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot holds an item when its flag byte is below 128. Its
                                // element sits at group * 8 + slot, so group 2, slot 3 is index
                                // 19.
                                if ((slots and 0xffL) < 128L) {
                                    val item = elements[(group shl 3) + slot] as PreviewItem
                                    CoroutineLauncher.launch(node.nodeScope(), null, null, PreviewTask(node, item, null, 0), 3)
                                }
                                // Shifting by a byte brings the next slot's flag into the low
                                // eight bits.
                                slots = slots shr 8
                            }
                            // A scan of fewer than eight slots only happens on the last group, so
                            // the walk ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // The pending item gets its own task, with a different final argument from the
                // running items.
                val pending = node.pendingItem
                if (pending != null) {
                    CoroutineLauncher.launch(node.nodeScope(), null, null, PreviewTask(node, pending, null, 1), 3)
                }
            }
            // The set is emptied and the pending item dropped only after their tasks were
            // launched, then previews stop.
            runningItems.clear()
            node.pendingItem = null
            node.stopPreviews()
        }
        return Done
    }

    // The content of the given type, shown directly or under an overlay
    private inline fun <reified S : Any> contentOf(state: ViewState?): S? = when (state) {
        is S -> state
        is OverlayState -> state.content() as? S
        else -> null
    }

    // Replaces matching content with the transformed one, retrying until the compare-and-set succeeds
    private inline fun <reified S : Any> updateState(flow: StateCell<ViewState>, transform: (S) -> Any) {
        // Reads the flow, transforms matching content and retries while the compare-and-set fails,
        // so the transform may run several times. Content found under an overlay is put back under
        // that same overlay; otherwise the result replaces the whole state. A non-matching state is written
        // back unchanged, which ends the loop.
        do {
            val expected = flow.value
            var next = expected
            val content = contentOf<S>(expected)
            if (content != null) {
                val transformed = transform(content) as ViewState
                next = if (expected !is S && expected is OverlayState) expected.withContent(transformed as ContentState) else transformed
            }
        } while (!flow.compareAndSet(expected, next))
    }
}

/*
 * Dispatches a bound function reference by selector to one of several receivers: it encodes or
 * decodes strings with a codec, parses log mode text, forwards video picker events, traverses a
 * schema, handles profile screen actions, or runs a background job. The receiver passed to the
 * constructor is the object each branch acts on, and arg is the single call argument. Profile
 * actions read the view model's current state, then emit one-off effects, start a page load or
 * write a modified copy of the state back.
 */
package app.profile

import app.logging.LogMode
import app.logging.LogModeFlag
import app.video.picker.VideoPickerEvent
import app.video.picker.VideoPickerViewModel
import codec.ValueCodec
import config.ConfigException
import destinations.Screen
import destinations.Sheet
import jobs.BackgroundJob
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import profilescreen.BackClicked
import profilescreen.GoBack
import profilescreen.GridItemViewWidthChanged
import profilescreen.ImageClicked
import profilescreen.ItemShown
import profilescreen.MessageDismissed
import profilescreen.MessageReceived
import profilescreen.OpenImage
import profilescreen.OpenPlans
import profilescreen.OpenScreen
import profilescreen.OpenSheet
import profilescreen.OverlayDismissed
import profilescreen.PlansClicked
import profilescreen.ProfileAction
import profilescreen.ProfileClicked
import profilescreen.ProfileTaskLambda
import profilescreen.ProfileUiState
import app.profile2.ProfileViewModel
import profilescreen.RefreshRequested
import profilescreen.ShareClicked
import profilescreen.ShareProfile
import profilescreen.TokensClicked
import app.schema2.SchemaTraverser
import app.schema2.ValidationContext
import snackbar.SnackbarMessage
import support.Extensions
import support.Urls
import tasks.LoadPageTask
import app.core2.ResourceText
import ui.IconSpec

/**
 * Bound function references dispatched by [selector].
 */
public class ProfileActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  /**
   * Both receiver and arg are cast to the types the selector expects; a mismatch throws
   * ClassCastException.
   */
  public override fun invoke(arg: Any?): Any? {
    return when (selector) {
      // Selectors 0 through 8 pass the string to the receiver codec's encode or decode and return
      // its result.
      0 -> (receiver as ValueCodec).encode(arg as String)
      1 -> (receiver as ValueCodec).encode(arg as String)
      2 -> (receiver as ValueCodec).decode(arg as String)
      3 -> (receiver as ValueCodec).decode(arg as String)
      4 -> (receiver as ValueCodec).encode(arg as String)
      5 -> (receiver as ValueCodec).decode(arg as String)
      6 -> (receiver as ValueCodec).encode(arg as String)
      7 -> (receiver as ValueCodec).decode(arg as String)
      8 -> (receiver as ValueCodec).decode(arg as String)
      9 -> {
        val text = arg as String
        // Parses "a|b|..." into the combined log mode.
        val modes = text.trim().split("|").map { part ->
          listOf<LogMode>(LogModeFlag.ALL, LogModeFlag.HEADERS, LogModeFlag.BODY, LogModeFlag.INFO)
              .firstOrNull { part.equals(it.toString(), ignoreCase = true) }
              ?: throw ConfigException(
                  "Log mode $part is not supported, should be one or more of: " +
                      listOf<LogMode>(LogModeFlag.ALL, LogModeFlag.HEADERS, LogModeFlag.BODY, LogModeFlag.INFO)
                          .joinToString(", ")
              )
        }
        // Parts are combined by OR-ing their flags, so "headers|body" gives a mode including both;
        // a single part returns its matched flag itself.
        modes.reduce { acc, mode -> LogModeFlag(acc.flags or mode.flags, 5) }
      }
      10 -> {
        (receiver as VideoPickerViewModel).onEvent(arg as VideoPickerEvent)
        Unit
      }
      11 -> {
        (receiver as VideoPickerViewModel).onEvent(arg as VideoPickerEvent)
        Unit
      }
      // Selectors 12 through 15 run the same traversal, with the receiver as the traverser.
      12 -> SchemaTraverser.traverse(receiver as SchemaTraverser, arg as ValidationContext)
      13 -> SchemaTraverser.traverse(receiver as SchemaTraverser, arg as ValidationContext)
      14 -> SchemaTraverser.traverse(receiver as SchemaTraverser, arg as ValidationContext)
      15 -> SchemaTraverser.traverse(receiver as SchemaTraverser, arg as ValidationContext)
      16 -> {
        val action = arg as ProfileAction
        val viewModel = receiver as ProfileViewModel
        val pagingConfig = viewModel.pagingConfig
        val uiState = viewModel.uiState
        // State is null when the current value is not a ProfileUiState; actions that rewrite state
        // then do nothing.
        val state = uiState.current() as? ProfileUiState
        when (action) {
          ProfileClicked -> viewModel.sendEffect(OpenScreen(Screen.Profile))
          TokensClicked -> viewModel.sendEffect(OpenSheet(Sheet.TokenBottomSheet))
          OverlayDismissed -> if (state != null) {
            uiState.set(ProfileUiState.copyOf(state, null, null, null, null, null, null, null, false, null, false, 1535))
          }
          is ItemShown -> if (state != null) {
            val item = state.items?.firstOrNull()
            // A page load starts only when the first item exists and the paging config approves
            // the shown index; the cursor comes from that first item.
            if (item != null && pagingConfig.shouldLoadMore(action.index)) {
              val cursor = item.cursor.toString()
              val pageSize = pagingConfig.pageSize
              Extensions.launchCatching(
                  viewModel,
                  LoadPageTask(viewModel, cursor, pageSize, true, null, 4),
                  ProfileTaskLambda(viewModel, null, 2),
              )
            }
          }
          RefreshRequested -> viewModel.refresh()
          is ImageClicked -> {
            val item = action.item
            viewModel.sendEffect(OpenImage(item.id, item.imageUrl()))
          }
          PlansClicked -> viewModel.sendEffect(OpenPlans)
          BackClicked -> viewModel.sendEffect(GoBack)
          is ShareClicked -> {
            // The session username takes precedence over the one in state; when neither is set, no
            // share effect is sent.
            val username = viewModel.session.username ?: state?.username
            if (username != null) {
              // Builds the share link by appending "profile" and then the username as path
              // segments.
              val builder = Urls.builder("https://web.example/")
              Extensions.appendSegment(builder, "profile")
              Extensions.appendSegment(builder, username)
              val url = builder.build()
              viewModel.sendEffect(ShareProfile(action.text, url))
            }
          }
          is GridItemViewWidthChanged -> viewModel.gridItemViewWidth = action.width
          is MessageReceived -> if (state != null) {
            val resId = action.message.resId
            val icon = IconSpec(null)
            val args = listOf<Any>()
            // The snackbar text is the message's string resource with no format arguments.
            val text = ResourceText(resId, args)
            uiState.set(
                ProfileUiState.copyOf(
                    state, null, null, null, null, null, null, null, false,
                    SnackbarMessage(icon, text, null, null, null, 60), false, 1535,
                )
            )
          }
          MessageDismissed -> {
            if (state != null) {
              uiState.set(ProfileUiState.copyOf(state, null, null, null, null, null, null, null, false, null, false, 1023))
            }
            // The message is hidden even when state is null, unlike the state update above.
            viewModel.messageState.visible.set(false)
          }
        }
        Unit
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val continuation = arg as Continuation<Any?>
        // Any selector above 16 treats arg as a continuation and returns whatever the job's
        // execute returns.
        BackgroundJob.execute(receiver as BackgroundJob, continuation)
      }
    }
  }
}

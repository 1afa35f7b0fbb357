/*
 * Deleting an upload in the recent-uploads picker from the DI graph (view-model switch 35): the
 * tile's delete icon asks first; confirming (the drawn dialog's delete button) deletes the image on
 * the server and drops it from the list, dismissing keeps it.
 */
package media

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.dialog.DeleteUploadDialogState
import app.leonardo.ixdavik.IxdaVikPickerKt
import app.leonardo.ixdavik.IxdaVikPickerViewModel
import app.leonardo.ixdavik.IxdaVikUiState
import app.model.FreePlan
import app.picker.DeleteDialogConfirmed
import app.picker.DeleteDialogDismissed
import app.picker.OnDeleteUploadedMediaClicked
import app.picker.UiEvent
import app.user.UserRepository
import billing.FeatureAccess
import com.sun.net.httpserver.HttpServer
import design.DesignLocals
import design.SnackbarController
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.net.InetSocketAddress
import locals.WindowLocals
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The picker's delete flow for image uploads, against a local GraphQL server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RecentUploadDeleteTest {

    /**
     * Holds the body of every delete request; the list is synchronized because the handler runs on
     * the HTTP server's threads while the test reads it.
     */
    private val deletes = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address after
     * start().
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val viewModels = ViewModelStore()
    /**
     * Created in serve() only after the URL property has been set.
     */
    private lateinit var signedIn: SignedInAuth

    @Before
    fun serve() {
        // The handler dispatches on the operation name found in the raw request body; any other
        // operation gets a GraphQL errors reply, still with HTTP 200.
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val reply = when {
                "android_GetUserUploadsQuery" in body ->
                    """{"data":{"init_images":[{"id":"u-1","url":"https://cdn.example/u-1.png","createdAt":"2026-12-01T10:00:00"}]}}"""
                "android_DeleteInitImage" in body -> {
                    // Only delete requests are recorded, so a run that never confirms leaves the
                    // list empty.
                    deletes += body
                    """{"data":{"delete_init_images_by_pk":{"id":"u-1"}}}"""
                }
                "android_CurrentUserDetailsQuery" in body -> SignedInAuth.USER_DETAILS
                else -> """{"errors":[{"message":"not served here"}]}"""
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given is the reply's character count while UTF-8 bytes are written; the
            // two agree only while every reply stays ASCII.
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        // Set after start(), once the chosen port is known, and before SignedInAuth and any graph
        // are created.
        System.setProperty("app.graphql.url", "http://127.0.0.1:${server.address.port}/graphql")
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        // Clearing the view models first ends their work before the session and the server go
        // away; removing the property keeps this port from leaking into later tests.
        viewModels.clear()
        signedIn.close()
        server.stop(0)
        System.clearProperty("app.graphql.url")
    }

    /**
     * Uses real sleeps because replies arrive on the server's threads; when the deadline passes it
     * still returns the latest state, so the caller's assertion reports the failure, or the final
     * cast throws if no IxdaVikUiState exists yet.
     */
    private fun waitFor(viewModel: IxdaVikPickerViewModel, done: (IxdaVikUiState?) -> Boolean): IxdaVikUiState {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(viewModel.uiStateHolder.value() as? IxdaVikUiState) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return viewModel.uiStateHolder.value() as IxdaVikUiState
    }

    /** The picker with the signed-in user's one upload (u-1) shown, and the delete dialog asked for it. */
    private fun pickerAskingToDelete(): IxdaVikPickerViewModel {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, as in the uploads test, before the
        // graph is built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val graph = SingletonComponentImpl(app)
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
        )
        val handle = SavedStateHandle(mapOf("mode" to ElmeNiaMode.Image, "resultKey" to "picked"))
        val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
        // Nothing below asks for the uploads, so the list arrives from the view model's own start;
        // waitFor then blocks until items is non-null.
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 35).get() as IxdaVikPickerViewModel
        viewModels.put("picker", viewModel)
        assertEquals(listOf("u-1"), waitFor(viewModel) { it?.items != null }.items!!.map { it.upload.id })

        // The tile's delete icon sends this (ItemActionLambda kind 3).
        viewModel.onEvent(OnDeleteUploadedMediaClicked("u-1"))
        // The delete icon only opens the dialog state for u-1; no delete request has been sent at
        // this point.
        assertEquals(DeleteUploadDialogState("u-1"), (viewModel.uiStateHolder.value() as IxdaVikUiState).dialog)
        return viewModel
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun confirmingDeletesTheUploadOnTheServerAndDropsIt() {
        val viewModel = pickerAskingToDelete()
        // The picker's body draws the dialog; its delete button closes it, then confirms.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The state is read once when the content composes, so it draws the dialog state set in
        // pickerAskingToDelete rather than following later changes.
        controller.get().setContent {
            CompositionLocalProvider(
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                IxdaVikPickerKt.PickerStateContent(viewModel.uiStateHolder.value(), { event: Any? -> viewModel.onEvent(event as UiEvent) }, currentComposer, 0)
            }
        }
        // One looper pass runs the composition and creates the dialog's own window.
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        // The dialog has its own window, so its Compose root is found from ShadowDialog's latest
        // dialog rather than from the activity.
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Matches the text against the app's general_delete string, so the test follows the
        // resource rather than a literal.
        val delete = nodes(root).first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == app.getString(ai.leonardo.leonardo.R.string.general_delete) } }
        // The text node need not be clickable itself; climbing to the first ancestor with OnClick
        // reaches the button.
        generateSequence(delete) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The activity is destroyed before the wait, so the result below depends only on the view
        // model and the server.
        controller.destroy()

        // Waits until the list is empty, which happens only after the delete reply has come back
        // from the server's thread.
        val shown = waitFor(viewModel) { it?.items?.isEmpty() == true }
        assertEquals(emptyList<String>(), shown.items!!.map { it.upload.id })
        assertEquals(null, shown.dialog)
        // single() also checks that exactly one delete request was sent.
        assertTrue(deletes.single().contains("u-1"))
    }

    @Test
    fun dismissingClosesTheDialogAndKeepsTheUpload() {
        val viewModel = pickerAskingToDelete()
        // The dismissal goes straight to the view model, with no UI drawn.
        viewModel.onEvent(DeleteDialogDismissed.INSTANCE)
        // No state change signals that a delete was not sent, so a fixed run of about ten passes
        // gives any stray request time to reach the server before the checks.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        val shown = viewModel.uiStateHolder.value() as IxdaVikUiState
        assertEquals(null, shown.dialog)
        assertEquals(listOf("u-1"), shown.items!!.map { it.upload.id })
        assertEquals(emptyList<String>(), deletes.toList())
    }
}

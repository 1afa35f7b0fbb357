/*
 * Test helper: the GraphQL server on this machine that the app's client talks to in a test (as in
 * ProgramStartTest). It answers the operations the test names, each with its fixed reply (or the
 * reply the test makes of the request), answers any other with an error, and keeps the request
 * bodies it received.
 */
package detail

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Serves [answers] (operation name to reply) until [close]; points app.graphql.url at itself. */
class LocalGraphQl(val answers: MutableMap<String, String> = mutableMapOf()) : AutoCloseable {
    /** The reply to a request, from its operation name and body; by default the fixed one in [answers]. */
    @Volatile
    var reply: (operation: String?, body: String) -> String? = { operation, _ -> answers[operation] }

    /** Request bodies received, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += body
            val name = Regex("\"operationName\":\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            val reply = reply(name, body) ?: """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        start()
    }

    init {
        System.setProperty("app.graphql.url", "http://127.0.0.1:${server.address.port}/graphql")
        // The client checks that the network can reach the internet before it sends.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** The bodies of the requests for [operation]. */
    fun sent(operation: String): List<String> = synchronized(requests) { requests.filter { "\"operationName\":\"$operation\"" in it } }

    override fun close() {
        server.stop(0)
        System.clearProperty("app.graphql.url")
    }

    companion object {
        /** Runs the main looper until [done] gives a value, while the client works on its own threads. */
        fun <T> awaitMain(done: () -> T?): T {
            val until = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                done()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
    }
}

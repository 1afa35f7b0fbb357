package app.httpclient

/** Request failed as the (cached) response was bad. */
public open class f1_2(
    response: io.ktor.client.statement.HttpResponse,
    cachedResponseText: String,
) : IllegalStateException("Bad response: $response. Text: \"$cachedResponseText\"")

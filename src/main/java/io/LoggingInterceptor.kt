/*
 * Logs a request and its response through logger, as deeply as level asks: NONE passes straight
 * through, HEADERS adds headers and BODY adds bodies. Logging the request body writes it into a
 * buffer, so the request is rebuilt with a q4_2 body holding those same bytes and content type.
 * The response body is logged lazily: its source is wrapped in a mode-0 WrappedSource, which logs
 * lines only as the caller reads them.
 */
package io

import app.codec.h0_2
import app.identity2.q4_2

/**
 * Logs the request line, headers and body, then the response code, headers and body, as far as
 * [level] asks for.
 */
class LoggingInterceptor(val level: LogLevel, val logger: h0_2) : Interceptor {

    override suspend fun intercept(request: a00.o_2, chain: Chain): yn.f_2 {
        var outgoing = request
        // NONE returns before anything is logged, not even the request line.
        if (level == LogLevel.NONE) {
            return chain.proceed(outgoing)
        }
        // A level other than NONE, HEADERS or BODY still logs the request line and the status
        // code.
        val logHeaders = level == LogLevel.HEADERS || level == LogLevel.BODY
        val logBody = level == LogLevel.BODY
        logger.invoke((outgoing.a as yn.e_2).name + " " + (outgoing.c as String))
        if (logHeaders) {
            for (header in outgoing.b as List<yn.d_2>) {
                logger.invoke("${header.a}: ${header.b}")
            }
            logger.invoke("[end of headers]")
        }
        val body = outgoing.d as yn.c_2?
        if (logBody && body != null) {
            val buffer = k00.e_2()
            body.h(buffer)
            val bytes = buffer.j0(buffer.b)
            logger.invoke(bytes.B())
            // the body was consumed for logging, so send a copy of its bytes instead
            val builder = a00.o_2.M(outgoing)
            val contentType = body.e()
            val replayBody = q4_2()
            replayBody.a = contentType
            replayBody.b = bytes
            builder.b = replayBody
            outgoing = builder.u()
        }
        // An empty line separates the request part from the response part in the log.
        logger.invoke("")

        val response = chain.proceed(outgoing)
        val code = response.a
        val headers = response.b
        logger.invoke("HTTP: $code")
        if (logHeaders) {
            for (header in headers) {
                logger.invoke("${header.a}: ${header.b}")
            }
            logger.invoke("[end of headers]")
        }
        val source = response.c
        if (logBody) {
            // The response is rebuilt with a copied header list and the logging source, keeping
            // the original code.
            val headerList = ArrayList<yn.d_2>()
            // read the response body through a source that logs each line
            val loggedSource = m00.a_2.t(WrappedSource(source, this))
            headerList.addAll(headers)
            return yn.f_2(response.a, headerList, loggedSource)
        }
        return response
    }
}

/*
 * Adapts one of three inputs to the g0_2 source interface, and the constructor sets a mode that
 * decides how u0, close, q and toString behave. Mode 0 reads from a wrapped k00.g_2 and copies the
 * bytes into a line buffer. It hands each complete or trailing line to the interceptor's logger,
 * then passes the bytes on. Mode 1 reads from a socket's input stream straight into the sink's
 * tail segment, with the timeout's i() and j() around each blocking call. Mode 2 forwards to its
 * delegate and calls km.c_2.a with each positive count.
 */
package io

import app.runtime.d0_2
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import k00.c0_2
import k00.g0_2
import k00.i0_2

/**
 * A source working in one of three modes: 0 logs every line it reads, 1 reads from a socket,
 * 2 reports the number of bytes read from its delegate.
 */
class WrappedSource : g0_2 {

    /**
     * Each constructor sets this once: the logging one to 0, the socket one to 1 and the counting
     * one to 2. Every override branches on it, so the three fields below mean different things per
     * mode.
     */
    val mode: Int
    /**
     * Mode 0 holds the LoggingInterceptor here. Mode 1 holds the d0_2 with the Socket in b and the
     * AtomicInteger state in c. Mode 2 holds the al.c_2 passed with each count.
     */
    val extra: Any
    /**
     * Mode 0 holds the line buffer here, mode 1 the socket's input stream and mode 2 the source
     * being read.
     */
    val delegate: Closeable
    /**
     * Mode 0 holds the source being read here, mode 1 the l00.g_2 timeout built on the socket and
     * mode 2 the km.c_2 passed to each count.
     */
    val counter: Any

    constructor(source: k00.g_2, counter: km.c_2, extra: al.c_2) {
        mode = 2
        this.delegate = source
        this.counter = counter
        this.extra = extra
    }

    override fun close() {
        when (mode) {
            0 -> (counter as k00.g_2).close()
            1 -> {
                val timeout = counter as l00.g_2
                val holder = extra as d0_2
                // i() and j() bracket the shutdown as they bracket the read in u0. j() runs on
                // every path, and when it returns true an IOException is replaced by timeout.l(e).
                timeout.i()
                val shutDown = try {
                    try {
                        val state = holder.c as AtomicInteger
                        val socket = holder.b as Socket
                        // bit 2 marks the input as shut down; 3 means both directions are
                        var newState = 0
                        // The retry loop sets bit 2 by compare-and-set, so concurrent closers
                        // agree on who does the work. If the bit is already set, newState stays 0
                        // and nothing else happens. For example, state 1 becomes 3 and state 0
                        // becomes 2.
                        while (true) {
                            val current = state.get()
                            if ((current and 2) != 0) {
                                newState = 0
                                break
                            }
                            newState = current or 2
                            if (state.compareAndSet(current, newState)) {
                                break
                            }
                        }
                        when {
                            newState == 0 -> false
                            // At 3 the other direction was already marked, so the whole socket is
                            // closed rather than only its input.
                            newState == 3 -> {
                                socket.close()
                                true
                            }
                            // Only the input direction is shut here. A socket that throws
                            // UnsupportedOperationException from shutdownInput has its stream
                            // closed instead.
                            !socket.isClosed && !socket.isInputShutdown -> {
                                try {
                                    socket.shutdownInput()
                                } catch (e: UnsupportedOperationException) {
                                    (delegate as InputStream).close()
                                }
                                true
                            }
                            else -> false
                        }
                    } catch (e: IOException) {
                        throw if (timeout.j()) timeout.l(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.j()
                    throw e
                }
                // After an effective shutdown, a true result from j() raises timeout.l(null).
                // Otherwise j() is still called so the bracket always ends.
                if (shutDown) {
                    if (timeout.j()) throw timeout.l(null)
                } else {
                    timeout.j()
                }
            }
            else -> (delegate as g0_2).close()
        }
    }

    override fun q(): i0_2 {
        return when (mode) {
            // Mode 0 returns the fixed i0_2.d, and mode 1 returns the socket's timeout object
            // itself.
            0 -> i0_2.d
            1 -> counter as l00.g_2
            else -> (delegate as g0_2).q()
        }
    }

    override fun toString(): String {
        return when (mode) {
            1 -> "source(${(extra as d0_2).b as Socket})"
            else -> super.toString()
        }
    }

    override fun u0(sink: k00.e_2, byteCount: Long): Long {
        when (mode) {
            0 -> {
                val sourceBuffer = k00.e_2()
                // The wrapped source fills a fresh buffer first. Its count is what this call
                // returns, however the bytes split into lines.
                val bytesRead = (counter as k00.g_2).u0(sourceBuffer, byteCount)
                val lineBuffer = delegate as k00.e_2
                // peek() gives the line buffer the bytes while sourceBuffer keeps them for the
                // sink.
                lineBuffer.E0(sourceBuffer.peek())
                while (true) {
                    // 10 is '\n'
                    val pos = lineBuffer.x(10.toByte(), 0L, Long.MAX_VALUE)
                    // A newline found at pos yields a line through l00.a_2.c. With no newline at
                    // end of stream but leftover bytes, all lineBuffer.b bytes are read as UTF-8,
                    // so bytes "ab" are logged whole as "ab". Otherwise the loop ends, keeping any
                    // partial line for the next read, and flushes to the sink.
                    val line = if (pos != -1L) {
                        l00.a_2.c(lineBuffer, pos)
                    } else if (bytesRead == -1L && lineBuffer.b != 0L) {
                        lineBuffer.p0(lineBuffer.b, Charsets.UTF_8)
                    } else {
                        null
                    }
                    if (line == null) {
                        sink.E0(sourceBuffer)
                        return bytesRead
                    }
                    (extra as LoggingInterceptor).logger.invoke(line)
                }
            }
            1 -> {
                val timeout = counter as l00.g_2
                // Zero is answered before the negative check and before the timeout is touched, so
                // a zero-length read never blocks.
                if (byteCount == 0L) {
                    return 0L
                }
                require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
                timeout.f()
                // S0(1) gives a tail segment with at least one free byte, and the read is capped
                // at the room left after tail.c within 8192. For example, with tail.c at 8000 and
                // byteCount 500, at most 192 bytes are read.
                val tail = sink.S0(1)
                val maxToCopy = Math.min(byteCount, (8192 - tail.c).toLong())
                val bytesRead = try {
                    val count = maxToCopy.toInt()
                    timeout.i()
                    val read = try {
                        try {
                            (delegate as InputStream).read(tail.a, tail.c, count)
                        } catch (e: IOException) {
                            throw if (timeout.j()) timeout.l(e) else e
                        }
                    } catch (e: Throwable) {
                        timeout.j()
                        throw e
                    }
                    if (timeout.j()) throw timeout.l(null)
                    read
                } catch (e: AssertionError) {
                    // An AssertionError that l00.k_2.a accepts is rethrown as an IOException, and
                    // any other is rethrown unchanged.
                    if (l00.k_2.a(e)) throw IOException(e)
                    throw e
                }
                if (bytesRead == -1) {
                    // At end of stream, a tail segment that holds nothing (b equals c) is
                    // detached: sink.a takes tail.a() and the segment goes to c0_2.a.
                    if (tail.b == tail.c) {
                        sink.a = tail.a()
                        c0_2.a(tail)
                    }
                    return -1L
                }
                // The segment's end and sink.b both advance by the count read, keeping the
                // buffer's size in step with its segments.
                tail.c += bytesRead
                sink.b += bytesRead.toLong()
                return bytesRead.toLong()
            }
            else -> {
                val bytesRead = (delegate as g0_2).u0(sink, byteCount)
                // Only positive counts are reported, so end of stream (-1) and empty reads never
                // reach km.c_2.a.
                if (bytesRead > 0L) {
                    km.c_2.a(counter as km.c_2, bytesRead, extra as al.c_2)
                }
                return bytesRead
            }
        }
    }

    constructor(source: k00.g_2, interceptor: LoggingInterceptor) {
        mode = 0
        counter = source
        extra = interceptor
        // Lines collect in their own buffer, kept apart from the bytes passed to the sink.
        delegate = k00.e_2()
    }

    /**
     * getInputStream on the holder's socket can throw, which is why this constructor declares
     * IOException.
     */
    @Throws(IOException::class)
    constructor(holder: d0_2) {
        mode = 1
        extra = holder
        val socket = holder.b as Socket
        delegate = socket.getInputStream()
        // This timeout wraps every blocking read and the close of this source.
        counter = l00.g_2(socket)
    }
}

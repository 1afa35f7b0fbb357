/*
 * Creates a thread's own instance of one kind of object, chosen by mode: an AES Cipher in one of
 * several modes, a decimal or HTTP date formatter, a random generator, a starting Boolean or Long,
 * or a coroutine context over the thread's Choreographer. ThreadLocal calls initialValue on a
 * thread's first get, so objects that are not thread-safe, such as Cipher and SimpleDateFormat,
 * are never shared between threads. Modes other than 0 to 11 get an AES/GCM cipher.
 */
package app.crypto.threadlocal;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.crypto.engine.CipherFactory;
import app.http.HttpDates;
import app.sessionflow.ChoreographerDispatcher;
import app.text.UtilsKt;

import io.sentry.util.m_2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalFactory extends ThreadLocal {
    /**
     * Fixed at construction, so one ThreadLocal always yields the same kind of object.
     */
    public final int mode;

    public ThreadLocalFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object initialValue() {
        switch (mode) {
            case 0:
                try {
                    return (Cipher) CipherFactory.CIPHER.policy.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    // Turns the checked provider failure into an unchecked exception that reaches
                    // the caller of get; that thread stores no value, so its next get tries again.
                    throw new IllegalStateException(e);
                }

            case 1:
                return Boolean.FALSE;

            case 2:
                // Allows up to 16 fractional digits, drops trailing zeros and uses no grouping;
                // Locale.ROOT fixes the separator to a dot, so 2.50 prints "2.5" and 3.0 prints
                // "3" whatever the device locale.
                return new DecimalFormat("#.################",
                        DecimalFormatSymbols.getInstance(Locale.ROOT));

            case 3:
                // reading the static field forces class initialization
                Object sharedState = m_2.c;
                long seed = m_2.a();
                long increment = m_2.a();
                m_2 generator = new m_2();
                // The shift-and-or always makes b odd: increment 3 gives b = 7, and with seed 10,
                // a = 17.
                generator.a = (generator.b = increment << 1 | 1L) + seed;
                return generator;

            case 4:
                try {
                    return (Cipher) CipherFactory.CIPHER.policy.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }

            case 5:
                try {
                    return (Cipher) CipherFactory.CIPHER.policy.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }

            // Requests the same transformation as mode 4, spelled with different letter case.
            case 6:
                try {
                    return (Cipher) CipherFactory.CIPHER.policy.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }

            case 7:
                Random rnd = new SecureRandom();
                rnd.nextLong(); // warm-up
                return rnd;

            case 8:
                // Each thread starts from its own boxed zero.
                return Long.valueOf(0L);

            case 9:
                // reading the static field forces class initialization
                Object dispatcherCompanion = ChoreographerDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // A thread that never prepared a Looper, such as a plain worker thread, fails here
                // instead of getting a dispatcher.
                if (myLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler main = UtilsKt.createHandler(myLooper);
                ChoreographerDispatcher dispatcher =
                        new ChoreographerDispatcher(choreographer, main);
                // Returns the dispatcher, built on this thread's Choreographer and a handler for
                // this thread's looper, combined through plus with its own frameClock.
                return dispatcher.plus(dispatcher.frameClock);

            case 10:
                return new Random();

            case 11:
                // SimpleDateFormat is not thread-safe, which is why each thread builds its own;
                // Locale.US keeps English day and month names.
                DateFormat HTTP_DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields such as day 32 instead of rolling
                // them into the next month.
                HTTP_DATE_FORMAT.setLenient(false);
                // The zone must be GMT so that the literal 'GMT' in the pattern matches the time
                // written.
                HTTP_DATE_FORMAT.setTimeZone(HttpDates.GMT);
                return HTTP_DATE_FORMAT;

            // Any mode outside 0 to 11, including negative ones, lands here.
            default:
                try {
                    return (Cipher) CipherFactory.CIPHER.policy.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}

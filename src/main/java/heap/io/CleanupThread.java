/*
 * Worker loop that, while holding f_2.h, takes the next f_2 from rf.i_2.o(), then calls k() on it.
 * The loop ends once the value taken equals f_2.l.
 */
package heap.io;

import java.util.concurrent.locks.ReentrantLock;

import heap.io.f_2;

public final class CleanupThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            // Interrupts are caught at the end of each pass and the loop starts over, so they
            // never end the thread.
            try {
                ReentrantLock reentrantLock = f_2.h;
                reentrantLock.lock();
                f_2 takeFirst = null;
                try {
                    f_2 next = rf.i_2.o();
                    // The queue head itself coming back means nothing is left to watch
                    if (next == f_2.l) {
                        // Cleared while the lock is still held, before the thread exits.
                        f_2.l = null;
                        return;
                    }
                    takeFirst = next;
                } finally {
                    reentrantLock.unlock();
                }
                // k() runs after the lock is released, so other threads can take f_2.h meanwhile.
                if (takeFirst != null) {
                    takeFirst.k();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public CleanupThread(String name) {
        super(name);
    }
}

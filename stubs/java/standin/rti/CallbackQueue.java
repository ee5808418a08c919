// Stand-in for the native RTI library (all HLA versions): the callback queue of one ambassador.
package standin.rti;

import java.util.ArrayDeque;

/**
 * Pending callbacks of one ambassador, in the order they were posted. A version layer creates one
 * at connect (immediate = HLA_IMMEDIATE: a stand-in daemon thread delivers them; otherwise they are
 * delivered on the caller's thread by evokeCallback / evokeMultipleCallbacks / tick) and hands it to
 * {@link Federation#join}. The model posts Runnables while it holds a federation lock; they run with
 * no lock held. A layer may post its own (e.g. reportFederationExecutions). Exceptions a callback
 * throws leave evoke.
 */
public final class CallbackQueue {
    private final ArrayDeque<Runnable> items = new ArrayDeque<Runnable>();
    private final boolean immediate;
    private boolean enabled = true;
    private boolean closed;
    private volatile Thread delivering;

    public CallbackQueue(boolean immediate) {
        this.immediate = immediate;
        if (immediate) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    deliverForever();
                }
            }, "standin-callbacks");
            t.setDaemon(true);
            t.start();
        }
    }

    public synchronized void post(Runnable r) {
        items.add(r);
        notifyAll();
    }

    /** True while the current thread runs a callback of this queue. */
    public boolean isInCallback() {
        return delivering == Thread.currentThread();
    }

    public synchronized void enableCallbacks() {
        enabled = true;
        notifyAll();
    }

    public synchronized void disableCallbacks() {
        enabled = false;
    }

    /** Ends the immediate thread and drops what is pending (disconnect). */
    public synchronized void close() {
        closed = true;
        items.clear();
        notifyAll();
    }

    public synchronized boolean hasPending() {
        return enabled && !items.isEmpty();
    }

    /**
     * Delivers at most one callback, waiting up to seconds for one. Returns whether more are
     * pending. Throws CallNotAllowedFromWithinCallback inside a callback.
     */
    public boolean evokeCallback(double seconds) {
        check();
        Runnable r = take(deadline(seconds));
        if (r != null) run(r);
        return hasPending();
    }

    /**
     * Delivers callbacks until at least minSeconds have passed and none is pending, or until
     * maxSeconds have passed. Returns whether more are pending.
     */
    public boolean evokeMultipleCallbacks(double minSeconds, double maxSeconds) {
        check();
        long minEnd = deadline(minSeconds);
        long maxEnd = deadline(Math.max(minSeconds, maxSeconds));
        while (true) {
            Runnable r = take(minEnd);
            if (r == null) break;
            run(r);
            if (System.nanoTime() - maxEnd >= 0) break;
        }
        return hasPending();
    }

    private void check() {
        if (isInCallback()) throw new RtiError("CallNotAllowedFromWithinCallback", "evoke called from within a callback");
    }

    private static long deadline(double seconds) {
        double s = Double.isNaN(seconds) || seconds < 0 ? 0 : Math.min(seconds, 3600 * 24);
        return System.nanoTime() + (long) (s * 1e9);
    }

    /** The next callback, waiting until the deadline; null if none. Immediate queues never hand one out. */
    private synchronized Runnable take(long deadline) {
        while (true) {
            if (!immediate && enabled && !items.isEmpty()) return items.poll();
            long left = deadline - System.nanoTime();
            if (left <= 0 || closed) return null;
            try {
                wait(Math.max(1, left / 1000000L), 0);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    private void run(Runnable r) {
        Thread previous = delivering;
        delivering = Thread.currentThread();
        try {
            r.run();
        } finally {
            delivering = previous;
        }
    }

    private void deliverForever() {
        while (true) {
            Runnable r;
            synchronized (this) {
                while (!closed && (!enabled || items.isEmpty())) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (closed) return;
                r = items.poll();
            }
            try {
                run(r);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}

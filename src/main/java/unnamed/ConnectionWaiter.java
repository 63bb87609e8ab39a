/*
 * Starts a loader for the queue and then blocks inside this constructor, polling once a second
 * until the loader settles the shared state or the wait runs out. If the timeout wins the race in
 * settle, it calls b() on the queue's connection factory.
 */
package unnamed;

public final class ConnectionWaiter extends Thread {
    private MailRecord3 taskQueue;
    private int maxRetries;
    public int stateInitial = 1;
    public int stateDone = 2;
    private int stateWaiting = 3;
    volatile int state = stateWaiting;

    public ConnectionWaiter(MailRecord3 newTaskQueue, int newMaxRetries) {
        maxRetries = newMaxRetries;
        state = stateWaiting;
        taskQueue = newTaskQueue;
        new LoaderThread(newTaskQueue, newMaxRetries, this);
        int i = 1;
        // Allows at most maxRetries + 4 one-second sleeps; with maxRetries 3, i runs 1 to 7, so
        // the wait is about seven seconds.
        while (i < maxRetries + 5 && state == stateWaiting) {
            i++;
            try {
                Thread.sleep(1000);//1 Second
            } catch (Exception e) {
            }
        }
        if (settle(stateDone)) {
            try {
                taskQueue.getConnectionFactory().b();
            } catch (Exception e) {
            }
        }
    }

    /** Sets the outcome only while none is set, so the loader and the timeout cannot overwrite each other. */
    synchronized boolean settle(int outcome) {
        if (state != stateWaiting)
            return false;
        state = outcome;
        return true;
    }
}

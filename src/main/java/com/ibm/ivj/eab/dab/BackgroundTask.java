package com.ibm.ivj.eab.dab;

/** 
 * Task to execute on a background thread 
 */
final class BackgroundTask implements Runnable {
    
    private Dispatchable target;
    private String methodName;
    private Object[] args;
    private Thread thread;

/**
 * Constructor method. Executes "methodName" with "args" on "target" running on an asynchronous thread
 * @param target com.ibm.ivj.eab.dataaccess.Dispatchable
 * @param methodName java.lang.String
 * @param args java.lang.Object[]
 */
public BackgroundTask(Dispatchable target, String methodName, Object [] args) {
    this.target = target;
    this.methodName = methodName;
    this.args = args;
    // isCurrentThread compares against this thread to detect calls made from the task itself.
    this.thread = new Thread(this);
}
/**
 * Is this running on the background thread
 */
public final boolean isCurrentThread() {
    return (Thread.currentThread() == thread);
}
/**
 * Executes the specified method on the target, passing the specified arguments
 */
public final void run() {
    try {
        target.a( methodName, args );
    } catch ( Exception ex ) {
        target.onError( ex );
    }
    // Cleared after the run, so isCurrentThread is false once the work ends.
    thread = null;
}
/**
 * Start the thread.
 */
public final void start() {
    // Thread.start rejects a second call, so a task runs only once.
    thread.start();
}
}

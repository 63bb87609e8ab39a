/*
 * Runnable that sleeps interval milliseconds per pass while active is true and suspends its own
 * thread between rounds. The thread field is transient; it is created only outside design time and
 * is recreated on deserialization.
 */
package unnamed;

public final class PollingThread implements java.io.Serializable, java.lang.Runnable {

  private boolean suspendOnIdle;
  private boolean requested;
  private boolean active;
  private boolean sleeping;
  private boolean designTime;
  
  private int interval;
  private transient Thread thread;
  
  private java.awt.event.ActionListener listener = null;
  
  public PollingThread() {
    this(1000, false);
  }
  
  private PollingThread (int newInterval, boolean suspend) {
    super();
    new unnamed.VetoableChangeDispatcher(this);
    new unnamed.PropertyChangeDispatcher(this);
    interval = 1000;
    requested = false;
    suspendOnIdle = false;
    active = false;
    
    //This member gives details of if the bean is in design time mode
    designTime = java.beans.Beans.isDesignTime();
    if (!designTime) {
      thread = new Thread(this);
    }
  }
  
  public final void run() {
    if (suspendOnIdle) {
      thread.suspend();
    }
    
    //Polls while active, suspending the thread when idle
    while (active) {
      // Repeats the sleep while requested was set at the start of the pass and active stays true.
      // An interrupt ends run.
      do {
        sleeping = requested;
        try {
          java.lang.Thread.sleep(interval);
          if (suspendOnIdle) {
            PollingThread worker = null;
            
            worker = this;
          }
          else {
          }
        } catch (java.lang.InterruptedException e) {
          return;
        }
      } while (sleeping && active);
      // Java groups this as (!suspendOnIdle && active) || !sleeping, so any pass that ends with
      // sleeping false suspends the thread.
      if (!suspendOnIdle && active || !sleeping) {
        thread.suspend();
      }
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    in.defaultReadObject();

    // The transient thread comes back null, so a new one is built here, and suspendOnIdle is reset
    // to false.
    suspendOnIdle = false;
    thread = new Thread(this);
  }
}

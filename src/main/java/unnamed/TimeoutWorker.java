package unnamed;

/**
 * All the work happens in the constructor, blocking the caller; run is not overridden.
 */
public final class TimeoutWorker extends Thread {
    public int connected = 1;
    public int timedOut = 2;
    private int pending = 3;
    volatile int state = this.pending;
    private int timeoutSeconds;
    private FileRecord6 context;

    public TimeoutWorker(FileRecord6 context, int timeoutSeconds)
     {
        this.timeoutSeconds = timeoutSeconds;

        this.state = this.pending;
        this.context = context;

        // start separate thread to do connect

      new ConnectorThread(context, this.timeoutSeconds, this);

      // loop making sure we don't exceed timeout value

      for(int i=1 ; i<this.timeoutSeconds+5 && this.state== this.pending ; i++)
      {
         try            //sleep a while to allow other thread to run
         {
          // This polls once a second for at most timeoutSeconds + 4 rounds, e.g. 14 for 10. It
          // stops early once state leaves pending, and interrupts are ignored.
          Thread.sleep(1000L);
         }
         catch (Exception e)
         {
         }

      }

      if (settle(this.timedOut))     // Assume time out
      {

      try{                 // Make sure db is disconnected (ie in case its just being slow )
       this.context.d().b();
      }catch(Exception e)
       {
       }
      }
   }

    /** Sets the outcome only while none is set, so the connector thread and the timeout cannot overwrite each other. */
    synchronized boolean settle(int outcome) {
        if (this.state != this.pending)
            return false;
        this.state = outcome;
        return true;
    }
}

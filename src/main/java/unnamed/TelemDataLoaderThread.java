package unnamed;

public final class TelemDataLoaderThread extends Thread
{
  private   TelemDataBean       loader;
  private   FileConnectionProbe holder;
  private   int                 key;
  private   int                 retryCount=3;

public TelemDataLoaderThread(TelemDataBean loader,int key,FileConnectionProbe holder)
{
  this.key=key;
  this.loader=loader;
  this.holder=holder;
  
  // The thread starts inside the constructor, after all fields are assigned, so run sees loader,
  // key and holder.
  start();
}

public final void run()
{
  // This method fetches the data. 
  // If an error occurred, signal error to caller.
  try {
      loader.retrieveForUpdate(key);
      // Success sets stateIdle; any exception sets stateDone.
      holder.settle(holder.stateIdle);
  }
  catch (Exception exc) {
      // there was an error
      holder.settle(holder.stateDone);
  }

}
}

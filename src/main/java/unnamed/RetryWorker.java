package unnamed;

public final class RetryWorker extends Thread
{
  // public  constructor
  public RetryWorker(DocFile b,int key,ConnectWaiter w)
  {
    // init member variables
    mKey    = key;
    // All fields must be set before start() below, because run() reads them on the new thread as
    // soon as it begins.
    mBean   = b;
    mWindow = w;

    // create it !
    start();
  }

  // Thread main method (spec from Thread)
  public final void run()
  {
    try
    {
      mBean.retrieveForUpdate(mKey);
      mWindow.settle(mWindow.stateReady);
    }
    catch (Exception ex)
    {
      // Any exception marks the waiter as failed, not only data errors.
      mWindow.settle(mWindow.stateFailed);
    }
  }

  // private
  private DocFile      mBean;
  private int          mKey;
  private ConnectWaiter mWindow;
  private int          mRetryCount = 3;

}

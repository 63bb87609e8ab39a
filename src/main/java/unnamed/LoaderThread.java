package unnamed;

/**
 * Thread that retrieves one entity and records the outcome in the state of
 * the given waiter.
 */
public final class LoaderThread extends Thread {

  private MailRecord3 worker;
  private ConnectionWaiter state;
  private int index;
  private int retryLimit = 3;

  /**
   * Constructor for the custom thread; starts the thread immediately.
   *
   * @param qtor
   *          the record used to retrieve the entity
   * @param arg
   *          the zero-based number entity to be read.
   * @param workObject
   *          receives the resulting state of the retrieval
   */
  public LoaderThread(MailRecord3 qtor, int arg, ConnectionWaiter workObject) {
    index = arg;
    worker = qtor;
    state = workObject;
    // The thread starts inside the constructor, so all fields are assigned first. The state may
    // change before the constructor returns.
    start();
  }

  /**
   * Retrieves the entity once; sets the state to stateInitial on success and
   * to stateDone on failure.
   */
  public final void run() {
    try {
      // One attempt only, with no retry.
      worker.retrieveForUpdate(index);
      // Success sets stateInitial and any exception sets stateDone; the waiter distinguishes
      // outcomes by these values.
      state.settle(state.stateInitial);
      return;
    }
    catch (Exception exc) {
      state.settle(state.stateDone);
    }
  }
}

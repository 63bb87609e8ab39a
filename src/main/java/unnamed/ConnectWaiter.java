package unnamed;

public final class ConnectWaiter  extends Thread {

	private DocFile owner;
	private int maxWaitSeconds;
	public int stateReady;
	public int stateFailed;
	private int stateWaiting;
	volatile int state;

	public ConnectWaiter(DocFile docFile, int i) {
		stateReady = 1;
		stateFailed = 2;
		stateWaiting = 3;
		state = stateWaiting;
		maxWaitSeconds = i;
		state = stateWaiting;
		owner = docFile;
		new RetryWorker(owner, i, this);
		for(int j = 1; j < maxWaitSeconds+5 && state == stateWaiting; j++)
			try {
				Thread.sleep(1000L);
			}
			catch(Exception exception) { };
		if (settle(stateFailed))
			try {
				owner.getConnectionManager().b();

			}
			catch(Exception exception) { }
	}

	/** Sets the outcome only while none is set, so the worker and the timeout cannot overwrite each other. */
	synchronized boolean settle(int outcome) {
		if (state != stateWaiting)
			return false;
		state = outcome;
		return true;
	}
}

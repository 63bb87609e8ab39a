package unnamed;

public final class FileConnectionProbe extends Thread {
	
	private TelemDataBean connectionHolder;
	private int timeoutSeconds;
	public int stateIdle = 1;
	public int stateDone = 2;
	private int stateWaiting = 3;
	volatile int state = stateWaiting;
	
	/**
	 * This runs in the caller's thread and blocks it. With timeout 10 it makes up to 14 one-second
	 * sleeps (j goes from 1 to 14) and stops as soon as state leaves stateWaiting.
	 */
	public FileConnectionProbe(TelemDataBean connection, int timeout) {
		super();
		//set up for timeout of new connection
		timeoutSeconds = timeout;
		state = stateWaiting;
		connectionHolder = connection;
		
		new TelemDataLoaderThread(connection, timeout, this);//launches a task object in a thread
		int j = 1;
		while(j < (timeoutSeconds + 5)&& state == stateWaiting) {//if not completed by then, give up
			j++;
			try {
				sleep(1000);
			} 
			catch (Exception anyException)  {
			}
		}
		// If state is still waiting, it is marked done and the manager is disconnected. Any
		// failure during the disconnect is ignored.
		if(settle(stateDone)) {//then the thread never changed state, so we don't have a connection
			try {
				connectionHolder.getManager().b();//try to disconnect the connection just in case connection came through later
			}
			catch (Exception anyException) { }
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

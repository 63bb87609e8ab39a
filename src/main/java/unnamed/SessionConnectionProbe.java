package unnamed;

public final class SessionConnectionProbe extends Thread {
	
	private MailFile6 sessionHolder;
	private int timeoutSeconds;
	public int stateIdle = 1;
	public int stateDone = 2;
	private int stateWaiting = 3;
	volatile int state = stateWaiting;
	
	/**
	 * Blocks the calling thread, sleeping one second per round for up to timeout+4 rounds; a
	 * timeout of 5 allows 9 rounds. It stops early once ResultThread moves state off stateWaiting.
	 */
	public SessionConnectionProbe(MailFile6 session, int timeout) {
		super();
		//set up for timeout of new connection
		timeoutSeconds = timeout;
		state = stateWaiting;
		sessionHolder = session;
		
		new ResultThread(session, timeout, this);//launches a task object in a thread
		int j = 1;
		while(j < (timeoutSeconds + 5)&& state == stateWaiting) {//if not completed by then, give up
			j++;
			try {
				sleep(1000);//wait one second
			} 
			catch (Exception anyException)  {
			}
		}
		// If the result never arrived, state is marked done and the session manager is
		// disconnected. Any error from the disconnect is swallowed.
		if(settle(stateDone)) {//then the thread never changed state, so we don't have a connection
			try {
				sessionHolder.getManager().b();//try to disconnect the connection just in case connection came through later
			}
			catch (Exception anyException) { }
		}
	}
	
	/** Sets the outcome only while none is set, so the result thread and the timeout cannot overwrite each other. */
	synchronized boolean settle(int outcome) {
		if (state != stateWaiting)
			return false;
		state = outcome;
		return true;
	}
	
}

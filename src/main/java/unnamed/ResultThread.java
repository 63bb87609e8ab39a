/*
 * Runs MailFile6.retrieveForUpdate for one index on its own thread, then settles the
 * SessionConnectionProbe to stateIdle on success or to stateDone on any Exception.
 */
package unnamed;

public final class ResultThread extends Thread {
	private int maxRetries = 3;
	private SessionConnectionProbe target;
	private MailFile6 source;
	private int index = 0;

	/** Starts the thread as soon as it is constructed. **/
	public ResultThread(MailFile6 source, int index, SessionConnectionProbe target) {
		super();
		this.index = index;
		this.source = source;
		this.target = target;
		this.start();
	}

	public final void run() {
		try {
			source.retrieveForUpdate(index);
			this.target.settle(this.target.stateIdle);
		} catch (Exception ex) {
			this.target.settle(this.target.stateDone);
		}
	}
}

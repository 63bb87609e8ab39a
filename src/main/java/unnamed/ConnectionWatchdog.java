package unnamed;

/**
 * Runs in the constructor's calling thread, not as a started thread.
 */
public final class ConnectionWatchdog extends Thread {
	/**
	 * Utkovtrigger objektuma.
	 *
	 */
	private MountRecord utkovtrigger;
	/**
	 * Varakozasi ido masodpercben.
	 *
	 */
	private int vrtrigger;
	/**
	 * Idokifutas statuszvalasza.
	 *
	 */
	int status;
	public int fohazal = 1;
	public int fohazvege = 2;
	private int fohazvkozbe = 3;

	/**
	 * Elinditja a betolto szalat, majd var, amig az valaszol; ha nem
	 * valaszol idoben, bontja a kapcsolatot.
	 */
	public ConnectionWatchdog (MountRecord utkov, int vr) {
		vrtrigger = vr;
		status = fohazvkozbe;
		utkovtrigger = utkov;

		new LoadThread(utkovtrigger, vrtrigger, this);

		int irvany = 1;
		// Sleeps one second per pass for at most vr+4 passes; vr=10 gives 14 seconds. The wait
		// ends early once status leaves fohazvkozbe.
		while (irvany < vrtrigger + 5 && status == fohazvkozbe) {
			irvany++;

			try {
				sleep(1000);
			} catch (Exception e) {
			}
		}

		//ha a szal nem valaszolt idoben, lezarja a kapcsolatot
		if (status == fohazvkozbe) {
			// Status is set before disconnecting, so it reads fohazvege even if disconnect throws.
			status = fohazvege;

			try {
				utkovtrigger.getActiveConnection().b();
			} catch (Exception ex) {
			}
		}
	}
}

/*
 * Runs one retrieveForUpdate call for the given record number on its own thread, which the
 * constructor starts, and sets the watchdog's status to fohazal on success or to fohazvege on any
 * exception.
 */
package unnamed;

public final class LoadThread
        extends Thread {

    public LoadThread(MountRecord mntrecinputrecord, int i, ConnectionWatchdog watchdog) {
        retries = 3;
        recno = i;
        rec = mntrecinputrecord;
        state = watchdog;
        start();
    }

    public final void run() {
		try {
            rec.retrieveForUpdate(recno);
            state.status = state.fohazal;
        }
        catch(Exception exception) {
            state.status = state.fohazvege;
        }
    }

    private MountRecord rec;
    private ConnectionWatchdog state;
    private int recno;
    private int retries;
}

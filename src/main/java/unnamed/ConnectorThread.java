package unnamed;

/*
 * führt den task im Hintergrund aus und hinterlegt
 * anschliessend den Status im result-objekt
 */
public final class ConnectorThread extends Thread{

	// das objekt, dessen methode im thread gestartet wird
	private FileRecord6 uiTask = null;
	
	// der task, welchen die run-methode ausführt
	private int taskId;
	
	private int retryCount=3;
	
	// in diesem objekt wird der status des task hinterlegt
	private TimeoutWorker result=null;
	
	/**
	 * The constructor starts the thread itself, after all fields are assigned.
	 */
	public ConnectorThread(FileRecord6 method, int taskId, TimeoutWorker result){
		this.taskId = taskId;
		this.uiTask = method;
		this.result=result;
		this.start();
	}
	
	/**
	 * Any exception stays inside the thread and shows only as STATE_DONE in result.
	 */
	public void run(){
		try {
			uiTask.retrieveForUpdate(taskId);
			result.settle(result.connected);
		}
		catch (Exception e) {
			result.settle(result.timedOut);
		}
	}

}

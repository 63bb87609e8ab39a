/*
 * Drives the dialog that edits one task record and the person records linked to it. The
 * constructor either fills defaults for a new task or loads the existing task's person list. It
 * then copies the task's fields into public fields and builds the TaskDialog, titled from those
 * fields. On OK, actionPerformed copies the edited values back into the record and sets changed,
 * which callers read after the dialog closes. addTask attaches further person records to the task.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.Vector;

import javax.swing.JFrame;

@SuppressWarnings("javadoc")
public final class TaskDialogController 
implements ActionListener
{
	private TaskDialog dialog;
	private DbObject taskDBObject;
	public Vector tasks = new Vector();
	/**
	 * -1 means the person list has not been looked up yet; a negative result from that lookup
	 * makes addTask refuse.
	 */
	private int taskIndex = -1;
	boolean newTask;
	boolean changed = false;
	ConnectionHolder holder = null;
	ConnectionHolder secondHolder;
	public int mode;
	public Date created;
	public Date modified;			
	public String phone;
	public String name;
	public String note;
	
	public TaskDialogController(DbObject taskdb, boolean newTask, JFrame frame,
			ConnectionHolder aHolder, ConnectionHolder correction) 
	{
		this.secondHolder = correction;
		this.newTask = newTask;
		this.taskDBObject = taskdb;
		// Set up the initial task
		this.holder = aHolder;
		if (newTask)
		{
			// Both dates get the same instant, so a new task starts and ends now; setting
			// taskIndex to 0 later lets addTask skip the lookup.
			java.util.Date now = new java.util.Date();
			long millis = now.getTime();
			Date newDate = new Date(millis);
			taskDBObject.setStartDate(newDate);
			taskDBObject.setEndDate(new Date(millis));
			taskDBObject.setState("1");
			taskDBObject.setTitle(" ");
			taskDBObject.setDescription(" ");
			taskDBObject.setResult(" ");

			taskIndex = 0;
		}
		else
		{
			taskIndex =
				DesktopBootstrap.mainWindow.session.tracker.findTaskPersonsByTaskKey(
					taskDBObject.getPrimKey(),
					tasks);
		}
		mode =
			DesktopBootstrap.parseModeCode(taskDBObject.getState());
		phone = taskDBObject.getTitle();
		name = taskDBObject.getDescription();
		note = taskDBObject.getResult();
		created = taskDBObject.getStartDate();
		modified = taskDBObject.getEndDate();

		if (newTask)
			dialog =
				new TaskDialog(
					frame,
					MessageDialogs.messages.getString("NEWTASK"),
					this);
		else
			dialog =
				new TaskDialog(
					frame,
					phone,
					this);
	}

	public boolean addTask(BaseRecord f)
	{
		// Get Index
		if (taskIndex == -1)
		{
			taskIndex =
				DesktopBootstrap.mainWindow.session.tracker.findTaskPersonsByTaskKey(
					(taskDBObject.getPrimKey()),
					tasks);
		}
		if (taskIndex < 0)
		{
			return false;
		}
		tasks.addElement(f);
		// After the append the index equals the list size, for example 3 after a third element, so
		// it stays non-negative and the lookup does not repeat.
		taskIndex = tasks.size(); // always append
		// Set the parent id after we found the correct place
		String parentFilename = taskDBObject.getPrimKey();
		// A task without a key takes the key looked up for the current file and keeps it, so later
		// persons share that key.
		if (parentFilename == null)
		{
			parentFilename =
				DesktopBootstrap.mainWindow.session.tracker.lookupByKey(DesktopBootstrap.currentFile);
			taskDBObject.setPrimKey(parentFilename);
		}
		f.setTaskKey(parentFilename);
		// New tasks are not written here. An existing task's row is retrieved at once.
		if (!newTask)
		{
			if (holder != null)
				f.setConnection(holder);
			try
			{
				f.retrieve();
			}
			catch (DataAccessException ex)
			{
				try
				{
					// When the retrieve fails the row is added. Only a failure of that add shows an
					// error and returns false.
					f.add();
					secondHolder.owner.updateField(
						f.getConnection(),
						"taskpers");
				}
				catch (DataAccessException corrEx)
				{
					String keyInfo = "Taskpers key " + parentFilename;
					new SqlErrorDialog(
							corrEx,
							"ADD",
							keyInfo,
							"taskdata",
							"addpers");
					secondHolder.owner.setField(
						f.getConnection(),
						"taskpers");
					// Even on failure, f ends on secondHolder when holder was set, which matches
					// the success path.
					if (holder != null)
						f.setConnection(secondHolder);
					return false;
				}
			}
			// The connection is switched to secondHolder after the retrieve attempt.
			if (holder != null)
				f.setConnection(secondHolder);
		}
		return true;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getActionCommand().equals("oktaskdis"))
		{
			changed = false;
			String newPhone = dialog.nameField.getText();
			// This compares the text, so only an edited value counts as a change.
			if (!newPhone.equals(taskDBObject.getTitle()))
			{
				changed = true;
				taskDBObject.setTitle(newPhone);
			}
			String newName = dialog.descriptionArea.getText();
			if (!newName.equals(taskDBObject.getDescription()))
			{
				changed = true;
				taskDBObject.setDescription(newName);
			}
			String newNote = dialog.resultArea.getText();
			if (!newNote.equals(taskDBObject.getResult()))
			{
				changed = true;
				taskDBObject.setResult(newNote);
			}
			// Any chosen date counts as a change, even if it equals the stored one.
			if (dialog.startDate != null)
			{
				changed = true;
				taskDBObject.setStartDate(dialog.startDate);
			}
			if (dialog.endDate != null)
			{
				changed = true;
				taskDBObject.setEndDate(dialog.endDate);
			}

			// Status 50 leaves the state untouched; any other value is converted and written,
			// without setting changed.
			if (dialog.status != 50)
			{
				taskDBObject.setState( DesktopBootstrap.modeCodeToString(dialog.status));
			}
			// A new task always reports changed, even when nothing was edited.
			if (newTask)
				changed = true;
			dialog.dispose();
		}
		if (evt.getActionCommand().equals("canceltaskdis"))
		{
			// Cancel clears changed and copies nothing into the record.
			changed = false;
			dialog.dispose();
		}		
	}
	
	public void show()
	{
		dialog.setVisible(true);
	}
}

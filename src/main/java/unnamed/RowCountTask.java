/*
 * Foxtrot task that reads the window overlay's row count and returns it as an Integer.
 */
package unnamed;

import foxtrot.Task;

final class RowCountTask extends Task
{
	private final SlideShowWindow window;
	RowCountTask(SlideShowWindow parent)
	{
		window = parent;
	}

	public final Object run ()
	{
		int rowCount = 0;
		rowCount = window.overlay.getRowCount();
		return new Integer(rowCount);
	}
}

package unnamed;

import java.io.File;
import java.util.logging.Level;

/**
 * Thread class for importing files and directories into the internal database.
 */
public final class ImportThread extends Thread	{
	/** path to <code>java.io.File</code> that is to be imported. */
	private String directory;
	/** Importing dialog. */
	private ImportDialog2 progress;
	/** Primary category for files. */
	private String category;
	/** Secondary category or label. */
	private String subcategory;
	/** Depth in folder tree. */
	private int depth;
	/** Maximum depth to be imported. */
	private int maxDepth;
	/** flag whether or not to overwrite a file */
	private boolean overwrite;
	/** the current session information. */
	private ConnectionHolder session;

	/**
	 * Instantiate a thread to import a file system tree.
	 */
	public ImportThread(String path, String category, String label, int depth,
												int maxDepth, ImportDialog2 progressWindow, boolean overwriteMode, ConnectionHolder connection) {
		super();
		session = connection;
		directory = path;
		progress = progressWindow;
		this.category = category;
		this.subcategory = label;
		this.depth = depth;
		this.maxDepth = maxDepth;
		overwrite = overwriteMode;
	}

	/**
	 * Run this thread.  Calls importTree.
	 */
	public final void run() {
		// The dialog's source element is the root of the import. The starting maxDepth stays in
		// the field so that importTree can recognise the top-level call.
		importTree(new File(directory), depth, maxDepth, category, subcategory,
							 progress.source, overwrite);
	}

	/**
	 * Import a directory subtree into the database.
	 */
	private void importTree(File directory, int depth, int maxDepth, String category,
													String subcategory, ElementBase element, boolean overwrite) {
		String filepath, filename;
		ElementBase e2 = null;

		String[] list = directory.list();
		// list() returns null when the path is not a directory or cannot be read. In that case
		// nothing is imported from it, and at the top level the dialog is hidden.
		if (list == null) {
			if (maxDepth == this.maxDepth) {
				progress.hide();
			}
			return;
		}

		for (int i = 0; i < list.length; i++) {
			filename = list[i];
			filepath = new File(directory.getPath(), filename).getPath();
			if (new File(directory.getPath(), filename).isFile())	{
				// Update display
				progress.setMessage(filepath);
				progress.advance(1);
				progress.dialog.invalidate();
				// .exe files are added as sub-elements unless overwriting
				String[] split = DesktopBootstrap.splitNameExtension(filepath);
				try {
					// Without overwrite, .exe files become sub-elements named by the path without
					// its extension. With overwrite they are handled like any other file.
					if (split[1].equalsIgnoreCase(".exe") && !overwrite) {
						element.addApplication(filepath, "", depth, split[0]);
					} else {
						if (overwrite) {
							element.loadContent(false);
							ElementList content = (ElementList) element.content;
							// Existing children are matched by file name only. A match with role
							// "f" is synchronized; any other role is left as it is.
							e2 = content.findFetchedByValue(filename);
						}
						if (e2 != null) {
							// an element with that name was found
							// we now need to load the content to determine the sub-type: file
							// or directory
							e2.loadContent(false);
							if (e2.getEntryCode().equals("f")) {
								// it is a file so synchronize with the file system at this point
								((ElementFile) e2.content).synchronize(element, filepath);
							}
						} else {
							// new file so create a new file record.
							element.addFile(filepath, depth, category, subcategory,
															"", "", null, "f", null, -1, null);
						}
					}
				} catch (Exception e) {
					// A failure on one file is logged, and the loop goes on with the next entry.
					MessageDialogs.logger.logp(Level.SEVERE, "ThreadImpdirectory", "211", 
																		"insertfile", e);
				}
			}
			// maxDepth counts the levels still allowed. At 1, directories are skipped and only
			// files are imported.
			if (new File(directory.getPath(), filename).isDirectory() && maxDepth > 1)	{
				ElementBase e = null;
				// Update display
				progress.setMessage(filepath);
				progress.advance(1);
				progress.dialog.invalidate();
				int newDepth = maxDepth - 1;
				String color = " ";
				// The role letter encodes the remaining depth: maxDepth 12 gives "q", down to 2
				// giving "g", and above 12 gives " ". Example: maxDepth 5 gives "j", and the
				// subtree is imported with maxDepth 4.
				if (maxDepth == 12)	{
					color = "q";
				} else if (maxDepth == 11) {
					color = "p";
				} else if (maxDepth == 10) {
					color = "o";
				} else if (maxDepth == 9) {
					color = "n";
				} else if (maxDepth == 8) {
					color = "m";
				} else if (maxDepth == 7) {
					color = "l";
				} else if (maxDepth == 6) {
					color = "k";
				} else if (maxDepth == 5) {
					color = "j";
				} else if (maxDepth == 4) {
					color = "i";
				} else if (maxDepth == 3) {
					color = "h";
				} else if (maxDepth == 2) {
					color = "g";
				}
				try {
					if (overwrite) {
						element.loadContent(false);
						ElementList content = (ElementList) element.content;
						e = content.findByKey(filename);
						if (e != null) {
							// we found (a directory) with that name
							// take the remaining depth from its role
							String parentsRole = e.getEntryCode();
							// This is the reverse of the mapping above, so an existing "j"
							// directory also continues with maxDepth 4. Any other role keeps
							// maxDepth - 1.
							if (parentsRole.equals("q")) {
								newDepth = 11;
							} else if (parentsRole.equals("p")) {
								newDepth = 10;
							} else if (parentsRole.equals("o")) {
								newDepth = 9;
							} else if (parentsRole.equals("n")) {
								newDepth = 8;
							} else if (parentsRole.equals("m")) {
								newDepth = 7;
							} else if (parentsRole.equals("l")) {
								newDepth = 6;
							} else if (parentsRole.equals("k")) {
								newDepth = 5;
							} else if (parentsRole.equals("j")) {
								newDepth = 4;
							} else if (parentsRole.equals("i")) {
								newDepth = 3;
							} else if (parentsRole.equals("h")) {
								newDepth = 2;
							} else if (parentsRole.equals("g")) {
								newDepth = 1;
							}
						}
					}
					if (e == null) {
						e = new ElementBase(color, category, subcategory,
																element.getDirectory(), element, depth, filename,
																true, -1, true, null, null, session);
						// A maxDepth equal to the starting value marks the top-level call. New
						// directories found there go into the tree's root list.
						if (maxDepth == this.maxDepth) {
							DesktopBootstrap.mainWindow.itemStrip.model.insertElement(0, e);
						} else {
							element.loadContent(false);
							ElementList content = (ElementList) element.content;
							content.insertElement(0, e);
						}
					}
					// Children restart at depth 0; only maxDepth shrinks.
					importTree(new File(directory.getPath(), filename), 0, newDepth, category,
										 subcategory, e, overwrite);
				} catch (DataAccessException e3) {
					MessageDialogs.logger.logp(Level.SEVERE, "ThreadImpdirectory", 
																		 "333", "impdir", e3);
				}
			}
			// If the process was aborted from the dialog, stop looping.
			if (progress.cancelled) {
				// Moving i past the end stops this loop. Each enclosing call checks the flag again
				// after its recursive call returns.
				i = list.length;
			}
		}
		// Only the top-level call hides the dialog, once the whole tree is done or the import is
		// cancelled.
		if (maxDepth == this.maxDepth) {
			progress.hide();
		}
		return;
	}
}

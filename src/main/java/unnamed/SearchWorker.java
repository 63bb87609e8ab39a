package unnamed;

import java.io.File;

/**
 * Looks through every drive for a file of the wanted name. The first match is left in the
 * dialog's lastValue; the dialog's stop button clears running, which ends the search.
 */
final class SearchWorker extends Thread {
    private final String query;
    private final SearchProgressDialog dialog;

    SearchWorker(String query, SearchProgressDialog dialog) {
        this.query = query;
        this.dialog = dialog;
    }

    public final void run() {
        File[] roots = File.listRoots();
        for (int i = 0; roots != null && i < roots.length && this.dialog.running; i++) {
            this.search(roots[i]);
            this.dialog.progress = (i + 1) * 100 / roots.length;
            this.dialog.progressBar.setValue(this.dialog.progress);
        }
        this.dialog.running = false;
        this.dialog.close();
    }

    private void search(File directory) {
        File[] files = directory.listFiles();
        for (int i = 0; files != null && i < files.length && this.dialog.running; i++) {
            if (files[i].isDirectory()) {
                this.dialog.statusLabel.setText(files[i].getPath());
                this.search(files[i]);
            } else if (files[i].getName().equalsIgnoreCase(this.query)) {
                this.dialog.lastValue = files[i].getPath();
                this.dialog.running = false;
            }
        }
    }
}

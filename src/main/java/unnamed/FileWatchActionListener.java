package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Polls the target file on each timer tick until another process releases it.
 */
final class FileWatchActionListener implements ActionListener {
   private final ProcessLauncher watchedPath;

   FileWatchActionListener(ProcessLauncher watchedPath) {
      this.watchedPath = watchedPath;
   }

   public final void actionPerformed(ActionEvent event) {
      File target = new File(this.watchedPath.targetPath);
      File backup = new File(this.watchedPath.backupPath);
      // A missing target gives the listener "nomodif".
      if (!target.exists()) {
         this.watchedPath.event = new ActionEvent(this, 0, "nomodif");
         DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
         this.watchedPath.timer.stop();
         MessageDialogs.showMessage(null, "PRODUCT", "OFNF", " ", "ERROR");
         if (this.watchedPath.listener != null) {
            this.watchedPath.listener.actionPerformed(this.watchedPath.event);
         }

         return;
      }

      long modified = target.lastModified();
      // a file that cannot be renamed is still held open by another process
      if (!target.renameTo(backup)) {
         this.watchedPath.completed = false;
         return;
      }

      backup.renameTo(target);
      // An unchanged file of a program still running shows the wait cursor (3) for up to three
      // ticks. After that, once the time changes, or when the program has ended, finish runs.
      if (modified == this.watchedPath.lastModified && !this.watchedPath.completed && this.watchedPath.errorCount < 3) {
         DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
         ++this.watchedPath.errorCount;
         return;
      }

      // 0 restores the default cursor.
      DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
      this.watchedPath.timer.stop();
      this.watchedPath.finish();
   }
}

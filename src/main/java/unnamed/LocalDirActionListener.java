/*
 * Handles the action that writes an element to its local directory. If the directory is missing it
 * is created; if it exists the user is asked to confirm deleting it, and the folder tree is
 * removed on confirmation. The element is exported there with its process code and storage mode
 * only when creation or confirmation succeeded.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;

final class LocalDirActionListener implements ActionListener {
   private final ElementDialog owner;

   LocalDirActionListener(ElementDialog x) {
      this.owner = x;
   }

   public final void actionPerformed(ActionEvent ev) {
      String path = this.owner.element.getDirectory();
      boolean ok = true;
      File fPath = new File(path);
      String currentDraftPathName = this.owner.element.getDirectory();
      if (!fPath.exists()) {
         // mkdirs returning false blocks the export.
         ok = fPath.mkdirs();
      } else {
         int option = MessageDialogs.showQuestion((JFrame)null, "PRODUCT", "DELLOCAL", currentDraftPathName, (String)null, "WARNING");
         // Only the answer equal to MessageDialogs.logLevel deletes and continues; any other
         // answer skips the export.
         if (option == MessageDialogs.logLevel) {
            DesktopBootstrap.deleteFolderTree(currentDraftPathName, false);
         } else {
            ok = false;
         }
      }

      if (ok) {
         DesktopBootstrap.exportElement(this.owner.element, currentDraftPathName, this.owner.element.getProcessCode(), this.owner.element.getStorageMode(), true, true, false);
      }

   }
}

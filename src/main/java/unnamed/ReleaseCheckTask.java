/*
 * Task whose run builds a FileRewriter from the data directory, "newrel.txt", "http" and two
 * message-bundle values, calls copyOldFile, closes the writer only on success, and returns that
 * result as a Boolean.
 */
package unnamed;

import foxtrot.Task;

final class ReleaseCheckTask extends Task {
   ReleaseCheckTask(BigFileDialog actions) {
   }

   public final Object run() {
      String website = MessageDialogs.messages.getString("SITETOCHECK");
      String website_file = MessageDialogs.messages.getString("FILETOCHECK");
      FileRewriter fr = new FileRewriter(DesktopBootstrap.dataDir, "newrel.txt", "http", website,
            website_file);
      boolean result = fr.copyOldFile();
      if(result) {
        fr.closeWriter();
      }
      return new Boolean(result);
   }
}

/*
 * Foxtrot task whose run refreshes the owner window's overlay and returns Boolean true.
 */
package unnamed;

import foxtrot.Task;

final class RefreshTask extends Task {
   private final SlideShowWindow owner;

   RefreshTask(SlideShowWindow owner) {
      this.owner = owner;
   }

   public final Object run() {
      this.owner.overlay.refresh();
      return new Boolean(true);
   }
}

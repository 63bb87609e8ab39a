package unnamed;

import foxtrot.Task;

final class ServiceTask extends Task {

    // Register a reference of the SlideShowWindow to which
    // this task instance is related.
    private final SlideShowWindow host;

    // Class constructor
    ServiceTask(SlideShowWindow window) {
        host = window;
    }

    // Refreshes the window's overlay and returns true.
    public Object run() {
        // Foxtrot runs this off the event thread; the result is always true.
        Boolean isVisible = new Boolean(true);
        host.overlay.refresh();
        return isVisible;
    }
}

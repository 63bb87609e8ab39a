package unnamed;

import foxtrot.Task;

final class ResetTask extends Task {
    @Override
    public final Object run() {
        // Returns true only when the controller was active and got reset.
        boolean flag = false;
        if (this.owner.controller.isActive()) {
            this.owner.controller.reset();
            flag = true;
        }
        return new Boolean(flag);
    }

    private final SlideShowWindow owner;

    ResetTask(final SlideShowWindow slideshowwindow) {
        super();

        this.owner = slideshowwindow;
    }
}

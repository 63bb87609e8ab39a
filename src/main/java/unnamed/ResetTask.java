package unnamed;

import foxtrot.Task;

final class ResetTask extends Task {
    @Override
    public final Object run() {
        // Returns true only when the photo was prepared and sent.
        boolean flag = false;
        if (this.owner.overlay.exportCartoon() > 0) {
            this.owner.overlay.refresh();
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

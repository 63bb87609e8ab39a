package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on a tile picks it: a tile of an icon panel asks for a new icon, a tile of a picker dialog
 * chooses its icon set. The tile's style is its index.
 */
final class IconTileClickListener extends MouseAdapter {
    private final IconTile tile;

    IconTileClickListener(IconTile tile) {
        this.tile = tile;
    }

    public final void mouseClicked(MouseEvent event) {
        if (this.tile.handler != null) {
            this.tile.handler.chooseIcon(this.tile.style);
        } else if (this.tile.model != null) {
            this.tile.model.choose(this.tile.style);
        }
    }
}

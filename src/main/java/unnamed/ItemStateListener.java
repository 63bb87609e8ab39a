/*
 * Receives item state changes for a CheckMailDialog but ignores them; the owner is only stored.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemStateListener implements ItemListener{

    private CheckMailDialog owner;

    ItemStateListener(CheckMailDialog owner){
        this.owner = owner;
    }

    public final void itemStateChanged(ItemEvent ie){

    }
}

package unnamed;

import java.util.ResourceBundle;

/**
 * A bevel shape whose size can be changed. BevelSizeValidator vetoes the sizes it rejects, naming
 * them with the text from messages.
 */
abstract class BevelSettings {
    ResourceBundle messages;

    abstract boolean isValidBevelSize(int bevelSize);
}

/*
 * Stand-in for JDIC's file-type association (see AssociationService): an icon file name and
 * the actions registered for one file type.
 */
package org.jdesktop.jdic.filetypes;

import java.util.ArrayList;
import java.util.List;

public class Association {

    private String iconFileName;
    private final List<Action> actions = new ArrayList<Action>();

    public String getIconFileName() {
        return iconFileName;
    }

    /** The action registered for a verb such as "Open" or "Edit", or null. */
    public Action getActionByVerb(String verb) {
        for (Action a : actions) {
            if (a.getVerb().equalsIgnoreCase(verb)) {
                return a;
            }
        }
        return null;
    }
}

/*
 * Stand-in for JDIC's file-type association service, which no package registry serves.
 * The JDK has no registry of file-type associations to ask, so every extension answers
 * "unknown" (null); the program's callers then use their own fall-backs.
 */
package org.jdesktop.jdic.filetypes;

public class AssociationService {

    public AssociationService() {
    }

    /** The association of a file extension, or null when it is unknown. */
    public Association getFileExtensionAssociation(String fileExt) {
        return null;
    }
}

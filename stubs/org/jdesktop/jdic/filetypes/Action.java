/*
 * Stand-in for JDIC's association action (see AssociationService): a verb and the command
 * that carries it out.
 */
package org.jdesktop.jdic.filetypes;

public class Action {

    private final String verb;
    private final String command;

    public Action(String verb, String command) {
        this.verb = verb;
        this.command = command;
    }

    public String getVerb() {
        return verb;
    }

    public String getCommand() {
        return command;
    }
}

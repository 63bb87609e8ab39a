/*
 * Keeps the object passed at construction and reacts to no action. actionPerformed only reads the
 * event source into a local variable.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

final class NoOpActionListener implements ActionListener,
    Serializable
{

    private final Object owner;

    NoOpActionListener(Object gn)
    {
        owner = gn;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();
    }
}

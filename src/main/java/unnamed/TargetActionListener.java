/*
 * Forwards every action event, whatever its command, to the reply dialog's cancel method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TargetActionListener implements ActionListener {
        private ReplyDialog target;

        TargetActionListener(ReplyDialog target)
        {
            this.target = target;
        }

        public final void actionPerformed(ActionEvent event)
        {
            target.cancel();
        }
    }

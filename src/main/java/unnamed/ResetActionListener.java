/*
 * On an action with a non-null job, prepares the MediaDialog's job again, empties both table
 * columns, revalidates the table, then passes the same job back to setJob.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener{

    private final MediaDialog panel;

    ResetActionListener(MediaDialog panel){
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent ae){
        if(panel.job != null){

            // The job is prepared again before both columns are cleared.
            panel.job.prepare();

            TwoColumnTableModel model = panel.tableModel;
            model.firstColumn.clear();
            model.secondColumn.clear();

            panel.table.revalidate();
	    panel.setJob(panel.job);

        }
    }
}

/*
 * Drives the search wizard's pages for a SearchDialog: on reaching page 3 it rebuilds the WHERE
 * clause from the dialog's criteria and shows it in the SQL area. Before a move from page 2 it
 * requires a query name when saving is ticked. Activation and deactivation both hide the dialog,
 * deactivation after storing the built clause.
 */
package unnamed;

import java.awt.Component;
import java.beans.PropertyVetoException;

public final class SaveQueryPanelHandler extends ComponentNavigator
{

    public SaveQueryPanelHandler(SearchDialog searchdialog, Wizard wizard1)
    {
        super(wizard1);
        owner = searchdialog;
        // Pages 0 and 1 are fetched but not kept; only pages 2 and 3 are compared later.
        wizard1.getPage(0);
        wizard1.getPage(1);
        triggerComponent = wizard1.getPage(2);
        selectionComponent = wizard1.getPage(3);
    }

    public final void adjustStack(Component component, int i)
    {
        super.adjustStack(component, i);
        if(component == selectionComponent)
        {
            owner.readCriteria();
            owner.unusedText = owner.buildWhereClause();
            try
            {
                // A null clause clears the SQL area rather than leaving the old text; a vetoed
                // change is ignored.
                if(owner.unusedText != null)
                    owner.sqlArea.setText(owner.unusedText);
                else
                    owner.sqlArea.setText("");
            }
            catch(PropertyVetoException propertyvetoexception) { }
        }
        setLastOverride(true);
    }

    public final void onActivate()
    {
        owner.unusedFlag = true;
        owner.setVisible(false);
    }

    public final void onDeactivate()
    {
        owner.readCriteria();
        owner.unusedText = owner.buildWhereClause();
        owner.unusedFlag = false;
        owner.setVisible(false);
    }

    public final boolean isActionEnabled(Component component, Component component1, int i)
    {
        // Applies only when leaving page 2 with the save box ticked and an action code other than
        // 3 or 4; a null or empty name shows an error and blocks the move.
        if(component == triggerComponent && i != 3 && i != 4 && owner.saveQueryCheckBox.isSelected())
        {
            owner.saveQueryEnabled = true;
            owner.saveQueryName = owner.saveQueryNameField.getText();
            if(owner.saveQueryName == null || owner.saveQueryName.length() == 0)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("SAVEQUERY"), "ERROR");
                return false;
            }
        }
        return true;
    }

    public final void onReset()
    {
        DesktopBootstrap.openHelpPage("defining.htm");
    }

    private final SearchDialog owner;
    private Component triggerComponent;
    private Component selectionComponent;
}

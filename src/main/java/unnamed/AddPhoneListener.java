package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * OK keeps the three names typed in the dialog, Cancel drops them; both close the dialog.
 */
final class AddPhoneListener implements ActionListener {
    private final AddPhoneDialog owner;

    AddPhoneListener(AddPhoneDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == this.owner.okButton) {
            this.owner.firstNameValue = this.owner.firstNameField.getText();
            this.owner.lastNameValue = this.owner.lastNameField.getText();
            this.owner.companyValue = this.owner.companyField.getText();
            this.owner.confirmed = true;
        } else {
            this.owner.confirmed = false;
        }
        this.owner.setVisible(false);
    }
}

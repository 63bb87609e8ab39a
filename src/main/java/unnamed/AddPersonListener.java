/*
 * Runs an AddFromPhoneDialog over the main frame and, unless it was cancelled, adds the record it
 * builds as an author of the form's element and revalidates the persons table; the dialog is
 * disposed afterwards either way.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddPersonListener
  implements ActionListener
{
  private  final ElementDialog form;

  AddPersonListener( ElementDialog form_ )
  {
    form = form_;
  }

  public final void actionPerformed( ActionEvent e )
  {
    AddFromPhoneDialog add = new AddFromPhoneDialog( DesktopBootstrap.mainFrame,
                                                     false,
                                                     "ADDPERS" );
    add.show();

    if( ! add.cancelled )
    {
      DocRecord phoneItem = add.buildRecord();

      form.element.addAuthor( phoneItem );

      form.personsTable.revalidate();

    }
    add.dispose();
  }
}

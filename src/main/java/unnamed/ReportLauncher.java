/*
 * Builds a DataObjectFactory for a connection and runs a LabSetupDialog from it, keeping what
 * runDialog returns in result. The first constructor sets the factory's modified and source codes
 * and its count, and, when both strings are non-empty, an upper-cased checksum and target. The
 * second constructor only builds a modal user-list dialog under a wait cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.util.Vector;

public final class ReportLauncher {
  private DataObjectFactory helper;
  private ConnectionHolder context;
  private int result;
  private LabSetupDialog report;
  private javax.swing.JFrame frame;
  UserListDialog dialog = null;

  public ReportLauncher(int mode, String checksum, String target, int isHtml, javax.swing.JFrame frame, ConnectionHolder context) {
    super();
    new Vector<Object>();

    this.context = context;
    this.helper = DataObjectFactory.create(context);
    this.result = 0;
    this.frame = frame;
    this.helper.setModified("2");
    this.helper.setSource("7");

    // The defaults are "2" and "7"; an HSQL match changes them to "1" and "1", and a Derby match
    // to "2" and "8".
    if (context.getIsolation().matches(DatabaseVendor.HSQL)) {
      this.helper.setModified("1");
      this.helper.setSource("1");
    }
    if (context.getIsolation().matches(DatabaseVendor.DERBY)) {
      helper.setModified("2");
      helper.setSource("8");
    }
    this.helper.setCount(1);
    if ((checksum.length() != 0) && (target.length() != 0)) {
      this.helper.setChecksum(checksum.toUpperCase());
      this.helper.setTarget(target.toUpperCase());
      if (result != 0) {
        try {
          helper.flush();
        }

        catch (Exception e) {
          this.result = 0;
        }
      }
    }
  }

  public ReportLauncher(javax.swing.JFrame frame, ConnectionHolder context) {
    super();
    new Vector<Object>();
    this.frame = frame;
    this.frame.setCursor(Cursor.getPredefinedCursor(3));
    this.context = context;
    dialog = new UserListDialog(this.frame, UserListDialog.MODE_USER_LIST, this.context);
    dialog.setModal(true);
    this.frame.setCursor(Cursor.getPredefinedCursor(0));
  }

  public final int getResult() {
    return result;
  }

  public final DataObjectFactory getHelper() {
    return helper;
  }

  public final void runReport() {
    report = new LabSetupDialog(frame, helper, helper.getHost(), helper.getNote(), ApplicationFactory.getConfig().getCount(), helper.getCount(), helper.getTarget(), helper.getModified(), DesktopBootstrap.verboseLogging, 1, context);
    // getResult returns this value, which stays 0 until runReport has run.
    result = report.runDialog();
  }
}

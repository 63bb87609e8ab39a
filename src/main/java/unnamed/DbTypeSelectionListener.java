/*
 * Fills the connection settings of a ConnectionWizardDialog when a database type is chosen. Each
 * block compares the event's action command with one of the owner's vendor labels. On a match it
 * sets the three example strings first, then takes one of two paths. If the wizard was opened for
 * that same vendor, it restores the saved driver, URL, user and password. Otherwise it loads
 * defaults, mostly from MessageDialogs.messages. All results go straight into the owner's fields;
 * nothing is returned.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DbTypeSelectionListener implements ActionListener {

    private final ConnectionWizardDialog owner;

    DbTypeSelectionListener(ConnectionWizardDialog owner) {
	this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {

        // The checks are independent ifs rather than else-if, so a command that equals one label
        // runs only that label's block as long as the labels differ.
        if (e.getActionCommand().equals(owner.db2Label)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRDB2EX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLDB2EX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERDB2EX");

            // The restore path copies driver, URL, password and user only; qualifier is not
            // restored and keeps its current value.
            if (owner.originalDbType.matches(DatabaseVendor.DB2)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("DB2DRV");

                owner.url = MessageDialogs.messages.getMessage("DB2URL");
                owner.qualifier = MessageDialogs.messages.getMessage("DB2QUALIFIER");

                // Blanking the credentials stops a user or password typed for the previously
                // selected vendor from carrying over.
                owner.password = "";

                owner.user = "";
            }
        }
        if (e.getActionCommand().equals(owner.cloudscapeLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DB2DRVEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("DB2URLEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERDB2EX");

            if (owner.originalDbType.matches(DatabaseVendor.DERBY)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                /* host name used in the Derby network URL */
                ServerNameDialog host = new ServerNameDialog(owner.owner);
                // The host dialog is parented to the owner's own owner.
                String foundHost;

                owner.driverClass = MessageDialogs.messages.getMessage("DB2DRVEX");

                owner.url = MessageDialogs.messages.getMessage("DB2URLEX");

                if ((foundHost = host.showDialog()) != null) {
                    owner.url = new StringBuffer().append("jdbc:derby://").append(foundHost)
				.append(":1527/DESKTPDB").toString();
                }

                // Unlike most vendors, this default path fills in a fixed user, a fixed password
                // and a fixed qualifier instead of blanks.
                owner.password = "psw";

                owner.user = "sqldesktop";

                /* Set the default qualifier, too! */
                owner.qualifier = "SQLDESKT";
            }
        }

        if (e.getActionCommand().equals(owner.oracleLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRORACLEEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLORACLEEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIEREX");

            if (owner.originalDbType.matches(DatabaseVendor.ORACLE)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                // This default path does not touch qualifier, so it keeps whatever value the
                // previous selection or the owner left there.
                owner.driverClass = MessageDialogs.messages.getMessage("ORACLEDRV");

                owner.url = MessageDialogs.messages.getMessage("ORACLEURL");

                owner.password = "";

                owner.user = "";
            }
        }
        if (e.getActionCommand().equals(owner.mysqlLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRMYSQLEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLMYSQLEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERMYSQL");

            if (owner.originalDbType.matches(DatabaseVendor.MYSQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("MYSQLDRV");

                owner.url = MessageDialogs.messages.getMessage("MYSQLURL");

                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.hsqlLabel)) {
            owner.exampleDriver = MessageDialogs.messages.getMessage("DRHSQLEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLHSQLEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERHSQL");

            if (owner.originalDbType.matches(DatabaseVendor.HSQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("HSQLDRV");

                // The URL is built from the message prefix, the data directory and two message
                // parts. For example, a data directory /home/u/data with separator / gives prefix
                // + /home/u/data/ + URLHSQL + / + URLHSQL1.
                owner.url = new StringBuffer().append(MessageDialogs.messages.getMessage("HSQLURL"))
				.append(DesktopBootstrap.dataDir)
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.getMessage("URLHSQL"))
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.getMessage("URLHSQL1"))
				.toString();

                owner.password = "";

                // HSQL is the only default path here that fills in a user name while leaving the
                // password blank.
                owner.user = "sa";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.sqlServerLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRSQLSERVEREX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLSQLSERVEREX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERSQLSER");

            if (owner.originalDbType.matches(DatabaseVendor.SQL_SERVER)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("SQLSERVERDRV");

                owner.url = MessageDialogs.messages.getMessage("SQLSERVERURL");
                owner.qualifier = MessageDialogs.messages.getMessage("SQLSERVERQUALIFIER");

                owner.password = "";

                owner.user = "";
            }
        }
        if (e.getActionCommand().equals(owner.postgresLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRPOSTGRESQLEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLPOSTGRESQLEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERACC");

            if (owner.originalDbType.matches(DatabaseVendor.POSTGRESQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("POSTGRESQLDRV");

                owner.url = MessageDialogs.messages.getMessage("POSTGRESQLURL");

                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.instantDbLabel)) {

            owner.exampleDriver = MessageDialogs.messages.getMessage("DRINSTANTDBEX");
            owner.exampleUrl = MessageDialogs.messages.getMessage("URLINSTANTDBEX");
            owner.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERACC");

            if (owner.originalDbType.matches(DatabaseVendor.INSTANTDB)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.getMessage("INSTANTDBDRV");

                // Same pattern as HSQL, with a literal idb directory inserted: prefix + dataDir +
                // sep + idb + sep + URLIDB.
                owner.url = new StringBuffer().append(MessageDialogs.messages.getMessage("INSTANTDBURL"))
				.append(DesktopBootstrap.dataDir)
				.append(DesktopBootstrap.fileSeparator).append("idb")
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.getMessage("URLIDB")).toString();
                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }

        }
    }

}

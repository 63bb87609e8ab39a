package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fills the wizard's connection fields when a database type is picked. If the wizard started with
 * that same type, the saved values come back; otherwise defaults come from the message table. The
 * example texts are always replaced.
 */
final class DbTypeSelectionListener implements ActionListener {

    private final DatabaseConnectionWizard owner;

    DbTypeSelectionListener(DatabaseConnectionWizard owner) {
	this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {

        // The action command is compared with each label in a chain of separate ifs. The labels
        // must differ, or several branches would run for one event.
        if (e.getActionCommand().equals(owner.db2Label)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRDB2EX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLDB2EX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERDB2EX");

            // Restoring saved values leaves qualifier as it was, since no saved qualifier is read
            // here.
            if (owner.originalDbType.matches(DatabaseVendor.DB2)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("DB2DRV");

                owner.url = MessageDialogs.messages.translate("DB2URL");
                owner.qualifier = MessageDialogs.messages.translate("DB2QUALIFIER");

                owner.password = "";

                owner.user = "";
            }
        }
        // This branch uses the DB2DRVEX and DB2URLEX keys and checks DERBY as the original type.
        if (e.getActionCommand().equals(owner.cloudscapeLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DB2DRVEX");
            owner.exampleUrl = MessageDialogs.messages.translate("DB2URLEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERDB2EX");

            if (owner.originalDbType.matches(DatabaseVendor.DERBY)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                /* host name used in the Derby network URL */
                HostLookup host = new HostLookup(owner.owner);
                String foundHost;

                owner.driverClass = MessageDialogs.messages.translate("DB2DRVEX");

                owner.url = MessageDialogs.messages.translate("DB2URLEX");

                if ((foundHost = host.getHost()) != null) {
                    owner.url = new StringBuffer().append("jdbc:derby://").append(foundHost)
				.append(":1527/DESKTPDB").toString();
                }

                // Unlike the other types, this one gets a fixed user, password and qualifier.
                owner.password = "psw";

                owner.user = "sqldesktop";

                /* Set the default qualifier, too! */
                owner.qualifier = "SQLDESKT";
            }
        }

        if (e.getActionCommand().equals(owner.oracleLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRORACLEEX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLORACLEEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIEREX");

            if (owner.originalDbType.matches(DatabaseVendor.ORACLE)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                // No qualifier is set here, so the one from the previously picked type remains.
                owner.driverClass = MessageDialogs.messages.translate("ORACLEDRV");

                owner.url = MessageDialogs.messages.translate("ORACLEURL");

                owner.password = "";

                owner.user = "";
            }
        }
        if (e.getActionCommand().equals(owner.mysqlLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRMYSQLEX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLMYSQLEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERMYSQL");

            if (owner.originalDbType.matches(DatabaseVendor.MYSQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("MYSQLDRV");

                owner.url = MessageDialogs.messages.translate("MYSQLURL");

                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.hsqlLabel)) {
            owner.exampleDriver = MessageDialogs.messages.translate("DRHSQLEX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLHSQLEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERHSQL");

            if (owner.originalDbType.matches(DatabaseVendor.HSQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("HSQLDRV");

                // With dataDir "/data" and separator "/", the URL is the HSQLURL text, then
                // /data/, the URLHSQL text, / and the URLHSQL1 text.
                owner.url = new StringBuffer().append(MessageDialogs.messages.translate("HSQLURL"))
				.append(DesktopBootstrap.dataDir)
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.translate("URLHSQL"))
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.translate("URLHSQL1"))
				.toString();

                owner.password = "";

                // This type gets user "sa" with an empty password.
                owner.user = "sa";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.sqlServerLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRSQLSERVEREX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLSQLSERVEREX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERSQLSER");

            if (owner.originalDbType.matches(DatabaseVendor.SQL_SERVER)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("SQLSERVERDRV");

                owner.url = MessageDialogs.messages.translate("SQLSERVERURL");
                owner.qualifier = MessageDialogs.messages.translate("SQLSERVERQUALIFIER");

                owner.password = "";

                owner.user = "";
            }
        }
        if (e.getActionCommand().equals(owner.postgresLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRPOSTGRESQLEX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLPOSTGRESQLEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERACC");

            if (owner.originalDbType.matches(DatabaseVendor.POSTGRESQL)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("POSTGRESQLDRV");

                owner.url = MessageDialogs.messages.translate("POSTGRESQLURL");

                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }
        }
        if (e.getActionCommand().equals(owner.instantDbLabel)) {

            owner.exampleDriver = MessageDialogs.messages.translate("DRINSTANTDBEX");
            owner.exampleUrl = MessageDialogs.messages.translate("URLINSTANTDBEX");
            owner.exampleQualifier = MessageDialogs.messages.translate("QUALIFIERACC");

            if (owner.originalDbType.matches(DatabaseVendor.INSTANTDB)) {
                owner.driverClass = owner.savedDriver;
                owner.url = owner.savedUrl;
                owner.password = owner.savedPassword;
                owner.user = owner.savedUser;
            } else {

                owner.driverClass = MessageDialogs.messages.translate("INSTANTDBDRV");

                // The URL is the INSTANTDBURL text, the data directory, a separator, "idb", a
                // separator and the URLIDB text.
                owner.url = new StringBuffer().append(MessageDialogs.messages.translate("INSTANTDBURL"))
				.append(DesktopBootstrap.dataDir)
				.append(DesktopBootstrap.fileSeparator).append("idb")
				.append(DesktopBootstrap.fileSeparator)
				.append(MessageDialogs.messages.translate("URLIDB")).toString();
                owner.password = "";

                owner.user = "";

                // put in something for the qualifier
                owner.qualifier = "";
            }

        }
    }

}

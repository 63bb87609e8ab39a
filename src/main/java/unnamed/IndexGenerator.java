/*
 * Runs a data migration in a fixed order. Key conversion comes first, then a phonebook pass that
 * walks person names by initial from A to Z and inserts each fetched entry, then program import,
 * the alphabetic count walk and serial export. KeyConverter must finish migrateKeys before
 * RecordTransfer receives it. Every helper object shares the two holders plus the static session
 * and connectors kept on ConnectionFrame.
 */
package unnamed;

import java.util.Vector;

public final class IndexGenerator {
    private ConnectionHolder connection = null;
    private ConnectionHolder schema = null;

    public IndexGenerator(ConnectionHolder connection, ConnectionHolder schema) {
        this.connection = connection;
        this.schema = schema;
    }

    public final void runIndexing(boolean includeAll, MergeLog logger) {
        KeyConverter converter;
        converter = new KeyConverter(connection, schema, ConnectionFrame.sourceSession, ConnectionFrame.sourceConnector, ConnectionFrame.targetConnector, logger);
        converter.migrateKeys();
        RecordTransfer job = new RecordTransfer(connection, schema, converter);
        ServiceBundle services = new ServiceBundle(connection, schema, job, ConnectionFrame.sourceSession, ConnectionFrame.sourceConnector, ConnectionFrame.targetConnector);
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int letterCount = letters.length();
        int count = 0;
        Vector found = new Vector();

        for (int i = 0; i < letterCount; ++i) {
            // The vector is reused across letters, so it is emptied before each letter's first
            // batch, and entries are read from its front up to fetched.
            found.removeAllElements();
            String letter = letters.substring(i, i + 1);
            int fetched = services.transactor.findPersonsByNameInitial(found, letter);
            int j = 0;

            while (j < fetched) {
                DbProductHandler entry = (DbProductHandler) found.elementAt(j++);
                services.gateway.insertPhonebook(entry, false);
                ++count;
            }

            // a full batch means more entries may follow
            while (fetched >= services.dataSource.getPosition()) {
                found.removeAllElements();
                // A letter keeps fetching while a batch holds at least
                // services.dataSource.getPosition() entries, and each batch replaces the vector's
                // contents; e.g. with getPosition() at 50, a first batch of 50 triggers
                // fetchNextPersons, and a later batch of 12 ends that letter.
                fetched = services.transactor.fetchNextPersons(found);

                for (int k = 0; k < fetched; ++k) {
                    DbProductHandler entry = (DbProductHandler) found.elementAt(k);
                    services.gateway.insertPhonebook(entry, false);
                    ++count;
                }
            }
        }

        int total = count;
        // Program import starts only after every letter's entries are inserted; the walker and the
        // serial export then reuse the same job.
        job.importPrograms(ConnectionFrame.sourceSession, ConnectionFrame.sourceConnector);
        AlphaIndexWalker walker;
        (walker = new AlphaIndexWalker(connection, schema, job, ConnectionFrame.sourceSession, ConnectionFrame.sourceConnector, ConnectionFrame.targetConnector)).countAll(includeAll);
        job.exportSerials(ConnectionFrame.sourceConnector);
    }
}

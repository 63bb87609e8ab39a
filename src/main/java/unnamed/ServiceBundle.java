package unnamed;

/**
 * What the merge needs while it copies the phone book: the transfer that writes each entry, the
 * source driver whose page size bounds a fetch, and the source queries that fetch the entries.
 */
final class ServiceBundle {
    final RecordTransfer gateway;
    final DatabaseDriver dataSource;
    final DatabaseAccess2 transactor;

    ServiceBundle(ConnectionHolder source, ConnectionHolder target, RecordTransfer gateway,
                  DatabaseDriver dataSource, DatabaseAccess2 transactor, DatabaseAccess2 targetAccess) {
        this.gateway = gateway;
        this.dataSource = dataSource;
        this.transactor = transactor;
    }
}

/*
 * Declares the read-only item fields that vendor-specific wrappers implement. convertAll replaces
 * each element of a Vector in place with the wrapper for the given database vendor. The count and
 * order of the elements stay the same; only the objects change.
 */
package unnamed;

import java.util.Vector;

/**
 * Base for vendor-specific item wrappers exposing the same item fields.
 */
public abstract class ItemWrapperFactory implements DescribedEntity {

    /**
     * Every vendor is tested in turn, so the elements must already have the class the matched
     * vendor expects, for example ItemRecord6 for HSQL and ItemRecord for PostgreSQL. Otherwise
     * the cast throws ClassCastException partway through and the earlier elements stay replaced.
     * If no vendor matches, the vector is not changed, and an empty vector stays empty.
     */
    public static void convertAll(Vector vector, DatabaseVendor databasevendor) {
        if (databasevendor.matches(DatabaseVendor.HSQL)) {
            for (int k = 0; k < vector.size(); k++) {
                vector.setElementAt(new HsqlItemWrapper((ItemRecord6)vector.elementAt(k)), k);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.POSTGRESQL)) {
            for (int l = 0; l < vector.size(); l++) {
                vector.setElementAt(new PostgresItemWrapper((ItemRecord)vector.elementAt(l)), l);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.INSTANTDB)) {
            for (int i2 = 0; i2 < vector.size(); i2++) {
                vector.setElementAt(new Item3Adapter((Item3)vector.elementAt(i2)), i2);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.MYSQL)) {
            for (int j2 = 0; j2 < vector.size(); j2++) {
                vector.setElementAt(new DelegatingItem((Item)vector.elementAt(j2)), j2);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.SQL_SERVER)) {
            for (int k2 = 0; k2 < vector.size(); k2++) {
                vector.setElementAt(new DatabaseRecordView(((ItemRecord3)vector.elementAt(k2))), k2);
            } //end for
        } //end if
        if (databasevendor.matches(DatabaseVendor.ORACLE)) {
            for (int l2 = 0; l2 < vector.size(); l2++) {
                vector.setElementAt(new DataEntityAdapter((ItemRecord2)vector.elementAt(l2)), l2);
            } //end for
        } //end if
        // DB2 and Derby share the ProfileSummary wrapper, so both must deliver Item2 elements.
        if (databasevendor.matches(DatabaseVendor.DB2) || databasevendor.matches(DatabaseVendor.DERBY)) {
            for (int j3 = 0; j3 < vector.size(); j3++) {
                vector.setElementAt(new ProfileSummary((Item2)vector.elementAt(j3)), j3);
            } //end for
        } //end if 
    }

    public abstract String getAuthorName();

    public abstract String getContentType();

    public abstract String getItemName();
    
    public abstract String getItemNumber();

    public abstract String getItemState();

    public abstract String getItemType();
    
    public abstract String getReference1();

    public abstract String getReference2();
    
    public abstract String getReference3();
    
}

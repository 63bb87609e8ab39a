package unnamed;

import java.util.Vector;

/**
 * Base for vendor-specific item wrappers exposing the same source description.
 */
public abstract class ItemWrapperFactory implements DescribedEntity {

    /**
     * Replaces each element in place with the wrapper for the vendor. Elements must be of that
     * vendor's record type, or the cast throws ClassCastException. An unmatched vendor leaves the
     * vector unchanged, and an empty one does nothing.
     */
    public static void convertAll(Vector vector, DatabaseVendor databasevendor) {
        if (databasevendor.matches(DatabaseVendor.HSQL)) {
            int i;
            // setElementAt never changes the size, so each element is visited exactly once.
            for (int k = 0; k < (i = vector.size()); k++) {
                vector.setElementAt(new TelemSummary((ItemRecord6)vector.elementAt(k)), k);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.POSTGRESQL)) {
            int j;
            for (int l = 0; l < (j = vector.size()); l++) {
                vector.setElementAt(new ConnectionInfoAdapter((ItemRecord)vector.elementAt(l)), l);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.INSTANTDB)) {
            int i1;
            for (int i2 = 0; i2 < (i1 = vector.size()); i2++) {
                vector.setElementAt(new Item3Adapter((Item3)vector.elementAt(i2)), i2);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.MYSQL)) {
            int j1;
            for (int j2 = 0; j2 < (j1 = vector.size()); j2++) {
                vector.setElementAt(new DelegatingItem((Item)vector.elementAt(j2)), j2);
            } //end for

        } //end if
        if (databasevendor.matches(DatabaseVendor.SQL_SERVER)) {
            int k1;
            for (int k2 = 0; k2 < (k1 = vector.size()); k2++) {
                vector.setElementAt(new DatabaseRecordView(((ItemRecord3)vector.elementAt(k2))), k2);
            } //end for
        } //end if
        if (databasevendor.matches(DatabaseVendor.ORACLE)) {
            int l1;
            for (int l2 = 0; l2 < (l1 = vector.size()); l2++) {
                vector.setElementAt(new DataEntityAdapter((ItemRecord2)vector.elementAt(l2)), l2);
            } //end for
        } //end if
        // DB2 and DERBY share the same record type and wrapper.
        if (databasevendor.matches(DatabaseVendor.DB2) || databasevendor.matches(DatabaseVendor.DERBY)) {
            int i2;
            for (int j3 = 0; j3 < (i2 = vector.size()); j3++) {
                vector.setElementAt(new ProfileSummary((Item2)vector.elementAt(j3)), j3);
            } //end for
        } //end if 
    }

    public abstract String getSourceKey();

    public abstract String getSourceLabel();

    public abstract String getSourceType();
    
    public abstract String getSourceSchema();

    public abstract String getSourceOwner();

    public abstract String getSourceRemarks();
    
    public abstract String getSourceAlias();

    public abstract String getSourceComment();
    
    public abstract String getSourceDefault();
    
}

/*
 * Reads and writes the e-mail settings that are packed into two text columns of an ElementBase.
 * The reference string carries the active and verified flags, a five-character sequence and the
 * primary and secondary keys. The comment string carries the blocked and deleted flags, a
 * five-character priority and the primary and secondary texts. Each constructor gets its element,
 * either passed in or read by key, and parses whichever string is non-null; a null string leaves
 * those fields at their defaults. save() rebuilds both strings from the current fields, writes
 * them back to the element and calls updateRecord.
 */
package unnamed;

public final class EmailProperties {

    boolean active = false;
    boolean verified = false;
    /**
     * A value of -1 marks a sequence that was never read or could not be parsed; priority follows
     * the same rule.
     */
    int sequence = -1;
    String primaryKey = "";
    String secondaryKey = "";
    boolean blocked = false;
    boolean deleted = false;
    int priority = -1;
    String primaryText = "";
    String secondaryText = "";
    private ElementBase store;
    private String packedStatus;
    private String packedDetails;
    /**
     * Both delimiters are three characters long, and the parsers and save() depend on that through
     * their fixed offsets of 3.
     */
    private String outerDelimiter = "#u#";
    private String innerDelimiter = "#p#";

    public EmailProperties(ElementBase element, String newPrimaryKey, String newSecondaryKey) {

        store = element;
        packedStatus = store.getReference();
        if (packedStatus != null) {
            parseStatus();
        }
        packedDetails = store.getComment();
        if (packedDetails != null) {
            parseDetails();
        }

        /* Update/Assign Primary and Secondary keys - If new primary key passed as argument */
        if (newPrimaryKey != null && newPrimaryKey.length() > 0 && primaryKey.length() == 0) {
            // A passed key is taken only when no primary key was stored, and the secondary key is
            // replaced along with it, even when it is null. This constructor does not save; the
            // key-based one does.
            primaryKey = newPrimaryKey;
            secondaryKey = newSecondaryKey;
        }
    }

    public EmailProperties(String recordKey, String newPrimaryKey, String newSecondaryKey) {

        try {
            // The element is read by key with the session of DesktopBootstrap.mainWindow.
            store = new ElementBase(recordKey, false, null, DesktopBootstrap.mainWindow.session);
            /* Decode attributes */
            packedStatus = store.getReference();
            if (packedStatus != null) {
                parseStatus();
            }
            packedDetails = store.getComment();
            if (packedDetails != null) {
                parseDetails();
            }
        } catch (Exception loadException) {
            MessageDialogs.logException(loadException
                    , "OPENDAT"
                    , "Telem " + recordKey
                    , "Emailprop"
                    , "constructor"
                    , "read Telem error key= " + recordKey);
            // After a failed load, the key assignment and the save are both skipped. The fields
            // keep their defaults or whatever was parsed before the failure, and store is left
            // unset if the ElementBase constructor itself threw.
            return;
        }

        /* Update/Assign Primary and Secondary keys - If new primary key passed as argument */
        if (newPrimaryKey != null && newPrimaryKey.length() > 0 && primaryKey.length() == 0) {
            primaryKey = newPrimaryKey;
            secondaryKey = newSecondaryKey;
            save();
        }
    }

    private void parseDetails() {
        // Layout: character 0 is blocked, character 1 is deleted, characters 2 to 6 hold the
        // priority, and the delimited texts follow. A string shorter than 7 characters throws from
        // substring here, and nothing in this method catches it.
        if (packedDetails.substring(0, 1).equals("1")) {
            blocked = true;
        } else {
            blocked = false;
        }
        if (packedDetails.substring(1, 2).equals("1")) {
            deleted = true;
        } else {
            deleted = false;
        }
        String priorityText = packedDetails.substring(2, 7).trim();
        try {
            // The text is trimmed and then parsed, so "   12" gives 12; blank or non-numeric text
            // falls back to -1.
            priority = new Integer(priorityText).intValue();
        } catch (Exception notPriority) {
            priority = -1;
        }
        int outerPosBeg = 0;
        int outerPosEnd = 0;
        // Worked case for "01   12#u#abc#u##p#x#p#": the first delimiter is found at 7, the search
        // restarts at 10 and finds 13, and 13 > 10 gives "abc". If the delimiter is absent, both
        // lookups return -1, so the result is "". Two adjacent delimiters give an end of exactly
        // begin+3, which also yields "".
        outerPosBeg = packedDetails.indexOf(outerDelimiter);
        outerPosEnd = packedDetails.indexOf(outerDelimiter, outerPosBeg + 3);
        if (outerPosEnd > outerPosBeg + 3) {
            primaryText = packedDetails.substring(outerPosBeg + 3, outerPosEnd);
        } else {
            primaryText = "";
        }
        int innerPosBeg = 0;
        int innerPosEnd = 0;
        innerPosBeg = packedDetails.indexOf(innerDelimiter);
        innerPosEnd = packedDetails.indexOf(innerDelimiter, innerPosBeg + 3);
        if (innerPosEnd > innerPosBeg + 3) {
            secondaryText = packedDetails.substring(innerPosBeg + 3, innerPosEnd);
        } else {
            secondaryText = "";
        }
    }

    private void parseStatus() {
        // Same layout as the details string: character 0 is active, character 1 is verified,
        // characters 2 to 6 hold the sequence, and the keys follow inside their delimiters.
        if (packedStatus.substring(0, 1).equals("1")) {
            active = true;
        } else {
            active = false;
        }
        if (packedStatus.substring(1, 2).equals("1")) {
            verified = true;
        } else {
            verified = false;
        }
        String sequenceText = packedStatus.substring(2, 7).trim();
        try {
            sequence = new Integer(sequenceText).intValue();
        } catch (Exception notSequence) {
            sequence = -1;
        }
        int outerPosBeg = 0;
        int outerPosEnd = 0;
        outerPosBeg = packedStatus.indexOf(outerDelimiter);
        outerPosEnd = packedStatus.indexOf(outerDelimiter, outerPosBeg + 3);
        if (outerPosEnd > outerPosBeg + 3) {
            primaryKey = packedStatus.substring(outerPosBeg + 3, outerPosEnd);
        } else {
            primaryKey = "";
        }
        int innerPosBeg = 0;
        int innerPosEnd = 0;
        innerPosBeg = packedStatus.indexOf(innerDelimiter);
        innerPosEnd = packedStatus.indexOf(innerDelimiter, innerPosBeg + 3);
        if (innerPosEnd > innerPosBeg + 3) {
            secondaryKey = packedStatus.substring(innerPosBeg + 3, innerPosEnd);
        } else {
            secondaryKey = "";
        }
    }

    public final void save() {

        if (active) {
            packedStatus = "1";
        } else {
            packedStatus = "0";
        }
        if (verified) {
            packedStatus += "1";
        } else {
            packedStatus += "0";
        }
        // Right-aligns the number in five characters by padding it and keeping the last five: 12
        // becomes "   12" and -1 becomes "   -1". Longer values lose their leading digits, so
        // 123456 becomes "23456".
        String positiveSequence = "     " + sequence;
        String positionalSequence = positiveSequence.substring(positiveSequence.length() - 5);
        packedStatus += positionalSequence;
        // Empty keys are still wrapped, giving "#u##u#", which the parser reads back as "".
        packedStatus += outerDelimiter + primaryKey + outerDelimiter;
        packedStatus += innerDelimiter + secondaryKey + innerDelimiter;

        if (blocked) {
            packedDetails = "1";
        } else {
            packedDetails = "0";
        }
        if (deleted) {
            packedDetails += "1";
        } else {
            packedDetails += "0";
        }
        String positivePriority = "     " + priority;
        String positionalPriority = positivePriority.substring(positivePriority.length() - 5);
        packedDetails += positionalPriority;
        packedDetails += outerDelimiter + primaryText + outerDelimiter;
        packedDetails += innerDelimiter + secondaryText + innerDelimiter;

        // The details go to the comment and the status goes to the reference, mirroring how the
        // constructors read them.
        store.setComment(packedDetails);
        store.setReference(packedStatus);

        try {
            // A failed update is logged and not rethrown. By then the fields and the element's two
            // strings already hold the new values.
            store.updateRecord();
        } catch (Exception updateException) {
            MessageDialogs.logException(updateException
                    , "UPDATE"
                    , "Telem " + store.getRecordKey()
                    , "Emailprop"
                    , "updatedata"
                    , "update Telem error key= " + store.getRecordKey());
        }

    }

}

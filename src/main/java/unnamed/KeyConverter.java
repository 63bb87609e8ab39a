package unnamed;

import java.util.Vector;

/**
 * Mappings are built in migrateKeys and applied in decode. Decode sees none until migrateKeys
 * returns true, because mappingCount is set only there.
 */
public final class KeyConverter extends Base36Codec {
    /**
     * Mappings of depcod prefixes to target depcods and user number offsets.
     */
    private Vector mappings = new Vector();
    /**
     * the count of mappings in the vector.
     */
    private int mappingCount = 0;

    private ConnectionHolder source = null;
    private MergeLog logger;
    private DatabaseDriver keySource;
    private DatabaseAccess2 loader;

    public KeyConverter(final ConnectionHolder target, final ConnectionHolder source, final DatabaseDriver keySource,
        final DatabaseAccess2 loader, final DatabaseAccess2 archiveLoader, final MergeLog logger)
    {
        this.source = source;
        this.keySource = keySource;
        this.loader = loader;
        this.logger = logger;
    }
    

/**
 * Add depcodes missing from consolidation db using the same depcode, and sort
 * out user numbering, creating the mappings used by decode.
 */
    public boolean migrateKeys()    
    {
        Vector records = new Vector();
        
        // One target record is reused for every row, so each row sets depcod and usercod again.
        ValueHolder target = RecordSource.createSource(this.source);
        // loadDepartmentUserNumbers fills records and returns how many it added; each is then read back by index.
        int itemCount = this.loader.loadDepartmentUserNumbers(records);
        for (int i=0 ;i< itemCount ; i++)
        {
            ValueHolder item = (RecordSource)records.elementAt(i);            
            String depcod = item.getDepartmentCode();
            String sourceDepcod = depcod;
            String sourceUsercod = item.getUserCode();
            // The source user number is the checksum minus 1. Values of 0 or less skip the target
            // update.
            int sourceUserNo = Base36Codec.checksum(sourceUsercod) - 1;
            
            target.setDepartmentCode(depcod);
            int targetUserNumbers=0;
            try
            {
                // Any exception in this block, including from getSize, sends the row to the add
                // path below, which uses the source usercod and an offset of 0.
                target.retrieveForUpdate(this.keySource.getSize());
                String targetUsercod = target.getUserCode();
                int startNo = Base36Codec.checksum(targetUsercod) - 1;
                if (sourceUserNo > 0)
                {
                    String startNumStr = Base36Codec.encode(targetUsercod, sourceUserNo);
                    target.setUserCode(startNumStr);
                    try{
                        target.update();
                        String outString = "User Key Number record - Depcod: "+target.getDepartmentCode()+" Usercod: ";
                        outString = outString + target.getUserCode();
                        logger.writeLine(outString, false); 
                    } catch (Exception e)
                    {
                        logger.writeLine("****ERROR UPDATING TUSNBER ON TARGET - 1 -",true);
                        // Any failed update or add ends the migration with false. Entries already
                        // added stay in mappings, but mappingCount is not updated.
                        return false;
                    }
                    
                }
                // The offset that decode applies is the target's starting number, not the
                // source's.
                targetUserNumbers = startNo;                
            } catch (Exception e)
            {
                // we need to add depcode to target db
                
                // set userno to 0 so that target usernos are used
                targetUserNumbers = 0;
                target.setDepartmentCode(depcod);
                target.setUserCode(sourceUsercod);                
                try{
                    target.add();
                    String outString = "User Key Number record - Depcod: "+target.getDepartmentCode()+" Usercod: ";
                    outString = outString + target.getUserCode();
                    logger.writeLine(outString, false); 
                } catch (Exception ex)
                {
                    logger.writeLine("****ERROR ADDING TUSNBER ON TARGET - 1 -",true);
                    return false;
                }
                
            }     
            NameValuePair pair = new NameValuePair();
            pair.first = depcod;
            pair.second = sourceDepcod;
            pair.count = targetUserNumbers;
            // add(i, ...) inserts at position i. Because i restarts at 0 for each later batch,
            // those entries go ahead of earlier ones, and decode takes the first match.
            mappings.add(i, pair);
          
        }
        // process the remaining records from the loader
       
        while (itemCount >= this.keySource.getPosition())
        {
            records.removeAllElements();
            itemCount = this.loader.fetchMoreTusnbers(records);
            
            for (int i=0 ;i< itemCount ; i++)
            {
            ValueHolder item = (RecordSource)records.elementAt(i);
            String depcod = item.getDepartmentCode();
            String sourceDepcod = depcod;
            String sourceUsercod = item.getUserCode();
            int sourceUserNo = Base36Codec.checksum(sourceUsercod) - 1;
            
            target.setDepartmentCode(depcod);
            int targetUserNumbers=0;
            try
            {
                target.retrieveForUpdate(this.keySource.getSize());
                String targetUsercod = target.getUserCode();
                int startNo = Base36Codec.checksum(targetUsercod) - 1;
                if (sourceUserNo > 0)
                {
                    String startNumStr = Base36Codec.encode(targetUsercod, sourceUserNo);
                    target.setUserCode(startNumStr);
                    try{
                        target.update();
                        String outString = "User Key Number record - Depcod: "+target.getDepartmentCode()+" Usercod: ";
                        outString = outString + target.getUserCode();
                        logger.writeLine(outString, false); 
                    } catch (Exception e)
                    {
                        logger.writeLine("****ERROR UPDATING TUSNBER ON TARGET - 2 -",true);
                        return false;
                    }
                    
                }
                targetUserNumbers = startNo;                
            } catch (Exception e)
            {
                // we need to add depcode to target db                 
                // set userno to 0 so that target usernos are used
                targetUserNumbers = 0;
                target.setDepartmentCode(depcod);
                target.setUserCode(sourceUsercod);                
                try{
                    target.add();
                    String outString = "User Key Number record - Depcod: "+target.getDepartmentCode()+" Usercod: ";
                    outString = outString + target.getUserCode();
                    logger.writeLine(outString, false); 
                } catch (Exception ex)
                {
                    logger.writeLine("****ERROR ADDING TUSNBER ON TARGET - 2 -",true);
                    return false;
                }
                
            }   
            NameValuePair pair = new NameValuePair();
            pair.first = depcod;
            pair.second = sourceDepcod;
            pair.count = targetUserNumbers;
            mappings.add(i, pair);
       
        }
        }
        mappingCount = mappings.size();       
        return true;
    }


    /**
     * Converts a key to the target numbering using the mappings built by migrateKeys.
     */
    public String decode(final String key)
    {
        // Keys must be exactly 10 characters: a 2-character prefix, a 3-character user number and
        // a 5-character tail. For example, "AB01212345" splits into "AB", "012" and "12345". A
        // null key (an empty key column) passes through unchanged.
        if (key == null)
            return null;
        if (key.length() != 10)
        {
            String m2 = "****ERROR KEY CONVERSION **** key invalid  "+key;
            logger.writeLine(m2, true);
            throw sneakyThrow(new DataAccessException("KEYINVAL",""));
        }
        String inputPrefix = key.substring(0, 2); // The prefix that indicates the mapping
        String modNumber = key.substring(2, 5);   // The user number portion - needs to be modified
        String keyTail = key.substring(5);        // Last 5 digits of input key unchanged
        for (int i = 0 ; i < mappingCount; i++)
        {
            NameValuePair entry = (NameValuePair) mappings.elementAt(i);
            // The first entry whose first equals the prefix wins. Its second replaces the prefix,
            // and its count goes to encode with the user number.
            if (inputPrefix.equals(entry.first))
            {
                // Map this
                String depCode = entry.second;
                String encodedModNumber = Base36Codec.encode(modNumber, entry.count);
                return new StringBuffer().append(depCode).append(encodedModNumber).append(keyTail).toString();
            }
        }
        // no mapping found
        String m1 = "****ERROR CONVERTING KEY:  "+key;
        logger.writeLine(m1, true);
        // An unmatched prefix is logged and returns null rather than throwing, so callers must
        // check.
        return null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // This never returns. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}

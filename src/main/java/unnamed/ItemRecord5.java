package unnamed;

import java.sql.Date;

/**
 * Record contract: seven string fields, a java.sql.Date, a connection holder, and insert, update,
 * remove and refresh.
 */
public interface ItemRecord5

{
 String getCode () ;

   String getDirectory () ;

   String getKey () ;

   String getOwner () ;

   String getFlags () ;

   String getComment () ;

   String getCode2 () ;


   void setFileName ( String newValue ) ;

   void setDirectory ( String newValue ) ;

   void setKey ( String newValue ) ;

   void setOwner ( String newValue );

   void setFlags ( String newValue ) ;

   void setComment ( String newValue ) ;

   void setCode ( String newValue );

   void setModified(Date value);

   Date getDate();

   void setDescriptor(ConnectionHolder newConnection);

   ConnectionHolder getDescriptor();

   void beginEdit ( );

   void close ( ) ;

   void save ( ) ;

   void endEdit ( );

}

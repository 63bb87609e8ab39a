/*
 * Field accessors come in get/set pairs named alike, and the connection can be swapped through
 * setConnection. None of insert, update, retrieve or delete has a throws clause, whereas
 * ItemAccessor's add, retrieve and delete declare DataAccessException.
 */
package unnamed;

import java.sql.Date;

/**
 * Record contract: seven string fields, a java.sql.Date, a connection holder, and insert, update,
 * retrieve and delete.
 */
public interface ItemRecord5

{
 String getEmail () ;

   String getElemKey () ;

   String getFirstName () ;

   String getMailKey () ;

   String getName () ;

   String getTitle () ;

   String getType () ;


   void setEmail ( String newValue ) ;

   void setElemKey ( String newValue ) ;

   void setFirstName ( String newValue ) ;

   void setMailKey ( String newValue );

   void setName ( String newValue ) ;

   void setTitle ( String newValue ) ;

   void setType ( String newValue );

   void setMailDate(Date value);

   Date getMailDate();

   void setConnection(ConnectionHolder newConnection);

   ConnectionHolder getConnection();

   void insert ( );

   void update ( ) ;

   void retrieve ( ) ;

   void delete ( );

}

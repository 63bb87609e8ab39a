package unnamed;

import java.sql.Date;

/**
 * Record contract: seven string fields, a java.sql.Date, a connection holder, and insert, update,
 * remove and refresh.
 */
public interface ItemRecord5

{
 String getCode () ;

   String getName () ;

   String getTitle () ;

   String getCategory () ;

   String getNote () ;

   String getOwner () ;

   String getDescription () ;


   void setCode ( String newValue ) ;

   void setName ( String newValue ) ;

   void setTitle ( String newValue ) ;

   void setCategory ( String newValue );

   void setNote ( String newValue ) ;

   void setOwner ( String newValue ) ;

   void setDescription ( String newValue );

   void setDate(Date value);

   Date getDate();

   void setConnection(ConnectionHolder newConnection);

   ConnectionHolder getConnection();

   void insert ( );

   void update ( ) ;

   void remove ( ) ;

   void refresh ( );

}

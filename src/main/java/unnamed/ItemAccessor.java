package unnamed;

/**
 * Contract for an item with a name, three key fields and its own insert, update and delete.
 */
public interface ItemAccessor

{
   String getName7();

   void setSchema(String newValue) ;

   void setUser(String newValue) ;

   void setPassword(String newValue) ;

   void setUrl(String newValue) ;

   ConnectionHolder getKeyObject() ;

   void connect() throws DataAccessException;

   void close() throws DataAccessException;

   void commit() throws DataAccessException;

}

package unnamed;

/**
 * Contract for an item with a name, three key fields and its own insert, update and delete.
 */
public interface ItemAccessor

{
   String getElemkey();

   void setSchema(String newValue) ;

   void setFirstname(String newValue) ;

   void setPassword(String newValue) ;

   void setType(String newValue) ;

   ConnectionHolder getConnection() ;

   void add() throws DataAccessException;

   void retrieve() throws DataAccessException;

   void delete() throws DataAccessException;

}

package unnamed;

/**
 * Contract for an item with an element key, four setters and its own add, retrieve and delete.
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

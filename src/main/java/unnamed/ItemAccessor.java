package unnamed;

/**
 * Contract for an item with a name, three key fields and its own insert, update and delete.
 */
public interface ItemAccessor

{
   String getName7();

   void setName7(String newValue) ;

   void setKeyField1(String newValue) ;

   void setKeyField2(String newValue) ;

   void setKeyField3(String newValue) ;

   ConnectionHolder getKeyObject() ;

   void insertItem();

   void updateItem();

   void deleteItem();

}

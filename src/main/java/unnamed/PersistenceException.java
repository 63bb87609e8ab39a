/*
 * Declares a final DataException subtype built from a message key.
 */
package unnamed;

public final class PersistenceException extends DataException {
   public PersistenceException(String messageKey) {
      super(messageKey);
   }
}

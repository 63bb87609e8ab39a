/*
 * Signals a data error, passing the message and an optional cause up to NestedException.
 */
package unnamed;

public class DataException extends NestedException {
   public DataException(String msg) {
      super(msg);
   }

   public DataException(String msg, Throwable e) {
      super(msg, e);
   }
}

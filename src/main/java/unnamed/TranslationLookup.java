/*
 * decode checks its key in order: null returns null, the configured sourceKey returns
 * translatedValue, and a cached entry returns the cached text. Only on a cache miss does it call
 * context.tracker.lookupByKey and store the result under the key. The parameter t is not kept.
 */
package unnamed;

import java.util.Hashtable;

// returns a fixed value for one key and caches the looked-up value for all others
public final class TranslationLookup extends Base36Codec
{
     
     private String sourceKey;
     private String translatedValue;
     private Hashtable cache;
     private ConnectionHolder context;
     
      public TranslationLookup(String key, String value, ConnectionHolder dc, String t)
      {
          sourceKey = key;
          translatedValue = value;
          cache = new Hashtable();
          context = dc;
      }
 
     public final String decode(String key)
     {
         if(key == null)
             return null;

         String cached;
         
         if(key.equals(sourceKey))
             return translatedValue;

         if((cached = (String)cache.get(key)) != null)
             return cached;

         // The lookup argument is DesktopBootstrap.currentFile, not the key, so a key caches
         // whatever value that file gave on its first miss.
         String translated = context.tracker.lookupByKey(DesktopBootstrap.currentFile);

         cache.put(key, translated);

         return translated;
     }
}

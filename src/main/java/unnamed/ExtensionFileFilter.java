/*
 * Swing file filter that accepts every directory, plus files whose extension matches one of the
 * words in its description text. The description serves as both the label shown in the chooser and
 * the list of extensions.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class ExtensionFileFilter extends FileFilter
{

    /**
     * The default description also acts as the extension list, so before setDescription is called
     * only files ending in ".directories" match.
     */
    private String description = "directories";

   public ExtensionFileFilter()
   {
   }

   public final boolean accept(File file)
   {
      // Directories always pass, so the user can still move through folders.
      if(file.isDirectory())
         return true;
      String s = file.getName();
      // A match needs as[1] to include the leading dot, because each word has "." put in front of
      // it before comparing.
      String as[] = DesktopBootstrap.splitNameExtension(s);
      if(as[1] != null && as[1].length() > 0)
      {
         String s1 = as[1].toLowerCase();
         // Whole-word test on the lowercased extension: description "*.jpg *.png" accepts .jpg and
         // .png, and no other extension.
         String as1[] = description.split("[^\\p{L}\\p{N}]+");
         for(int i = 0; i < as1.length; i++)
            if(("." + as1[i]).equals(s1))
               return true;
      }
      return false;
   }

   public final void setDescription(String s)
   {
      description = s;
      // Lowercasing here and on the extension makes the match case-insensitive: ".JPG" matches a
      // description containing "jpg".
      description = description.toLowerCase();
   }

   public final String getDescription()
   {
      return description;
   }
}

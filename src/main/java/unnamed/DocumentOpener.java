/*
 * Carries out one open request for an element by switching on the request's status code: it shows
 * an error, opens a browser, or builds a ProcessLauncher that the caller reads from the public
 * result field after openDocument returns true. For local files it resolves the launching program,
 * lets the user relocate a missing file through MountDialog, and writes the new location back to
 * the request and to the owner element. In the local-file cases the object passes itself to the
 * launcher, and actionPerformed uses the event's command string to finish the open through
 * MyDesktopPane.finishOpen.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;

public final class DocumentOpener implements ActionListener
{ public ElementBase owner;
  private ThumbnailPanel session;
  private LockResult openRequest;
  /**
   * Passed unchanged to each ProcessLauncher, and compared with ProcessLauncher.MODE_VERIFY when a
   * missing file is not relocated.
   */
  private int mode;
  public ProcessLauncher result;
  /**
   * fileName and folderPath are set only by status 4 and reused by status 5; a status 5 request on
   * an instance that never ran status 4 launches with both still null.
   */
  private String fileName;
  private String folderPath;

  public DocumentOpener(ElementBase current, ThumbnailPanel gui, int m, LockResult req)
  { result = null;
    owner = current;
    session = gui;
    openRequest = req;
    mode = m;
  }
  
  /**
   * "modifok" also calls owner.touch(); any command, including the "nomodif" sent from
   * openDocument, becomes the content's name when content exists, and is then passed to
   * finishOpen.
   */
  public final void actionPerformed(ActionEvent event)
  { AbstractStore paragraph = owner.getContent();
    if (event.getActionCommand().equals("modifok"))
    { owner.touch();
    }
    if(paragraph != null)
    { paragraph.setName(event.getActionCommand());
    }
    MyDesktopPane.finishOpen(owner, session, event.getActionCommand());
  }
  
  public final boolean openDocument()
  { LockResult res = openRequest;
    // Status -1 shows the request's fileName in an error dialog with the owner's name (empty when
    // owner is null) and returns false; status 1 launches with no program directory, working
    // directory or listener.
    switch(res.status)
    { case -1: // cas particulier de message d'erreur
      { String nm = "";
        if (owner != null)
        { nm = owner.getName();
        }
        MessageDialogs.showMessage(null, "PRODUCT", openRequest.fileName, nm, "ERROR");
        return false;
      }
      case 1: // lancer programme
      {      
        result = new ProcessLauncher(openRequest.command, 
                                null, 
                                openRequest.fileName, 
                                null, 
                                "4",  //$NON-NLS-1$
                                mode, 
                                null);
        return true; 
      }
      case 2: // navigateur
      {        
        // The wait cursor is set on all of itemStrip only for the duration of openInBrowser.
        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        DesktopBootstrap.openInBrowser(openRequest.fileName);
        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return true;
      }
      case 3: // Sur disque local
      { resolveNames();
        File fic = new File(openRequest.fileName);
        // A missing file opens MountDialog seeded with the request's note; a null answer shows
        // FILENF, and in verify mode also sends "nomodif" through actionPerformed before returning
        // false.
        if (!fic.exists())
        { String modiflist = openRequest.note;
          MountDialog md = new MountDialog(DesktopBootstrap.mainFrame, openRequest.fileName, modiflist);
          String newName = md.showDialog(true);
          if (newName == null)
          { MessageDialogs.showMessage(null, "PRODUCT", "FILENF", openRequest.fileName, "ERROR"); //$NON-NLS-3$ //$NON-NLS-2$
            if (mode == ProcessLauncher.MODE_VERIFY)
              actionPerformed(new ActionEvent(this, 0, "nomodif")); //$NON-NLS-1$
            return false;
          } else
          { if (md.pathChanged)
            { // modifier la cible pour l'occurrence
                openRequest.fileName = newName;
                openRequest.directory = md.parentPath;
                owner.setName(md.parentPath);
                try
                { owner.updateRecord();
                } catch(Exception e)
                { MessageDialogs.logger.logp(Level.SEVERE, "Launchobject", "opendoc", "updatetelem", e); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-5$ //$NON-NLS-4$
                }
              fic = new File(newName);
              openRequest.pathChanged = true;
            } if (md.noteChanged)
            { openRequest.noteChanged = true;
              openRequest.note = md.chosenNote;
            }
          }
        }
        // The launcher gets the directory and the bare name separately; getParent() returns null
        // when the path has no parent.
        String dir = fic.getParent();
        String fname = fic.getName();
        result = new ProcessLauncher(openRequest.command, openRequest.programDir, fname, dir, openRequest.accessCode, mode, this);
        return true;
      }
      case 4: // mémorise le nom pour un réaffichage
      {
        resolveNames();
        fileName = openRequest.fileName;
        folderPath = openRequest.directory;
        result = new ProcessLauncher(openRequest.command, openRequest.programDir, fileName,  
                                folderPath, openRequest.accessCode, mode, this); 
        return true;
      }
      case 5: // réaffichage avec le nom mémorisé
      {
        resolveNames();
        result = new ProcessLauncher(openRequest.command, openRequest.programDir, fileName,  
                                folderPath, openRequest.accessCode, mode, this); 
        return true;
      }
      default:
         return false;
    }
  }

  
  /**
   * Détermine la commande et le répertoire du programme qui ouvre le fichier
   */
  private void resolveNames()
  { String fname = openRequest.fileName, cmd = openRequest.command, dir = openRequest.programDir;
    if (cmd == null || cmd.length() == 0)
    { String[] cmde;
      cmd = null;
      ExecutableFinder dc = new ExecutableFinder(DesktopBootstrap.fileAssociations);
      if (cmd != null && cmd.length() != 0)
      { int ind = cmd.indexOf(" /");
        int ind2 = cmd.indexOf(" -");
        if (ind == -1)
          ind = ind2;
        if (ind2 != -1 && ind2 <= ind)
          ind = ind2;
        if (ind != -1)
          cmde = ExecutableFinder.searchProgram(cmd.substring(0, ind), true);
        else
          cmde = ExecutableFinder.searchProgram(cmd, true);
      } else
      { String[] arrangenoms = DesktopBootstrap.splitNameExtension(fname);
        if ((arrangenoms[1].trim().compareToIgnoreCase(".html") == 0)  //$NON-NLS-1$
                || (arrangenoms[1].trim().compareToIgnoreCase(".htm") == 0))  //$NON-NLS-1$
        { cmde = dc.findExecutable(fname, false);
          if (cmde[1].length() <= 0)
            cmde[1] = DesktopBootstrap.findBrowserCommand();
        } else
        { cmde = dc.findExecutable(fname, true);
        }
        openRequest.command = cmde[1];
      }
      // Element 0 of the lookup result is the program directory and element 1 is the command.
      openRequest.programDir = cmde[0];
    } else if (dir != null && dir.length() != 0)
    {    int ind = cmd.indexOf(" /");
        int ind2 = cmd.indexOf(" -");
        if (ind == -1)
          ind = ind2;
        if (ind2 != -1 && ind2 <= ind)
          ind = ind2;
        String finaltask;
        if (ind != -1)
          finaltask = cmd.substring(0, ind);
        else
          finaltask = cmd;
        File f = new File(dir, finaltask);
        String[] result = null;
        // A replacement is searched only when dir/finaltask does not exist: the file association
        // for fileName comes first, and searchProgram(finaltask) runs only if that gave an empty
        // command; if both are empty the request is left as it was. A command with an empty
        // directory is not checked at all.
        if (!f.exists())
        {
          if ( (result = new ExecutableFinder(DesktopBootstrap.fileAssociations).findExecutable(openRequest.fileName, false))[1].length() != 0
            || (result = ExecutableFinder.searchProgram(finaltask, true))[1].length() != 0)
          {
            openRequest.programDir = result[0];
            openRequest.command = result[1];
          }
        }
    }
  }
}

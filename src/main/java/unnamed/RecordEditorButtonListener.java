/*
 * Handles the buttons of a RecordEditorFrame, each branch comparing the event source with one of
 * the owner's button fields. A recordCount of 6 takes the path that binds the owner's combo boxes
 * into a RowDescriptor and fetches the row through the main window's session. Any other value
 * works on the file that recordPanel saves at iconPath and on the matching metadata entry. Export
 * and import pass the panel's data through uniquely named files in the temp directory.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

final class RecordEditorButtonListener implements ActionListener
{
  private final RecordEditorFrame owner;
  RecordEditorButtonListener(RecordEditorFrame parameter)
  {
    this.owner = parameter;
  }

  public final void actionPerformed(ActionEvent e)

{
    Object obj = e.getSource();
    if (obj == this.owner.cancelButton)
    {
      // Outside count 6 the panel is hidden before the frame is disposed, as in the save paths.
      if (this.owner.recordCount != 6)
     {
        this.owner.recordPanel.setVisible(false);
      }
    this.owner.frame.dispose() ;
    }

    if(obj == this.owner.saveAsButton)
   {
      if(this.owner.recordCount != 6)
     {
        String checkResult = new OptionsDialog(DesktopBootstrap.mainFrame,OptionsDialog.MODE_ICONSET,"","").getResult();
        // A null result means no name was chosen, so the handler stops with the frame still open.
        if(checkResult == null)
       {
          return ;
        }

        boolean ok = true;
        // ok tracks success through the rest of the branch; a failed save skips both replacement
        // and creation and ends at the OPFAIL message.
        ok = this.owner.recordPanel.saveTo(this.owner.iconPath);
        ElementBase entry;
        entry = this.owner.metadataSource.findChild(this.owner.recordCount,checkResult);
        if(entry != null)
       {
          int response = MessageDialogs.showQuestion((JFrame)null,"PRODUCT","REPLACEICONSET",checkResult,(String)null,"QUESTION");
          // A response of 0 stops here with the entry untouched and the frame open, although
          // saveTo has already written iconPath.
          if(response == 0)
         {
            return ;
          }
        else
       if(ok)
         {
            // Replacement hands iconPath to the entry's content, deletes the file, touches the
            // entry and closes the window; with ok false this block is skipped and the flow
            // reaches the failure report below.
            ElementFile data =  (ElementFile)entry.getContent();
            data.isNullValue(this.owner.iconPath);
            File myfile = new File(this.owner.iconPath);
            myfile.delete();
            entry.touch();
            this.owner.recordPanel.setVisible(false);
            this.owner.frame.dispose()  ;
            return ;
          }

        }

        if(ok)
       {
          // With no existing entry, loadOrCreateItem receives iconPath twice; the file is deleted
          // only on success, and a null result counts as failure.
          entry = this.owner.metadataSource.loadOrCreateItem(this.owner.recordCount,checkResult,this.owner.iconPath,this.owner.iconPath);
          if(entry != null)
         {
            File myfile = new File(this.owner.iconPath);
            myfile.delete();
          }
        else
         {
            ok = false;
          }

        }

        // The failure message does not stop the cleanup: the panel is still hidden and the frame
        // disposed.
        if(!ok)
       {
          MessageDialogs.showMessage(null,"PRODUCT","OPFAIL","","ERROR");
        }

        this.owner.recordPanel.setVisible(false);
        this.owner.frame.dispose() ;
      }
    else
     {
        String checkResult = new OptionsDialog(DesktopBootstrap.mainFrame,OptionsDialog.MODE_APPEARANCE,"","").getResult();
        if(checkResult == null)
       {
          return ;
        }

        RowDescriptor desc;
        // An existing entry is edited through a descriptor built on it; otherwise a new descriptor
        // takes the chosen name as its rowKey.
        ElementBase entry = this.owner.metadataSource.findChild(this.owner.recordCount,checkResult);
        if(entry != null)
       {
          int response = MessageDialogs.showQuestion((JFrame)null,"PRODUCT","REPLACEAPPEAR",checkResult,(String)null,"QUESTION");
          if(response == 0)
         {
            return ;
          }
        else {
            desc = new RowDescriptor(this.owner.metadataSource,entry);
          }

        }
      else {
          desc = new RowDescriptor(this.owner.metadataSource);
          desc.rowKey = checkResult;
        }

        // Five combo values are bound here; the save path also binds labelCombo through bindKeyF.
        desc.bindKeyD((String)this.owner.optionCombo.getSelectedItem(),null);
        desc.bindKeyA((String)this.owner.nameCombo.getSelectedItem(),null);
        desc.bindKeyC((String)this.owner.statusCombo.getSelectedItem(),null);
        desc.bindKeyB((String)this.owner.keyCombo.getSelectedItem(),null);
        desc.bindKeyE((String)this.owner.typeCombo.getSelectedItem(),null);
        desc.fetchRow(DesktopBootstrap.mainWindow.session);
        owner.frame.dispose() ;
      }

    }

    if(obj == this.owner.saveButton)
   {
      if(this.owner.recordCount != 6)
     {
        ElementFile data =  (ElementFile)this.owner.currentEntry.getContent();
        boolean saveIcon = false;
        // On success the entry's content receives iconPath, the file is removed and the entry
        // touched; on failure only OPFAIL is shown, and either way the frame is disposed below.
        saveIcon = this.owner.recordPanel.saveTo(this.owner.iconPath);
        if(saveIcon)
       {
          data.isNullValue(this.owner.iconPath);
          File myfile = new File(this.owner.iconPath);
          myfile.delete();
          this.owner.currentEntry.touch();
        }
      else {
          MessageDialogs.showMessage(null,"PRODUCT","OPFAIL","","ERROR");
        }

        this.owner.recordPanel.setVisible(false);
      }
    else
     {
        // On page 1 the entry is saved as it stands; on other pages all six combo values are bound
        // into a descriptor for currentEntry before the row is fetched.
        if(this.owner.currentPage == 1)
       {
          this.owner.metadataSource.saveNode(this.owner.currentEntry);
        }
      else {
          RowDescriptor desc = new RowDescriptor(this.owner.metadataSource,this.owner.currentEntry);
          desc.bindKeyD((String)this.owner.optionCombo.getSelectedItem(),null);
          desc.bindKeyA((String)this.owner.nameCombo.getSelectedItem(),null);
          desc.bindKeyC((String)this.owner.statusCombo.getSelectedItem(),null);
          desc.bindKeyB((String)this.owner.keyCombo.getSelectedItem(),null);
          desc.bindKeyF((String)this.owner.labelCombo.getSelectedItem(),null);
          desc.bindKeyE((String)this.owner.typeCombo.getSelectedItem(),null);
          desc.fetchRow(DesktopBootstrap.mainWindow.session);
        }

      }

      this.owner.frame.dispose() ;
    }

    if(obj == this.owner.exportButton)
   {
      JFileChooser fileDialog = new JFileChooser();
      ExtensionFileFilter filter = new ExtensionFileFilter();
      filter.setDescription("*.data");
      fileDialog.addChoosableFileFilter(filter);
      fileDialog.setAcceptAllFileFilterUsed(false);
      fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fileDialog.setMultiSelectionEnabled(false);
      fileDialog.setDialogTitle(MessageDialogs.messages.getMessage("EXPORTICONFILE"));
      int ok = 0;
      ok = fileDialog.showDialog(DesktopBootstrap.mainFrame,MessageDialogs.messages.getMessage("SELBUT"));
      // JFileChooser.APPROVE_OPTION is 0, so any other result, such as a cancel, just closes the
      // frame.
      if(ok == 0)
     {
        File file = fileDialog.getSelectedFile();
        String name = file.getPath();
        String split[] = DesktopBootstrap.splitNameExtension(name);
        // The extension test ignores case; for any other extension ".data" is appended to the base
        // part from splitNameExtension.
        if(!split[1].equalsIgnoreCase(".data"))
      {
          name = new StringBuffer().append(split[0]).append(".data").toString();
        }

        file = new File(name);
        if(file.exists())
       {
          // An existing target is deleted only after confirmation; a response of 0 returns with
          // the frame open.
          int response = MessageDialogs.showQuestion((JFrame)null,"PRODUCT","FILEOVER",name,(String)null,"WARNING");
          if(response == 0)
         {
            return ;
          }

          file.delete();
        }

        // The panel writes to a uniquely named zip in the temp directory. That zip is then
        // encrypted into the chosen file and deleted afterwards.
        String dataFile = new StringBuffer().append(DesktopBootstrap.tempDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir,new StringBuffer().append(split[0]).append(".zip").toString())).toString();
        boolean written = this.owner.recordPanel.saveTo(dataFile);
        // If the panel cannot be written, the error is shown and the frame stays open.
        if(!written)
       {
          MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","OPFAIL","","ERROR");
        }
      else
       {
          FileInputStream inFile = null;
          FileOutputStream outFile = null;
          File dataf = new File(dataFile);
          File namef = new File(name);
          try {
            inFile = new FileInputStream(dataf);
            outFile = new FileOutputStream(namef);
            PbeCipher.encryptFile(inFile,outFile);
            outFile.close();
            inFile.close();
            dataf.delete();
          }
        catch(Exception ex) {
            // A failure is logged rather than shown, and the frame is still disposed afterwards.
            MessageDialogs.logException(ex,"ENCRYPER","","changeicon","Expbut","close");
          }
        finally {
            // Closing an already closed file stream has no effect, so these repeats are harmless;
            // the temp zip is deleted whether or not encryption succeeded.
            try { if(outFile != null) outFile.close(); } catch(Exception ex2) {}
            try { if(inFile != null) inFile.close(); } catch(Exception ex2) {}
            dataf.delete();
          }

          this.owner.frame.dispose() ;
        }

      }
    else
     {
        this.owner.frame.dispose() ;
      }

    }

    if(obj == this.owner.importButton)
   {
      JFileChooser fileDialog = new JFileChooser();
      ExtensionFileFilter filter = new ExtensionFileFilter();
      filter.setDescription("*.data");
      fileDialog.addChoosableFileFilter(filter);
      fileDialog.setAcceptAllFileFilterUsed(false);
      fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fileDialog.setMultiSelectionEnabled(false);
      fileDialog.setDialogTitle(MessageDialogs.messages.getMessage("IMPORT"));
      int ok = 0;
      ok = fileDialog.showDialog(DesktopBootstrap.mainFrame,MessageDialogs.messages.getMessage("SELBUT"));
      if(ok == 0)
     {
        File file = fileDialog.getSelectedFile();
        String name = file.getPath();
        if(file.exists())
       {
          // The chosen file is copied to a unique temp zip first, so the panel loads from the copy
          // rather than from the user's file.
          String fname = new StringBuffer().append(DesktopBootstrap.tempDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir,"temp.zip")).toString();
          boolean copied = false;
          copied = LookManager.copyFile(name,fname);
          if(!copied)
         {
            MessageDialogs.showMessage(null,"PRODUCT","OPFAIL","","ERROR");
          }
        else {
            // If the copy cannot be loaded, the panel reloads from iconPath to restore its
            // previous set; if it loads, the copy replaces the file at iconPath and is deleted.
            boolean applied = this.owner.recordPanel.loadSet(fname,this.owner.recordCount);
            if(!applied)
           {
              this.owner.recordPanel.loadSet(this.owner.iconPath,this.owner.recordCount);
            }
          else
           {
              DesktopBootstrap.copyFile(fname,this.owner.iconPath,0);
              File myfile = new File(fname);
              myfile.delete();
            }

            // Import never disposes the frame, and a cancelled chooser does nothing.
            this.owner.recordPanel.repaint();
          }

        }
      else
       {
          MessageDialogs.showMessage(null,"PRODUCT","FILENF",name,"ERROR");
        }

      }

    }

    if(obj == this.owner.helpButton)
   {
      // Counts 1 to 5 and 7 open the same page, 6 chooses between two pages by currentPage, and
      // any other value opens nothing; the break inside the if ends the switch.
      switch(this.owner.recordCount)
   {
        case 1:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        case 2:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        case 3:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        case 4:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        case 5:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        case 6:
        if(this.owner.currentPage == 1)
        {
          DesktopBootstrap.openHelpPage("seldefappear.htm");
          break;
        }
        DesktopBootstrap.openHelpPage("compoappear.htm");
        break;
        case 7:
        DesktopBootstrap.openHelpPage("modificonset.htm");
        break;
        default:
        break;
      }

    }

    if(obj == this.owner.changePageButton)
   {
      // Any page other than 0 switches to 0, so the page toggles between 0 and 1; the new page is
      // laid out before the repaint.
      if(this.owner.recordPanel.page == 0)
     {
        this.owner.recordPanel.page = 1;
      }
    else
     {
        this.owner.recordPanel.page = 0;
      }

      this.owner.recordPanel.layoutPage(this.owner.recordPanel.page);
      this.owner.recordPanel.repaint();
    }

  }

}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

// lets the user pick a directory and puts its path into the owner's field
final class ChooseDirectoryListener
   implements ActionListener
{

    private TranscodeDialog owner;
    
    ChooseDirectoryListener(TranscodeDialog udi)
    {
        owner = udi;
    }
    
    public final void actionPerformed(ActionEvent actionevent)
    {
        TranscodeDialog udilistener = owner;

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(MessageDialogs.messages.getString("CDDIRPHOTO"));        
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Blocks until the chooser closes; its return value tells whether the user approved.
        int result = fileChooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getString("OK"));
        File file = fileChooser.getSelectedFile();
        // Only an approved selection updates the field; otherwise the field keeps its text.
        if(result == JFileChooser.APPROVE_OPTION && file != null)
        {
            String path = file.getPath();
            udilistener.cdDirField.setText(path);
        }
    }
}

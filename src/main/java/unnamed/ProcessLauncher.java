/*
 * Runs an external program or Java command on its own thread against a target file, then reports
 * "modifok" or "nomodif" to a listener depending on what happened to that file. The constructor
 * derives the target path from the install mode. In modes 2 and 3, and in mode 1 with action type
 * 0, it first copies the original to a working copy under userSettings.baseDir. It then records
 * the file's modification time, classifies the command into launchType 0 to 3, and starts the
 * thread only if ready is still true. run launches the process, echoes its error stream, waits,
 * and may start a Swing timer. finish checks the file, notifies the listener and deletes the
 * target unless mode is 1.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Gère les lancements de processus en tant que threads parallèles
 */
public final class ProcessLauncher extends Thread {

    // Mode d'installation : '1', '2', '3' ou '4'
    private String mode;

    // Modes d'action sur le fichier cible
    public static int MODE_NONE = 0,
                      MODE_VERIFY = 1,
                      MODE_REPLACE = 2;


    // Commande  à lancer
    private String command;
    // Chemin du fichier "cible" transmis à la commande
    String targetPath = null,
           // Chemin de la copie suffixée "01" dans le dossier utilisateur
           backupPath = null;
    /**
     * tempPath is the source of the working copy and the second argument verify passes on;
     * stagedPath becomes targetPath whenever it is set.
     */
    private String
           // Chemin d'origine du fichier "cible"
           tempPath,
           // Chemin de la copie de travail dans le dossier utilisateur
           stagedPath = null;

    /**
     * Set by run only when the process exits less than two seconds after launch.
     */
    boolean completed = false;
    /**
     * Starts true and turns false when the working copy fails; finish reuses it, first for whether
     * the target exists and then for verify's result.
     */
    boolean ready = true;

    /**
     * Taken in the constructor for every mode but 4, and compared in finish to detect an
     * unmodified file.
     */
    long lastModified;

    int errorCount = 0;

    /**
     * launchType 0 is a plain executable, 1 "java -cp", 2 "java -jar" and 3 any other "java "
     * command. actionType's MODE_VERIFY default is overwritten by the constructor argument.
     */
    private int launchType = 0,
            actionType = MODE_VERIFY;


    ActionEvent event;

    ActionListener listener;


    Timer timer = null;

    /**
     * Built together with the object and given this instance, so it exists before the constructor
     * body runs.
     */
    private FileWatchActionListener timerListener = new FileWatchActionListener(this);

    /**
     * Création d'une instance
     *
     * @param command Nom de la commande à exécuter
     * @param dossier Valeur non nulle lorsque la commande ne comporte pas le nom du dossier des exécutables
     * @param name Nom du fichier "cible"
     * @param dossierTarget Valeur non nulle incluant le nom du dossier du fichier "cible"
     * @param mode Mode d'installation : '1', '2', '3' ou '4'
     * @param modeExecution Mode d'exécution
     * @param listener Gestionnaire associé au processus en cours
     */
    public ProcessLauncher(String command, String dossier, String name, String dossierTarget, String mode, int modeExecution, ActionListener listener) {
        this.mode = mode;
        this.listener = listener;
        actionType = modeExecution;
        String nameB;
        String[] pageNames;

        // The separator is added only when missing, so the name can be appended directly; "/data"
        // and "a.txt" give "/data/a.txt" with "/" as separator.
        if (dossierTarget != null && !dossierTarget.endsWith(DesktopBootstrap.fileSeparator))
            dossierTarget = new StringBuffer().append(dossierTarget).append(DesktopBootstrap.fileSeparator).toString();

        if (name != null) {
            pageNames = DesktopBootstrap.splitNameExtension(name);
            // nameB is pageNames[0] + "01" + pageNames[1]; parts "report" and ".doc" give
            // "report01.doc", which makeUniqueFileName then adjusts within baseDir.
            nameB = new StringBuffer().append(pageNames[0]).append("01").append(pageNames[1]).toString();
            // Préparation du nom du fichier local de sauvegarde
            backupPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, nameB)).toString();
        }

        // Préparation du nom du fichier "cible"
        if (mode.equals("1") || mode.equals("4")) {
            // Modes 1 and 4 point at the original file, and a null folder leaves name as given.
            if (dossierTarget != null)
                targetPath = new StringBuffer().append(dossierTarget).append(name).toString();
            else targetPath = name;
        }

        // Préparation du nom du fichier "cible" pour une installation
        // via une  copie de travail
        if (actionType == 0 && mode.equals("1")) {
            // The original is copied under a unique name in baseDir with copy option 0, and the
            // copy replaces targetPath; a failed copy sets ready to false.
            stagedPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, name)).toString();
            if (dossierTarget != null)
                tempPath = new StringBuffer().append(dossierTarget).append(name).toString();
            else tempPath = name;
            ready = DesktopBootstrap.copyFile(tempPath, stagedPath, 0);
            targetPath = stagedPath;
        }

        // Modes 2 and 3 repeat the same staging, with copy options 1 and 3.
        if (mode.equals("2")) {
            stagedPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, name)).toString();
            if (dossierTarget != null)
                tempPath = new StringBuffer().append(dossierTarget).append(name).toString();
            else tempPath = name;
            ready = DesktopBootstrap.copyFile(tempPath, stagedPath, 1);
            targetPath = stagedPath;
        }

        if (mode.equals("3")) {
            stagedPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, name)).toString();
            if (dossierTarget != null)
                tempPath = new StringBuffer().append(dossierTarget).append(name).toString();
            else tempPath = name;
            ready = DesktopBootstrap.copyFile(tempPath, stagedPath, 3);
            targetPath = stagedPath;
        }

        // File.lastModified returns 0 for a missing file, so a failed copy records 0 here.
        if (!mode.equals("4"))
            lastModified = new File(targetPath).lastModified();

        // The specific prefixes are tested before the plain "java " form, and each prefix is cut
        // off; "java -jar tool.jar" leaves "tool.jar". Only commands not starting with "java" get
        // the folder prepended.
        if (!command.startsWith("java")) {
            if (dossier != null && dossier.length() > 0)
                this.command = new StringBuffer().append(dossier).append(DesktopBootstrap.fileSeparator).append(command).toString();
            else this.command = command;
            launchType = 0;
        } else if (command.startsWith("java -cp ")) {
            // "java -cp" needs a target path, which run uses as the classpath; without one the
            // CLASSPATHMIS error is shown instead.
            if (targetPath != null && targetPath.length() != 0) {
                this.command = command.substring(9);
                launchType = 1;
            } else MessageDialogs.showMessage(null, "PRODUCT", "CLASSPATHMIS", "", "ERROR");
        } else if (command.startsWith("java -jar ")) {
            this.command = command.substring(10);
            launchType = 2;
        } else if (command.startsWith("java ")) {
            this.command = command.substring(5);
            launchType = 3;
        }

        // When ready is false, the working copy is removed and the listener gets "nomodif" on the
        // constructor's thread; no thread is started.
        if (ready) this.start();
        else {
            if (stagedPath != null && stagedPath.length() > 0)
                new File(stagedPath).delete();
            event = new ActionEvent(this, 0, "nomodif");
            if (this.listener != null) this.listener.actionPerformed(event);
        }
    }

    /**
     * Lancement d'une exécution par un thread dédié
     */
    public final void run() {

        String separator = null;
        Process process;
        InputStream dataStrm;
        InputStreamReader inputStrm;
        BufferedReader readerM;
        String lineM = null;
        Date firstDate,
                secondDate;
        String[] cmdArray = new String[3];

        // With a target, exec receives the program and the target as two separate array elements.
        // Without one, the program is quoted and two empty strings are passed as arguments.
        if (launchType == 0) {
            if (targetPath != null && targetPath.length() > 0) {
                cmdArray = new String[] {command, targetPath};
            } else {
                cmdArray[0] = new StringBuffer().append("\"").append(command).append("\"").toString();
                cmdArray[1] = "";
                cmdArray[2] = "";
            }

            try {
                dataStrm = null;
                readerM = null;
                firstDate = new Date();
                process = Runtime.getRuntime().exec(cmdArray);
                dataStrm = process.getErrorStream();
                inputStrm = new InputStreamReader(dataStrm);
                readerM = new BufferedReader(inputStrm);
                lineM = null;

                // The loop drains the process's error stream to System.out and ends when the
                // process closes that stream, before waitFor is called.
                while ((lineM = readerM.readLine()) != null)
                    System.out.println(lineM);
                try {
                    // Outside Windows the thread sleeps first: 500 ms here, 2000 ms for Java
                    // launches below.
                    if (!PlatformChecks.isWindows())
                        Thread.sleep(500);
                    process.waitFor();
                    secondDate = new Date();
                    Calendar first = Calendar.getInstance();
                    Calendar second = Calendar.getInstance();
                    first.setTime(firstDate);
                    second.setTime(secondDate);
                    // completed is set only when launch to exit took under two seconds; a start at
                    // 10:00:00 and an exit at 10:00:01 is before the 10:00:02 limit.
                    first.add(Calendar.SECOND, 2);
                    if (second.before(first)) completed = true;
                } catch (Exception ex) {
                    MessageDialogs.showMessage(null, "PRODUCT", "ERRPROC", new StringBuffer().append(cmdArray[0]).append(" ").append(cmdArray[1]).toString(), "ERROR");
                }
            } catch (IOException ex) {
                // On a launch failure the exception message is shown and finish runs at once,
                // notifying the listener without starting the timer.
                String title = ex.getClass().getName();
                JOptionPane.showMessageDialog(null, ex.getMessage(), title, JOptionPane.ERROR_MESSAGE);
                finish();
                return;
            }
        } else {
            // separator becomes the whole command line. With java.home "/jre" and "/" as separator
            // it starts as "/jre/bin/java " and is then quoted, so launchType 2 with command
            // "tool.jar" and target "/tmp/a.txt" gives "/jre/bin/java " -jar "tool.jar"
            // /tmp/a.txt.
            separator = new StringBuffer().append(System.getProperty("java.home", "")).append(DesktopBootstrap.fileSeparator).append("bin").append(DesktopBootstrap.fileSeparator).append("java ").toString();
            if (launchType == 1) {
                // For launchType 1 the target path follows -cp as the classpath, and the remaining
                // command text comes after it.
                separator = new StringBuffer().append("\"").append(separator).append("\"").append(" -cp ").append(targetPath).append(" ").append(command).toString();

            } else if (launchType == 2) {
                if (targetPath != null && targetPath.length() > 0) {
                    separator = new StringBuffer().append("\"").append(separator).append("\"").append(" -jar ").append("\"").append(command).append("\"").append(" ").append(targetPath).toString();
                } else {
                    separator = new StringBuffer().append("\"").append(separator).append("\"").append(" -jar ").append("\"").append(command).append("\"").toString();
                }
            } else if (launchType == 3) {
                if (targetPath != null && targetPath.length() > 0)
                    separator = new StringBuffer().append("\"").append(separator).append("\" ").append(command).append(" ").append(targetPath).toString();
                else separator = new StringBuffer().append("\"").append(separator).append("\" ").append(command).toString();
            }
            try {
                dataStrm = null;
                readerM = null;
                firstDate = new Date();
                // Runtime.exec(String) splits this single line into arguments at whitespace
                // itself.
                process = Runtime.getRuntime().exec(separator);
                dataStrm = process.getErrorStream();
                inputStrm = new InputStreamReader(dataStrm);
                readerM = new BufferedReader(inputStrm);
                lineM = null;
                while ((lineM = readerM.readLine()) != null)
                    System.out.println(lineM);
                try {
                    if (!PlatformChecks.isWindows())
                        Thread.sleep(2000);
                    process.waitFor();
                    secondDate = new Date();
                    Calendar first = Calendar.getInstance();
                    Calendar second = Calendar.getInstance();
                    first.setTime(firstDate);
                    second.setTime(secondDate);
                    first.add(Calendar.SECOND, 2);
                    if (second.before(first)) completed = true;
                } catch (Exception ex) {
                    MessageDialogs.showMessage(null, "PRODUCT", "ERRPROC", new StringBuffer().append(cmdArray[0]).append(" ").append(cmdArray[1]).append(" ").append(cmdArray[2]).toString(), "ERROR");
                }
            } catch (IOException ex) {
                String title = ex.getClass().getName();
                JOptionPane.showMessageDialog(null, ex.getMessage(), title, JOptionPane.ERROR_MESSAGE);
                finish();
                return;
            }
        }

        // backupPath is null when no name was given. In these cases run ends without starting the
        // timer.
        if (mode.equals("4") || targetPath == null || backupPath == null) {
            return;
        }
        // The timer fires timerListener 500 ms after start and every 2000 ms after that.
        timer = new Timer(2000, timerListener);
        timer.setInitialDelay(500);
        timer.setDelay(2000);
        timer.start();
    }

    /**
     * Fin de l'exécution : contrôle du fichier "cible" et notification du gestionnaire
     */
    public final void finish() {
        int op;
        // targetPath must be non-null here, because new File(null) throws NullPointerException.
        File fileTarget = new File(targetPath);
        long lastModifiedN = fileTarget.lastModified();
        // op starts equal to MessageDialogs.logLevel, so when no SMODIFDATE question is asked, the
        // "modifok" test below depends on verify alone.
        op = MessageDialogs.logLevel;
        ready = fileTarget.exists();
        // Only MODE_VERIFY with an existing target runs verify; any other action type or a missing
        // file yields "nomodif".
        if (actionType == MODE_VERIFY && ready) {
            ready = verify();
            // An unchanged modification time asks SMODIFDATE, and the event is "modifok" only if
            // verify succeeded and the answer equals logLevel.
            if (lastModified == lastModifiedN)
                op = MessageDialogs.showQuestion(null, "PRODUCT", "SMODIFDATE", " ", null, "WARNING");
            if (ready && op == MessageDialogs.logLevel) event = new ActionEvent(this, 0, "modifok");
            else event = new ActionEvent(this, 0, "nomodif");
            // On a failed verify, UPDATEBDDERROR shows the working copy's path. An answer equal to
            // logLevel sets mode to "1", which keeps the file from being deleted below, and the
            // event is "nomodif" either way.
            if (!ready) {
                op = MessageDialogs.showQuestion(null, "PRODUCT", "UPDATEBDDERROR", stagedPath, null, "WARNING");
                if (op == MessageDialogs.logLevel)
                    mode = "1";
                event = new ActionEvent(this, 0, "nomodif");
            }
            if (listener != null) listener.actionPerformed(event);
        } else {
            event = new ActionEvent(this, 0, "nomodif");
            if (listener != null) listener.actionPerformed(event);
        }
        // Runs after the listener has been notified; in modes 2 and 3 the deleted target is the
        // working copy in baseDir.
        if (!mode.equals("1")) {
            fileTarget.delete();
        }
    }

    /**
     * Vérification du résultat
     * @return true si OK
     */
    public final boolean verify() {
        // Passes the working copy, the original path and the mode to
        // DesktopBootstrap.convertFileByType and returns its result; tempPath is set only in the
        // staged modes.
        return DesktopBootstrap.convertFileByType(stagedPath, tempPath, mode);
    }
}

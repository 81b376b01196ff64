package zaltevo.v0710api08.sam.scriptengine;

import java.util.Vector;

/**
 * Carries out the commands of a script as the parser recognizes them.
 * Attribute vectors hold Attribute objects; drive vectors hold TraySlot objects.
 */
public interface CommandExecutor {

    /**
     * Set the parser whose commands are carried out.
     *
     * @param parser the parser
     */
    void setParser(ScriptParser parser);

    /**
     * Set whether the script stops at the first command that fails.
     *
     * @param stopOnError true to stop, false to go on
     */
    void setStopOnError(boolean stopOnError);

    /**
     * Create a logical drive on a new array made of the given drives.
     *
     * @param driveList the drives
     * @param attributePairList the values of the logical drive
     */
    void createVolumeManual(Vector driveList, Vector attributePairList) throws ScriptException;

    /**
     * Create a logical drive on an existing array.
     *
     * @param groupNumber the array
     * @param attributePairList the values of the logical drive
     */
    void createVolumeOnExistingGroup(int groupNumber, Vector attributePairList) throws ScriptException;

    /**
     * Create a logical drive on a new array of free drives.
     *
     * @param driveCount the number of drives
     * @param attributePairList the values of the logical drive
     */
    void createVolumeAuto(int driveCount, Vector attributePairList) throws ScriptException;

    /**
     * Delete a logical drive.
     *
     * @param volumeName the label of the logical drive
     */
    void deleteVolume(String volumeName) throws ScriptException;

    /**
     * Delete an array and its logical drives.
     *
     * @param groupNumber the array
     */
    void deleteVolumeGroup(int groupNumber) throws ScriptException;

    /**
     * Set values of a logical drive.
     *
     * @param volumeName the label of the logical drive
     * @param attributePairList the values
     */
    void setVolumeCommand(String volumeName, Vector attributePairList) throws ScriptException;

    /**
     * Set values of an array.
     *
     * @param groupNumber the array
     * @param attributePairList the values
     */
    void setVolumeGroup(int groupNumber, Vector attributePairList) throws ScriptException;

    /**
     * Set values of drives.
     *
     * @param driveList the drives
     * @param attributePairList the values
     */
    void setDrives(Vector driveList, Vector attributePairList) throws ScriptException;

    /**
     * Set values of the storage subsystem.
     *
     * @param attributePairList the values
     */
    void setSArray(Vector attributePairList) throws ScriptException;

    /**
     * Set values of a controller.
     *
     * @param controller a or b
     * @param attributePairList the values
     */
    void setController(String controller, Vector attributePairList) throws ScriptException;

    /**
     * Show values of the storage subsystem.
     *
     * @param attributeList what to show
     */
    void showSArray(Vector attributeList) throws ScriptException;

    /**
     * Show values of a controller.
     *
     * @param controller a or b
     * @param attributeList what to show
     */
    void showController(String controller, Vector attributeList) throws ScriptException;

    /**
     * Show a text.
     *
     * @param text the text
     */
    void showString(String text);

    /**
     * Download a file to the controllers.
     *
     * @param path the file
     * @param type 0 for an NVSRAM file, 1 for a firmware file
     */
    void downloadControllerFirmware(String path, int type) throws ScriptException;

    /**
     * Give the password of the storage subsystem.
     *
     * @param password the password
     */
    void specifyPassword(String password) throws ScriptException;
}

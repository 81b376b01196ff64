package zaltevo.v0710api08.sam.scriptengine;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Vector;

import zaltevo.v0710api08.jrpc.RPCError;
import zaltevo.v0710api08.jrpc.XDRInputStream;
import zaltevo.v0710api08.jrpc.XDROutputStream;
import zaltevo.v0710api08.symbol.ReturnCode;
import zaltevo.v0710api08.symbol.SYMbolAPIConstants;
import zaltevo.v0710api08.symbol.TraySlot;

/**
 * Carries out each command of a script as one SYMbol request to the
 * controllers of a storage subsystem, over one TCP connection opened on the
 * first request.
 */
public class SYMbolCommandExecutor implements CommandExecutor, SYMbolAPIConstants {

    /** No drives or attributes for a request. */
    private static final Vector NO_ITEMS = new Vector();

    /** No file data for a request. */
    private static final byte[] NO_DATA = new byte[0];

    private final String m_Host;

    private final int m_Port;

    /**
     * This is null until the first request connects; all later requests reuse the socket.
     */
    private Socket m_Socket;

    private XDROutputStream m_Output;

    private XDRInputStream m_Input;

    /**
     * Its line is quoted in failure messages and it is canceled on stop on error.
     */
    private ScriptParser m_Parser;

    /**
     * By default a failed command is reported and the script goes on.
     */
    private boolean m_StopOnError = false;

    /**
     * Constructor.
     *
     * @param host the host name or address of the storage subsystem
     * @param port the TCP port of its SYMbol API
     */
    public SYMbolCommandExecutor(String host, int port) {
        m_Host = host;
        m_Port = port;
    }

    /**
     * Keep the parser, whose line is reported and which is canceled on error.
     */
    public void setParser(ScriptParser parser) {
        m_Parser = parser;
    }

    /**
     * Keep whether a failed command halts the script.
     */
    public void setStopOnError(boolean stopOnError) {
        m_StopOnError = stopOnError;
    }

    /**
     * Send CREATE_VOLUME_ON_DRIVES with the drives and the values.
     */
    public void createVolumeManual(Vector driveList, Vector attributePairList) throws ScriptException {
        // Requests without a label send an empty target, and requests without a number send 0.
        request(CREATE_VOLUME_ON_DRIVES, "", 0, driveList, attributePairList, NO_DATA);
    }

    /**
     * Send CREATE_VOLUME_ON_GROUP for the array with the values.
     */
    public void createVolumeOnExistingGroup(int groupNumber, Vector attributePairList) throws ScriptException {
        request(CREATE_VOLUME_ON_GROUP, "", groupNumber, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send CREATE_VOLUME_AUTO for the drive count with the values.
     */
    public void createVolumeAuto(int driveCount, Vector attributePairList) throws ScriptException {
        request(CREATE_VOLUME_AUTO, "", driveCount, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send DELETE_VOLUME for the label.
     */
    public void deleteVolume(String volumeName) throws ScriptException {
        request(DELETE_VOLUME, volumeName, 0, NO_ITEMS, NO_ITEMS, NO_DATA);
    }

    /**
     * Send DELETE_VOLUME_GROUP for the array.
     */
    public void deleteVolumeGroup(int groupNumber) throws ScriptException {
        request(DELETE_VOLUME_GROUP, "", groupNumber, NO_ITEMS, NO_ITEMS, NO_DATA);
    }

    /**
     * Send SET_VOLUME for the label with the values.
     */
    public void setVolumeCommand(String volumeName, Vector attributePairList) throws ScriptException {
        request(SET_VOLUME, volumeName, 0, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send SET_VOLUME_GROUP for the array with the values.
     */
    public void setVolumeGroup(int groupNumber, Vector attributePairList) throws ScriptException {
        request(SET_VOLUME_GROUP, "", groupNumber, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send SET_DRIVES with the drives and the values.
     */
    public void setDrives(Vector driveList, Vector attributePairList) throws ScriptException {
        request(SET_DRIVES, "", 0, driveList, attributePairList, NO_DATA);
    }

    /**
     * Send SET_SA with the values.
     */
    public void setSArray(Vector attributePairList) throws ScriptException {
        request(SET_SA, "", 0, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send SET_CONTROLLER for the controller with the values.
     */
    public void setController(String controller, Vector attributePairList) throws ScriptException {
        request(SET_CONTROLLER, controller, 0, NO_ITEMS, attributePairList, NO_DATA);
    }

    /**
     * Send GET_SA for what to show and print the reply.
     */
    public void showSArray(Vector attributeList) throws ScriptException {
        request(GET_SA, "", 0, NO_ITEMS, attributeList, NO_DATA);
    }

    /**
     * Send GET_CONTROLLER for what to show and print the reply.
     */
    public void showController(String controller, Vector attributeList) throws ScriptException {
        request(GET_CONTROLLER, controller, 0, NO_ITEMS, attributeList, NO_DATA);
    }

    /**
     * Print the text on standard output.
     */
    public void showString(String text) {
        System.out.println(text);
    }

    /**
     * Read the file and send DOWNLOAD with its bytes; a file that cannot be read
     * is reported like a failed command.
     */
    public void downloadControllerFirmware(String path, int type) throws ScriptException {
        byte[] data;
        try {
            data = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            // This is reported like a command failure and does not throw, so the script goes on
            // unless stop on error is set.
            failed(MessageFormat.format(Resource.getString("SE_EXECUTOR_FILE_NOT_READABLE"),
                    Integer.toString(m_Parser.getLine()), path));
            // Nothing is sent for a file that could not be read.
            return;
        }
        // type goes in the number field: 0 for NVSRAM, 1 for firmware.
        request(DOWNLOAD, "", type, NO_ITEMS, NO_ITEMS, data);
    }

    /**
     * Send LOGIN with the password.
     */
    public void specifyPassword(String password) throws ScriptException {
        // The password travels as the target string of the request.
        request(LOGIN, password, 0, NO_ITEMS, NO_ITEMS, NO_DATA);
    }

    /**
     * Send one request, read its reply, print what it shows and report a
     * return code other than RETCODE_OK.
     */
    private void request(int procedure, String target, int number, Vector driveList, Vector attributeList,
            byte[] data) throws ScriptException {
        ReturnCode returnCode = new ReturnCode();
        try {
            // If the connect throws, m_Socket stays null and the next request tries again.
            if (m_Socket == null) {
                m_Socket = new Socket(m_Host, m_Port);
                m_Output = new XDROutputStream(m_Socket.getOutputStream());
                m_Input = new XDRInputStream(m_Socket.getInputStream());
            }
            // The request layout runs in this order: procedure, target, number, then the drive
            // count and drives, then the attribute count and records, then the opaque file data.
            // Reordering breaks the request.
            m_Output.putInt(procedure);
            m_Output.putString(target);
            m_Output.putInt(number);
            m_Output.putInt(driveList.size());
            for (int i = 0; i < driveList.size(); i++) {
                ((TraySlot) driveList.elementAt(i)).xdrEncode(m_Output);
            }
            m_Output.putInt(attributeList.size());
            // For the show requests only the attribute records are wanted, so their values go
            // empty.
            boolean show = procedure == GET_SA || procedure == GET_CONTROLLER;
            for (int i = 0; i < attributeList.size(); i++) {
                putAttribute((Attribute) attributeList.elementAt(i), show);
            }
            m_Output.putOpaque(data);
            // This must come before reading the reply, or the request may sit in the buffer while
            // the read waits.
            m_Output.flush();
            // The reply layout is the return code, then a count, then that many lines, all printed
            // here.
            returnCode.xdrDecode(m_Input);
            for (int count = m_Input.getInt(); count > 0; count--) {
                System.out.println(m_Input.getString());
            }
        } catch (IOException | RPCError e) {
            throw new ScriptException(MessageFormat.format(Resource.getString("SE_EXECUTOR_CONNECTION_FAILED"),
                    m_Host, Integer.toString(m_Port), e.getMessage()));
        }
        // A non-OK return code is only reported through failed, so it halts the script just under
        // stop on error.
        if (returnCode.getValue() != ReturnCode.RETCODE_OK) {
            failed(MessageFormat.format(Resource.getString("SE_EXECUTOR_COMMAND_FAILED"),
                    Integer.toString(m_Parser.getLine()), Integer.toString(returnCode.getValue()),
                    returnCodeName(returnCode.getValue())));
        }
    }

    /**
     * Write an attribute record: type, host type, offset, mask and value.
     */
    private void putAttribute(Attribute attribute, boolean show) throws RPCError {
        // Types that carry none of these fields send 0 and an empty value.
        int hostType = 0;
        int offset = 0;
        int mask = 0;
        String value = "";
        if (attribute instanceof NVSRAMAttribute) {
            NVSRAMAttribute nvsram = (NVSRAMAttribute) attribute;
            hostType = nvsram.getHostType();
            offset = nvsram.getOffset();
            // Bytes are signed, so & 0xFF sends (byte) 0xF0 as 240, not -16.
            mask = nvsram.getMask() & 0xFF;
            value = Integer.toString(nvsram.getValue() & 0xFF);
        } else if (attribute instanceof StringAttributeValuePair) {
            value = ((StringAttributeValuePair) attribute).getValue();
        } else if (attribute instanceof IntegerAttributeValuePair) {
            value = Integer.toString(((IntegerAttributeValuePair) attribute).getValue());
        } else if (attribute instanceof BooleanAttributeValuePair) {
            value = ((BooleanAttributeValuePair) attribute).getValue() ? "TRUE" : "FALSE";
        } else if (attribute instanceof CapacityAttributeValuePair) {
            // Capacities go in bytes, so 2 GB is sent as "2147483648".
            value = Long.toString(((CapacityAttributeValuePair) attribute).getBytes());
        }
        // The record order is type, host type, offset, mask, then value.
        m_Output.putInt(attribute.getAttributeType());
        m_Output.putInt(hostType);
        m_Output.putInt(offset);
        m_Output.putInt(mask);
        m_Output.putString(show ? "" : value);
    }

    /**
     * Report a failed command on standard error and halt the script if stop
     * on error is in force.
     */
    private void failed(String message) {
        System.err.println(message);
        if (m_StopOnError) {
            // This asks the parser to stop before the next command.
            m_Parser.cancel();
        }
    }

    /**
     * The name of the RETCODE_ constant of a return code.
     */
    private static String returnCodeName(int value) {
        // getFields lists the public fields, inherited constants included.
        for (Field field : ReturnCode.class.getFields()) {
            try {
                // getInt(null) reads the static field's value.
                if (field.getName().startsWith("RETCODE_") && field.getInt(null) == value) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read ends the search and uses the fallback name.
                break;
            }
        }
        // An unknown code still gets a name, such as RETCODE_42.
        return "RETCODE_" + value;
    }
}

/*
 * Stand-in for the controllers of a storage subsystem, a device these machines
 * lack. It answers the script engine's SYMbol requests (XDR over TCP) from a
 * small model of a subsystem kept in memory: two controllers, two trays of
 * drives, arrays, logical drives, NVSRAM, a host type table and an event log.
 * JDK only; run: java stubs/StorageArrayStub.java [port]  (2463 by default,
 * 0 for any free port).
 */

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StorageArrayStub {

    // Return codes, as numbered by the SYMbol API's ReturnCode.
    static final int OK = 1, DRIVE_NOT_EXIST = 6, DRIVE_NOT_UNASSIGNED = 7, VOLUME_NOT_EXIST = 10,
            INVALID_REQUEST = 19, INVALID_FILE = 24, AUTH_FAIL_PASSWORD = 30, INVALID_VOLUMEGROUPREF = 33,
            INVALID_LABEL = 44, INVALID_RAIDLEVEL = 53, DUPLICATE_DRIVES = 80, NUMDRIVES_GROUP = 82,
            INVALID_HOST_TYPE_INDEX = 104;

    // Attribute types, as numbered by the script engine's Attribute.
    static final String[] ATTRIBUTE_NAMES = { "availability", "batteryInstallDate", "blockSize", "cacheBlockSize",
            "cacheFlushModifier", "cacheWithoutBatteryEnabled", "NVSRAMByte", "mode", "profile", "healthStatus",
            "timeOfDay", "hotSpare", "owner", "userLabel", "segmentSize", "modificationPriority",
            "readCacheEnabled", "redundancyCheckEnabled", "mediaScanEnabled", "enterpriseCacheDumpEnabled",
            "capacity", "mediaScanRate", "cacheFlushStop", "resetConfiguration", "cacheFlushStart",
            "mirrorEnabled", "RAIDLevel", "readAheadMultiplier", "writeCacheEnabled", "usageHint", "password",
            "clearEventLog", "mapping", "hostNVSRAMByte", "globalNVSRAMByte", "hostTypeTable" };
    static final int AVAILABILITY = 0, BATTERY = 1, NVSRAM = 6, MODE = 7, PROFILE = 8, HEALTH = 9, HOT_SPARE = 11,
            OWNER = 12, LABEL = 13, RESET = 23, RAID = 26, PASSWORD = 30, CLEAR_LOG = 31, HOST_NVSRAM = 33,
            GLOBAL_NVSRAM = 34, HOST_TYPES = 35;

    static final String[] HOST_TYPE_NAMES = { "Windows", "Windows Clustered", "Solaris", "HP-UX", "AIX", "Linux",
            "NetWare", "IRIX" };

    /** One attribute record of a request. */
    static class Record {
        int type, hostType, offset, mask;
        String value;
    }

    static class Controller {
        String mode = "active", availability = "online";
        byte[] nvsram = new byte[64], global = new byte[160];
        byte[][] host = new byte[HOST_TYPE_NAMES.length][64];
    }

    static class Drive {
        int array;
        boolean hotSpare;
    }

    static class Array {
        int raid;
        String owner;
    }

    static class Volume {
        int array;
        Map<String, String> values = new LinkedHashMap<>();
    }

    // The subsystem, shared by all connections.
    String label = "StorageArray", password;
    Map<String, Controller> controllers = new TreeMap<>();
    Map<Integer, Drive> drives = new TreeMap<>(); // key: tray * 100 + slot
    TreeMap<Integer, Array> arrays = new TreeMap<>();
    Map<String, Volume> volumes = new LinkedHashMap<>();
    Map<String, String> settings = new LinkedHashMap<>();
    long batteryInstalled = System.currentTimeMillis();
    List<String> eventLog = new ArrayList<>();
    int nvsramDownload = -1, firmwareDownload = -1;

    StorageArrayStub() {
        controllers.put("a", new Controller());
        controllers.put("b", new Controller());
        for (int tray = 0; tray <= 1; tray++) {
            for (int slot = 1; slot <= 12; slot++) {
                drives.put(tray * 100 + slot, new Drive());
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 2463);
        System.out.println("StorageArrayStub listening on port " + server.getLocalPort());
        System.out.flush();
        StorageArrayStub subsystem = new StorageArrayStub();
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> subsystem.serve(socket)).start();
        }
    }

    /** Answers the requests of one connection until it closes. */
    void serve(Socket socket) {
        boolean[] loggedIn = { false };
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            while (true) {
                int procedure = in.readInt();
                String target = readString(in);
                int number = in.readInt();
                int[] driveKeys = new int[in.readInt()];
                for (int i = 0; i < driveKeys.length; i++) {
                    driveKeys[i] = in.readInt() * 100 + in.readInt();
                }
                Record[] records = new Record[in.readInt()];
                for (int i = 0; i < records.length; i++) {
                    records[i] = new Record();
                    records[i].type = in.readInt();
                    records[i].hostType = in.readInt();
                    records[i].offset = in.readInt();
                    records[i].mask = in.readInt();
                    records[i].value = readString(in);
                }
                byte[] data = readOpaque(in);
                List<String> shown = new ArrayList<>();
                int code;
                synchronized (this) {
                    code = handle(procedure, target, number, driveKeys, records, data, loggedIn, shown);
                }
                out.writeInt(code);
                out.writeInt(shown.size());
                for (String line : shown) {
                    writeOpaque(out, line.getBytes(StandardCharsets.UTF_8));
                }
                out.flush();
            }
        } catch (IOException e) {
            // the connection closed
        }
    }

    int handle(int procedure, String target, int number, int[] driveKeys, Record[] records, byte[] data,
            boolean[] loggedIn, List<String> shown) {
        if (procedure == 1) {
            loggedIn[0] = password == null || password.equals(target);
            return loggedIn[0] ? OK : AUTH_FAIL_PASSWORD;
        }
        if (procedure == 12 || procedure == 13) {
            return show(procedure == 12 ? null : controllers.get(target.toLowerCase()), target, records, shown);
        }
        if (procedure < 1 || procedure > 14) {
            return INVALID_REQUEST;
        }
        if (password != null && !loggedIn[0]) {
            return AUTH_FAIL_PASSWORD;
        }
        switch (procedure) {
        case 2: {
            int code = checkDrives(driveKeys, true);
            return code != OK ? code : createVolume(0, driveKeys, records);
        }
        case 3:
            return arrays.containsKey(number) ? createVolume(number, driveKeys, records) : INVALID_VOLUMEGROUPREF;
        case 4: {
            List<Integer> free = new ArrayList<>();
            for (Map.Entry<Integer, Drive> drive : drives.entrySet()) {
                if (drive.getValue().array == 0 && !drive.getValue().hotSpare && free.size() < number) {
                    free.add(drive.getKey());
                }
            }
            if (free.size() < number) {
                return NUMDRIVES_GROUP;
            }
            return createVolume(0, free.stream().mapToInt(Integer::intValue).toArray(), records);
        }
        case 5:
            if (volumes.remove(target) == null) {
                return VOLUME_NOT_EXIST;
            }
            eventLog.add("Logical drive " + target + " deleted");
            return OK;
        case 6:
            if (arrays.remove(number) == null) {
                return INVALID_VOLUMEGROUPREF;
            }
            volumes.values().removeIf(volume -> volume.array == number);
            for (Drive drive : drives.values()) {
                if (drive.array == number) {
                    drive.array = 0;
                }
            }
            eventLog.add("Array " + number + " deleted");
            return OK;
        case 7:
            return setVolume(target, records);
        case 8: {
            Array array = arrays.get(number);
            if (array == null) {
                return INVALID_VOLUMEGROUPREF;
            }
            String owner = value(records, OWNER);
            if (owner != null) {
                array.owner = owner;
            }
            eventLog.add("Array " + number + " set");
            return OK;
        }
        case 9: {
            int code = checkDrives(driveKeys, false);
            String hotSpare = value(records, HOT_SPARE);
            for (int i = 0; code == OK && i < driveKeys.length; i++) {
                if ("TRUE".equals(hotSpare) && drives.get(driveKeys[i]).array != 0) {
                    code = DRIVE_NOT_UNASSIGNED;
                }
            }
            if (code != OK) {
                return code;
            }
            for (int key : driveKeys) {
                drives.get(key).hotSpare = "TRUE".equals(hotSpare);
                eventLog.add("Drive " + key / 100 + "," + key % 100 + " hot spare " + hotSpare);
            }
            return OK;
        }
        case 10:
            return setSubsystem(records, loggedIn);
        case 11:
            return setController(controllers.get(target.toLowerCase()), target, records);
        default:
            if (data.length == 0) {
                return INVALID_FILE;
            }
            if (number == 0) {
                for (Controller controller : controllers.values()) {
                    System.arraycopy(data, 0, controller.nvsram, 0, Math.min(data.length, controller.nvsram.length));
                }
                nvsramDownload = data.length;
            } else {
                firmwareDownload = data.length;
            }
            eventLog.add((number == 0 ? "NVSRAM" : "Firmware") + " file of " + data.length + " bytes downloaded");
            return OK;
        }
    }

    /** Checks drives exist, are named once and, if asked, are free. */
    int checkDrives(int[] driveKeys, boolean free) {
        for (int i = 0; i < driveKeys.length; i++) {
            Drive drive = drives.get(driveKeys[i]);
            if (drive == null) {
                return DRIVE_NOT_EXIST;
            }
            for (int j = 0; j < i; j++) {
                if (driveKeys[j] == driveKeys[i]) {
                    return DUPLICATE_DRIVES;
                }
            }
            if (free && (drive.array != 0 || drive.hotSpare)) {
                return DRIVE_NOT_UNASSIGNED;
            }
        }
        return OK;
    }

    /** Creates a logical drive on an array, or on a new array of the drives if array is 0. */
    int createVolume(int array, int[] driveKeys, Record[] records) {
        String label = value(records, LABEL);
        if (label == null || volumes.containsKey(label)) {
            return INVALID_LABEL;
        }
        if (array == 0) {
            String raidValue = value(records, RAID);
            if (raidValue == null) {
                return INVALID_RAIDLEVEL;
            }
            int raid = Integer.parseInt(raidValue), count = driveKeys.length;
            if (raid != 0 && raid != 1 && raid != 3 && raid != 5) {
                return INVALID_RAIDLEVEL;
            }
            if (count < 1 || (raid == 1 && count % 2 != 0) || ((raid == 3 || raid == 5) && count < 3)) {
                return NUMDRIVES_GROUP;
            }
            array = arrays.isEmpty() ? 1 : arrays.lastKey() + 1;
            Array newArray = new Array();
            newArray.raid = raid;
            String owner = value(records, OWNER);
            newArray.owner = owner == null ? "a" : owner;
            arrays.put(array, newArray);
            for (int key : driveKeys) {
                drives.get(key).array = array;
            }
        }
        Volume volume = new Volume();
        volume.array = array;
        for (Record record : records) {
            if (record.type != LABEL) {
                volume.values.put(ATTRIBUTE_NAMES[record.type], record.value);
            }
        }
        volumes.put(label, volume);
        eventLog.add("Logical drive " + label + " created on array " + array);
        return OK;
    }

    int setVolume(String target, Record[] records) {
        Volume volume = volumes.get(target);
        if (volume == null) {
            return VOLUME_NOT_EXIST;
        }
        String label = value(records, LABEL);
        if (label != null && !label.equals(target) && volumes.containsKey(label)) {
            return INVALID_LABEL;
        }
        for (Record record : records) {
            if (record.type != LABEL) {
                volume.values.put(ATTRIBUTE_NAMES[record.type], record.value);
            }
        }
        if (label != null) {
            volumes.put(label, volumes.remove(target));
        }
        eventLog.add("Logical drive " + target + " set");
        return OK;
    }

    int setSubsystem(Record[] records, boolean[] loggedIn) {
        eventLog.add("Storage subsystem set");
        for (Record record : records) {
            if (record.type == LABEL) {
                label = record.value;
            } else if (record.type == PASSWORD) {
                password = record.value;
                loggedIn[0] = true;
            } else if (record.type == BATTERY) {
                if ("TRUE".equals(record.value)) {
                    batteryInstalled = System.currentTimeMillis();
                }
            } else if (record.type == CLEAR_LOG) {
                if ("TRUE".equals(record.value)) {
                    eventLog.clear();
                }
            } else if (record.type == RESET) {
                if ("TRUE".equals(record.value)) {
                    arrays.clear();
                    volumes.clear();
                    for (Drive drive : drives.values()) {
                        drive.array = 0;
                        drive.hotSpare = false;
                    }
                }
            } else {
                settings.put(ATTRIBUTE_NAMES[record.type], record.value);
            }
        }
        return OK;
    }

    int setController(Controller controller, String name, Record[] records) {
        for (Record record : records) {
            if (outsideHostTypeTable(record)) {
                return INVALID_HOST_TYPE_INDEX;
            }
        }
        for (Record record : records) {
            if (record.type == MODE) {
                controller.mode = record.value;
            } else if (record.type == AVAILABILITY) {
                controller.availability = record.value;
            } else if (record.type == BATTERY && "TRUE".equals(record.value)) {
                batteryInstalled = System.currentTimeMillis();
            } else if (record.type == NVSRAM || record.type == HOST_NVSRAM || record.type == GLOBAL_NVSRAM) {
                byte[] region = region(controller, record);
                int value = Integer.parseInt(record.value);
                region[record.offset] = (byte) ((region[record.offset] & ~record.mask) | (value & record.mask));
            }
        }
        eventLog.add("Controller " + name + " set");
        return OK;
    }

    /** Whether a record names a host type NVSRAM byte of a host type the table lacks. */
    static boolean outsideHostTypeTable(Record record) {
        return record.type == HOST_NVSRAM && (record.hostType < 0 || record.hostType >= HOST_TYPE_NAMES.length);
    }

    static byte[] region(Controller controller, Record record) {
        if (record.type == HOST_NVSRAM) {
            return controller.host[record.hostType];
        }
        return record.type == GLOBAL_NVSRAM ? controller.global : controller.nvsram;
    }

    /** Shows values of the subsystem, or of a controller if one is given. */
    int show(Controller controller, String name, Record[] records, List<String> shown) {
        for (Record record : records) {
            if (controller != null && record.type == MODE) {
                shown.add("Controller " + name + " mode: " + controller.mode);
            } else if (controller != null && (record.type == NVSRAM || record.type == GLOBAL_NVSRAM
                    || record.type == HOST_NVSRAM)) {
                if (outsideHostTypeTable(record)) {
                    return INVALID_HOST_TYPE_INDEX;
                }
                String where = record.type == HOST_NVSRAM ? " host type " + record.hostType : "";
                shown.add(String.format("Controller %s %s%s offset 0x%02X: 0x%02X", name,
                        ATTRIBUTE_NAMES[record.type], where, record.offset, region(controller, record)[record.offset]));
            } else if (record.type == PROFILE) {
                profile(shown);
            } else if (record.type == HEALTH) {
                String health = "Optimal";
                for (Map.Entry<String, Controller> entry : controllers.entrySet()) {
                    if (!entry.getValue().availability.equalsIgnoreCase("online")) {
                        health = "Needs Attention: controller " + entry.getKey() + " is "
                                + entry.getValue().availability;
                    }
                }
                shown.add("Storage subsystem health status: " + health);
            } else if (record.type == BATTERY) {
                shown.add("Battery age: " + (System.currentTimeMillis() - batteryInstalled) / 86400000L + " days");
            } else if (record.type == HOST_TYPES) {
                for (int i = 0; i < HOST_TYPE_NAMES.length; i++) {
                    shown.add(i + " " + HOST_TYPE_NAMES[i]);
                }
            }
        }
        return OK;
    }

    void profile(List<String> shown) {
        shown.add("Storage subsystem: " + label);
        shown.add("Firmware download: " + (firmwareDownload < 0 ? "none" : firmwareDownload + " bytes"));
        shown.add("NVSRAM download: " + (nvsramDownload < 0 ? "none" : nvsramDownload + " bytes"));
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            shown.add("  " + setting.getKey() + ": " + setting.getValue());
        }
        for (Map.Entry<String, Controller> entry : controllers.entrySet()) {
            shown.add("Controller " + entry.getKey() + ": mode " + entry.getValue().mode + ", availability "
                    + entry.getValue().availability);
        }
        for (Map.Entry<Integer, Drive> entry : drives.entrySet()) {
            Drive drive = entry.getValue();
            shown.add("Drive " + entry.getKey() / 100 + "," + entry.getKey() % 100 + ": "
                    + (drive.hotSpare ? "hot spare" : drive.array == 0 ? "unassigned" : "array " + drive.array));
        }
        for (Map.Entry<Integer, Array> entry : arrays.entrySet()) {
            shown.add("Array " + entry.getKey() + ": RAID " + entry.getValue().raid + ", owner "
                    + entry.getValue().owner);
        }
        for (Map.Entry<String, Volume> entry : volumes.entrySet()) {
            shown.add("Logical drive " + entry.getKey() + ": array " + entry.getValue().array);
            for (Map.Entry<String, String> value : entry.getValue().values.entrySet()) {
                shown.add("  " + value.getKey() + ": " + value.getValue());
            }
        }
        shown.add("Event log: " + eventLog.size() + " entries");
        for (String event : eventLog) {
            shown.add("  " + event);
        }
    }

    /** The value of the last record of a type, or null. */
    static String value(Record[] records, int type) {
        String value = null;
        for (Record record : records) {
            if (record.type == type) {
                value = record.value;
            }
        }
        return value;
    }

    static String readString(DataInputStream in) throws IOException {
        return new String(readOpaque(in), StandardCharsets.UTF_8);
    }

    static byte[] readOpaque(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        in.readFully(new byte[(4 - data.length % 4) % 4]);
        return data;
    }

    static void writeOpaque(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
        out.write(new byte[(4 - data.length % 4) % 4]);
    }
}

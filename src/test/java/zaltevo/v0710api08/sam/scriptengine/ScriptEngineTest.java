/*
 * End-to-end tests that write each script to a temporary file, run it through ScriptEngine by way
 * of ScriptRun against a StorageArrayStub process, and check the exit status, the captured
 * standard output and error, and the subsystem profile that a later "show storageSubsystem
 * profile" prints. Each test starts its own process in startStub and destroys it in stopStub, so
 * arrays, passwords, downloads and the event log never carry over from one test to the next. Most
 * tests change the subsystem with one run and read it back with a second run, so they rely on that
 * process keeping its state between connections.
 */
package zaltevo.v0710api08.sam.scriptengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the script engine, end to end: scripts run through ScriptEngine
 * against the stand-in for the storage subsystem's controllers.
 */
public class ScriptEngineTest {

    /**
     * The process started before each test and destroyed after it; all state the tests inspect
     * lives in it.
     */
    private Process m_Stub;

    /**
     * The port that the process printed on its first output line; parserIsReusedThroughInitialize
     * also passes it straight to SYMbolCommandExecutor.
     */
    private int m_Port;

    /**
     * The "host:port" first argument given to ScriptEngine, built from m_Port.
     */
    private String m_Address;

    @Before
    public void startStub() throws Exception {
        // The process is started with port 0, so it binds any free port; port() blocks on its
        // first output line, which is printed only after the server socket is open, so requests
        // made by the test find it listening.
        m_Stub = ScriptRun.startStub();
        m_Port = ScriptRun.port(m_Stub);
        m_Address = "localhost:" + m_Port;
    }

    @After
    public void stopStub() {
        // Ending the process discards its in-memory subsystem, which is what keeps the tests
        // independent.
        m_Stub.destroy();
    }

    /**
     * Runs a script against this test's process with no extra command-line options.
     */
    private ScriptRun run(String script) throws Exception {
        return ScriptRun.run(m_Address, script);
    }

    /**
     * Returns only the standard output of a profile request; tests match substrings of it, such as
     * drive, array and logical-drive lines.
     */
    private String profile() throws Exception {
        return run("show storageSubsystem profile;").out;
    }

    @Test
    public void createLogicalDriveOnDrives() throws Exception {
        // Two drives at RAID 1 form array 1. The capacity 1.5 GB is expected as 1.5 × 1024³ =
        // 1610612736, so GB counts binary units. owner=b reaches both the new array and the
        // logical drive's values, which are listed in the order the script gives them.
        ScriptRun run = run("create logicalDrive drives[0,1 0,2] raidLevel=1 userLabel=\"Data1\""
                + " capacity=1.5 GB owner=b segmentSize=64;");
        assertEquals(0, run.status);
        assertTrue(run.out.contains("Script execution complete."));
        String profile = profile();
        assertTrue(profile.contains("Drive 0,1: array 1\nDrive 0,2: array 1\nDrive 0,3: unassigned"));
        assertTrue(profile.contains("Array 1: RAID 1, owner b"));
        assertTrue(profile.contains("Logical drive Data1: array 1\n  RAIDLevel: 1\n  capacity: 1610612736\n"
                + "  owner: b\n  segmentSize: 64\n"));
    }

    @Test
    public void createLogicalDriveOnExistingArray() throws Exception {
        // array[1] places Data2 on the array that the first statement created. 10 MB is expected
        // as 10 × 1024² = 10485760, and no second array may appear.
        run("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\";"
                + "create logicalDrive array[1] userLabel=\"Data2\" capacity=10 MB usageHint=dataBase;");
        String profile = profile();
        assertTrue(profile.contains("Logical drive Data2: array 1\n  capacity: 10485760\n  usageHint: dataBase"));
        assertFalse(profile.contains("Array 2:"));
    }

    @Test
    public void createLogicalDriveByDriveCount() throws Exception {
        // Drive 0,2 becomes a hot spare first, so driveCount[3] takes the next three free drives
        // in tray/slot order (0,1, 0,3 and 0,4) and skips it. With no owner given, the array is
        // expected to belong to controller a.
        run("set drive[0,2] hotspare=TRUE; create logicalDrive driveCount[3] raidLevel=5 userLabel=\"Data1\";");
        String profile = profile();
        assertTrue(profile.contains("Drive 0,1: array 1\nDrive 0,2: hot spare\nDrive 0,3: array 1\n"
                + "Drive 0,4: array 1\nDrive 0,5: unassigned"));
        assertTrue(profile.contains("Array 1: RAID 5, owner a"));
    }

    @Test
    public void deleteLogicalDrive() throws Exception {
        // Both logical drives share array 1. Deleting Data1 must leave Data2 and the array in
        // place.
        run("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\";"
                + "create logicalDrive array[1] userLabel=\"Data2\"; delete logicalDrive[Data1];");
        String profile = profile();
        assertFalse(profile.contains("Logical drive Data1:"));
        assertTrue(profile.contains("Logical drive Data2: array 1"));
    }

    @Test
    public void deleteArrayFreesItsDrives() throws Exception {
        // Deleting array 1 must also remove its logical drive and return both of its drives to
        // unassigned.
        run("create logicalDrive drives[0,1 0,2] raidLevel=1 userLabel=\"Data1\"; delete array[1];");
        String profile = profile();
        assertTrue(profile.contains("Drive 0,1: unassigned\nDrive 0,2: unassigned"));
        assertFalse(profile.contains("Array 1:"));
        assertFalse(profile.contains("Logical drive Data1:"));
    }

    @Test
    public void setLogicalDrive() throws Exception {
        // Renaming keeps the RAIDLevel value stored at creation and adds the new values after it.
        // The test expects lowest to arrive as 4, cacheFlushModifier 1.5 as 5, and false as FALSE,
        // so the engine sends these as converted values rather than as the script text.
        run("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\";"
                + "set logicalDrive[Data1] userLabel=\"Renamed\" readCacheEnabled=false modificationPriority=lowest"
                + " cacheFlushModifier=1.5 readAheadMultiplier=0;");
        String profile = profile();
        assertFalse(profile.contains("Logical drive Data1:"));
        assertTrue(profile.contains("Logical drive Renamed: array 1\n  RAIDLevel: 0\n  readCacheEnabled: FALSE\n"
                + "  modificationPriority: 4\n  cacheFlushModifier: 5\n  readAheadMultiplier: 0\n"));
    }

    @Test
    public void setArrayOwner() throws Exception {
        // Array 1 exists only because the first statement creates it; without it, the set would
        // fail.
        run("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\"; set array[1] owner=b;");
        assertTrue(profile().contains("Array 1: RAID 0, owner b"));
    }

    @Test
    public void setDriveAsHotSpare() throws Exception {
        // Both tray 1 drives are made hot spares, then only 1,12 is cleared, so 1,11 must stay a
        // hot spare.
        run("set drives[1,11 1,12] hotspare=TRUE; set drive[1,12] hotspare=FALSE;");
        assertTrue(profile().contains("Drive 1,11: hot spare\nDrive 1,12: unassigned"));
    }

    @Test
    public void setStorageSubsystem() throws Exception {
        // resetConfiguration=TRUE must free drive 0,1 and drop Data1. clearEventLog=TRUE empties
        // the log, so the profile reports 0 entries even though the create and set requests were
        // logged. mediaScanRate=disabled is expected as 0.
        run("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\";"
                + "set storageSubsystem userLabel=\"Lab\" cacheFlushStart=80 cacheFlushStop=20 cacheBlockSize=16"
                + " mediaScanRate=disabled resetConfiguration=TRUE clearEventLog=TRUE;");
        String profile = profile();
        assertTrue(profile.contains("Storage subsystem: Lab\n"));
        assertTrue(profile.contains("  cacheFlushStart: 80\n  cacheFlushStop: 20\n  cacheBlockSize: 16\n"
                + "  mediaScanRate: 0\n"));
        assertTrue(profile.contains("Drive 0,1: unassigned"));
        assertFalse(profile.contains("Logical drive Data1:"));
        assertTrue(profile.contains("Event log: 0 entries"));
    }

    @Test
    public void setControllerThenShowIt() throws Exception {
        // NVSRAMByte[0x10] goes from 0 to 0xFF and is then written with 0x0F,0x05. The expected
        // 0xF5 fits 0x0F acting as the mask and 0x05 as the value: (0xFF & ~0x0F) | (0x05 & 0x0F)
        // = 0xF5. A single value such as 0x20 replaces the whole byte, so 0x7F becomes 0x20.
        run("set controller[b] mode=passive NVSRAMByte[0x10]=0xFF NVSRAMByte[0x11]=0x7F"
                + " hostNVSRAMByte[3,2]=7 globalNVSRAMByte[159]=255;"
                + "set controller[b] NVSRAMByte[0x10]=0x0F,0x05 NVSRAMByte[0x11]=0x20;");
        // NVSRAMByte[17] is the same offset as 0x11, written in decimal. hostNVSRAMByte[3,2] means
        // host type 3, offset 2. Controller a was never set, so it must still be active with a
        // zero byte.
        ScriptRun run = run("show controller[b] mode NVSRAMByte[0x10] NVSRAMByte[17] hostNVSRAMByte[3,2]"
                + " globalNVSRAMByte[159]; show controller[a] mode NVSRAMByte[0x10];");
        assertTrue(run.out.startsWith("Controller b mode: passive\n"
                + "Controller b NVSRAMByte offset 0x10: 0xF5\n"
                + "Controller b NVSRAMByte offset 0x11: 0x20\n"
                + "Controller b hostNVSRAMByte host type 3 offset 0x02: 0x07\n"
                + "Controller b globalNVSRAMByte offset 0x9F: 0xFF\n"
                + "Controller a mode: active\n"
                + "Controller a NVSRAMByte offset 0x10: 0x00\n"));
    }

    @Test
    public void showStorageSubsystem() throws Exception {
        // Taking controller a offline is the only logged event. It makes the health status "Needs
        // Attention", and the battery age is 0 days because the install time is taken when the
        // process starts.
        run("set controller[a] availability=offline;");
        // A single show request can carry several attributes; the output must list the profile,
        // health, battery age and then the host type table, which ends at index 7.
        ScriptRun run = run("show storageSubsystem profile healthStatus batteryAge hostTypeTable;");
        assertTrue(run.out.startsWith("Storage subsystem: StorageArray\nFirmware download: none\n"));
        assertTrue(run.out.contains("Controller a: mode active, availability offline\n"));
        assertTrue(run.out.contains("Event log: 1 entries\n  Controller a set\n"
                + "Storage subsystem health status: Needs Attention: controller a is offline\n"
                + "Battery age: 0 days\n0 Windows\n"));
        assertTrue(run.out.contains("7 IRIX\nScript execution complete."));
    }

    @Test
    public void showString() throws Exception {
        // assertEquals on the whole output checks that the quoted string is printed as is, with
        // nothing else except the completion message.
        ScriptRun run = run("show \"Hello, subsystem\";");
        assertEquals("Hello, subsystem\nScript execution complete.\n", run.out);
    }

    @Test
    public void downloadNvsramFile() throws Exception {
        File file = File.createTempFile("nvsram", ".dlp");
        file.deleteOnExit();
        // Three bytes are written, so NVSRAM offsets 0 to 2 are overwritten on every controller,
        // offset 2 reads 0x33, offset 3 keeps 0x00, and the profile reports a 3-byte download.
        Files.write(file.toPath(), new byte[] { 0x11, 0x22, 0x33 });
        run("download storageSubsystem NVSRAMFile=\"" + file.getPath() + "\";");
        ScriptRun run = run("show controller[b] NVSRAMByte[2] NVSRAMByte[3];");
        assertTrue(run.out.startsWith("Controller b NVSRAMByte offset 0x02: 0x33\n"
                + "Controller b NVSRAMByte offset 0x03: 0x00\n"));
        assertTrue(profile().contains("NVSRAM download: 3 bytes"));
    }

    @Test
    public void downloadFirmwareFile() throws Exception {
        File file = File.createTempFile("firmware", ".dlp");
        file.deleteOnExit();
        // A file of 1000 zero bytes. An empty error stream shows the download was accepted, and
        // the profile must report its length.
        Files.write(file.toPath(), new byte[1000]);
        ScriptRun run = run("download storageSubsystem firmwareFile=\"" + file.getPath() + "\";");
        assertEquals("", run.err);
        assertTrue(profile().contains("Firmware download: 1000 bytes"));
    }

    @Test
    public void usePassword() throws Exception {
        // Setting the password also logs in the run that sets it. A later run opens a new
        // connection and must send the password again with "use password".
        run("set storageSubsystem password=\"secret\";");
        // Without "use password", the run must report RETCODE_AUTH_FAIL_PASSWORD by name on
        // standard error.
        ScriptRun refused = run("set array[1] owner=b; set storageSubsystem userLabel=\"Lab\";");
        assertTrue(refused.err.contains("RETCODE_AUTH_FAIL_PASSWORD"));
        assertTrue(run("use password \"secret\"; set storageSubsystem userLabel=\"Lab\";").err.isEmpty());
        assertTrue(profile().contains("Storage subsystem: Lab\n"));
    }

    @Test
    public void onErrorContinueRunsLaterStatements() throws Exception {
        // Under "on error continue", the failed delete is reported with the script line and the
        // return code's number and name, the following show still prints, and the exit status
        // stays 0.
        ScriptRun run = run("on error continue; delete logicalDrive[Nope]; show \"after\";");
        assertEquals(0, run.status);
        assertEquals("Error in script line 1: the storage subsystem returned 10 (RETCODE_VOLUME_NOT_EXIST).\n",
                run.err);
        assertTrue(run.out.startsWith("after\n"));
    }

    @Test
    public void onErrorStopHaltsTheScript() throws Exception {
        ScriptRun run = run("on error stop;\ncreate logicalDrive drives[0,1 0,1] raidLevel=1 userLabel=\"D\";\n"
                + "show \"after\";");
        assertEquals(1, run.status);
        assertTrue(run.err.contains("line 2: the storage subsystem returned 80 (RETCODE_DUPLICATE_DRIVES)"));
        assertEquals("Script execution halted.\n", run.out);
    }

    @Test
    public void syntaxCheckChangesNothing() throws Exception {
        String script = "create logicalDrive drives[0,1] raidLevel=0 userLabel=\"Data1\"; show \"shown\";";
        // With -syntaxCheck, nothing is created and the show prints nothing; only the syntax
        // message appears.
        ScriptRun run = ScriptRun.run(m_Address, script, "-syntaxCheck");
        assertEquals(0, run.status);
        assertEquals("Script syntax is correct.\n", run.out);
        assertFalse(profile().contains("Data1"));
        // The same script must also pass against localhost:1 with the option written in upper
        // case, so the option is matched without regard to case.
        assertEquals(0, ScriptRun.run("localhost:1", script, "-SYNTAXCHECK").status);
    }

    @Test
    public void keywordsInAnyCaseCommentsHexNumbersAndTrayZero() throws Exception {
        run("// a comment\n/** a formal comment */ CREATE LOGICALDRIVE DRIVES[0,1 0,2] RAIDLEVEL=1"
                + " USERLABEL=\"Mixed\"; /* a multi-line\ncomment */ Set Controller[A] nvsrambyte[0X3F]=0xAb"
                + " HostNvsramByte[0x7,0x0]=0x80;");
        // NVSRAMByte[63] reads the byte written as 0x3F, and hostNVSRAMByte[7,0] reads host type
        // 7, offset 0.
        ScriptRun run = run("show controller[a] NVSRAMByte[63] hostNVSRAMByte[7,0];");
        assertTrue(run.out.startsWith("Controller a NVSRAMByte offset 0x3F: 0xAB\n"
                + "Controller a hostNVSRAMByte host type 7 offset 0x00: 0x80\n"));
        assertTrue(profile().contains("Drive 0,1: array 1\nDrive 0,2: array 1\n"));
    }

    @Test
    public void parserIsReusedThroughInitialize() throws Exception {
        // Uses ScriptParser and SYMbolCommandExecutor directly to check that one parser can run
        // several scripts in turn.
        ScriptParser parser = new ScriptParser(
                new ScriptCharStream("create logicalDrive drives[0,1] raidLevel=0 userLabel=\"A\" owner;"),
                new SYMbolCommandExecutor("localhost", m_Port));
        try {
            // The bare "owner" with no value fails to parse, so this script creates nothing.
            parser.execute(false);
        } catch (ParseException expected) {
            // the drive and the values read so far must not reach the next script
        }
        // initialize gives the same parser and executor a new script. The second script halts at
        // the missing array 9 with status 1, and its show is never reached.
        parser.initialize(new ScriptCharStream("on error stop; delete array[9]; show \"not reached\";"));
        assertEquals(1, parser.execute(false));
        parser.initialize(new ScriptCharStream("create logicalDrive drives[0,3] raidLevel=0 userLabel=\"B\";"));
        assertEquals(0, parser.execute(false));
        String profile = profile();
        // The third script must build array 1 on drive 0,3 alone. Drives 0,1 and 0,2 stay
        // unassigned, so no drive read before the earlier parse error survives.
        assertTrue(profile.contains("Drive 0,1: unassigned\nDrive 0,2: unassigned\nDrive 0,3: array 1\n"));
        // B must list only RAIDLevel before the event log, so the values read from the first
        // script were cleared.
        assertTrue(profile.contains("Logical drive B: array 1\n  RAIDLevel: 0\nEvent log"));
    }

    @Test
    public void failedDownloadsAreReported() throws Exception {
        // A file that cannot be read is reported with its path, and the script goes on to the
        // show.
        ScriptRun unreadable = run("download storageSubsystem firmwareFile=\"/no/such/file\"; show \"after\";");
        assertEquals("Error in script line 1: cannot read the file /no/such/file.\n", unreadable.err);
        assertTrue(unreadable.out.startsWith("after\n"));
        File empty = File.createTempFile("empty", ".dlp");
        empty.deleteOnExit();
        // An empty file is sent to the subsystem and refused with code 24, RETCODE_INVALID_FILE.
        ScriptRun rejected = run("download storageSubsystem NVSRAMFile=\"" + empty.getPath() + "\";");
        assertTrue(rejected.err.contains("returned 24 (RETCODE_INVALID_FILE)"));
        int closedPort;
        // Binding port 0 and closing the socket at once gives a port that is very likely free, so
        // the connection attempt is expected to fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String download = "download storageSubsystem NVSRAMFile=\"" + empty.getPath() + "\";";
        // The run must exit with 1 and report the address. The error is expected to end with a
        // column equal to the download statement's length, which is the column of its closing
        // semicolon on the script's second line.
        ScriptRun unreachable = ScriptRun.run("localhost:" + closedPort, "show \"a\";\n" + download);
        assertEquals(1, unreachable.status);
        assertTrue(unreachable.err.startsWith("Cannot communicate with the storage subsystem at localhost:"
                + closedPort + ": "));
        assertTrue(unreachable.err.endsWith("(column " + download.length() + ")\n"));
    }
}

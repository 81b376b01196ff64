/*
 * Tests error reporting and argument checking through ScriptRun, using -syntaxCheck with the
 * address localhost:1, so no subsystem process is started. Syntax and lexical errors must give
 * status 1 and name the line and column; value checks must reject numbers and labels just past
 * their limits while the limits themselves pass; malformed command lines must give status 2 and a
 * usage message.
 */
package zaltevo.v0710api08.sam.scriptengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Script errors and the command line, checked through ScriptEngine's syntax
 * check, which needs no storage subsystem.
 */
public class ScriptParserTest {

    private static ScriptRun check(String script) throws Exception {
        return ScriptRun.run("localhost:1", script, "-syntaxCheck");
    }

    @Test
    public void syntaxErrorNamesLineAndColumn() throws Exception {
        ScriptRun run = check("show \"a\";\r\nset controller[c] mode=active;");
        assertEquals(1, run.status);
        assertTrue(run.err, run.err.startsWith("Syntax error: found \"c\" at line 2, column 16; expected one of:"
                + " \"a\", \"b\" (column 16)"));
        // "#" is not a token, so a lexical error is expected at column 8, after two spaces and
        // "show ".
        ScriptRun lexical = check("show \"a\";\n  show #;");
        assertEquals(1, lexical.status);
        assertTrue(lexical.err, lexical.err.startsWith("Lexical error at line 2, column 8."));
    }

    @Test
    public void valueChecksNameTheirLine() throws Exception {
        // The cases include an integer beyond the int range, cacheFlushModifier values 7 and 0.3,
        // a flush start of 101, a byte of 256 either alone or as the second of a pair, NVSRAM
        // offset 64, global offset 0xA0 (160), RAID 2 and a 31-character label.
        String[][] cases = {
            { "set storageSubsystem cacheBlockSize=99999999999;", "Invalid integer at line 2" },
            { "set logicalDrive[x] cacheFlushModifier=7;", "Invalid cache flush modifier at line 2" },
            { "set logicalDrive[x] cacheFlushModifier=0.3;", "Invalid cache flush modifier at line 2" },
            { "set storageSubsystem cacheFlushStart=101;", "Invalid cache flush start or stop at line 2" },
            { "set controller[a] NVSRAMByte[1]=256;", "Invalid byte at line 2" },
            { "set controller[a] NVSRAMByte[1]=0x1,0x100;", "Invalid byte at line 2" },
            { "set controller[a] NVSRAMByte[64]=1;", "Invalid NVSRAM offset at line 2" },
            { "show controller[a] globalNVSRAMByte[0xA0];", "Invalid NVSRAM offset at line 2" },
            { "create logicalDrive drives[0,1] raidLevel=2 userLabel=\"x\";", "Invalid RAID level at line 2" },
            { "set logicalDrive[x] userLabel=\"1234567890123456789012345678901\";",
                "Invalid user label at line 2: a user label has at most 30 characters." },
        };
        for (String[] c : cases) {
            ScriptRun run = check("show \"first line\";\n" + c[0]);
            assertEquals(c[0], 1, run.status);
            assertTrue(c[0] + ": " + run.err, run.err.startsWith(c[1]));
        }
        // Each limit must pass: flush start 100 and stop 0, byte 255, NVSRAMByte offset 63, global
        // offset 159, host type 7 with offset 0x3F, a 30-character label and modifier 3600. RAID 3
        // on driveCount[2] passes as well, since the syntax check accepts it.
        ScriptRun limits = check("set storageSubsystem cacheFlushStart=100 cacheFlushStop=0 cacheBlockSize=16;\n"
                + "set controller[a] NVSRAMByte[63]=255 globalNVSRAMByte[159]=0xFF,0 hostNVSRAMByte[0x7,0x3F]=0;\n"
                + "set logicalDrive[x] userLabel=\"123456789012345678901234567890\" cacheFlushModifier=3600;\n"
                + "create logicalDrive driveCount[2] raidLevel=3 userLabel=\"y\";");
        assertEquals(limits.err, 0, limits.status);
    }

    @Test
    public void wrongArgumentsGiveUsage() {
        // A lone address, a port that is not a number, and a third argument "-run" must each give
        // status 2 and a message starting with "Usage: ".
        String[][] argLists = { { "localhost" }, { "localhost:x", "a.scr" }, { "localhost", "a.scr", "-run" } };
        for (String[] args : argLists) {
            ScriptRun run = ScriptRun.runArgs(args);
            assertEquals(2, run.status);
            assertTrue(run.err.startsWith("Usage: "));
        }
    }
}

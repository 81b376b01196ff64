package zaltevo.v0710api08.sam.scriptengine;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;

import zaltevo.v0710api08.symbol.SYMbolAPIConstants;

/**
 * The start of the script engine: runs a script file against a storage
 * subsystem, or checks its syntax only.
 * <p>
 * Usage: {@code <host>[:<port>] <script file> [-syntaxCheck]}
 */
public class ScriptEngine {

    /**
     * Run a script and exit with its status: 0 when the script ran to its
     * end, 1 when it was halted or failed, 2 for wrong arguments.
     *
     * @param args the host and port, the script file and -syntaxCheck
     */
    public static void main(String[] args) {
        // The exit status is the same value that run returns.
        System.exit(run(args));
    }

    /**
     * Run a script as the command line asks.
     *
     * @param args the host and port, the script file and -syntaxCheck
     * @return 0 when the script ran to its end, 1 when it was halted or
     *         failed, 2 for wrong arguments
     */
    public static int run(String[] args) {
        // The accepted forms are two arguments, or three when the last is -syntaxCheck in any
        // case.
        if (args.length < 2 || args.length > 3 || (args.length == 3 && !args[2].equalsIgnoreCase("-syntaxCheck"))) {
            System.err.println(Resource.getString("SE_ENGINE_USAGE"));
            return 2;
        }
        boolean syntaxCheckOnly = args.length == 3;
        String host = args[0];
        int port = SYMbolAPIConstants.SYMBOL_PORT;
        // The port is whatever follows the last colon: "host:1234" gives host "host" and port
        // 1234.
        int colon = host.lastIndexOf(':');
        if (colon >= 0) {
            try {
                // An empty or non-numeric port, as in "host:", is treated as wrong arguments.
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException nfe) {
                System.err.println(Resource.getString("SE_ENGINE_USAGE"));
                return 2;
            }
            host = host.substring(0, colon);
        }
        String script;
        try {
            // The script is always decoded as UTF-8, whatever the platform's default.
            script = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println(MessageFormat.format(Resource.getString("SE_ENGINE_SCRIPT_NOT_READABLE"), args[1]));
            return 1;
        }
        ScriptParser parser = new ScriptParser(new ScriptCharStream(script), new SYMbolCommandExecutor(host, port));
        try {
            int status = parser.execute(syntaxCheckOnly);
            // A nonzero status means the parser was halted, as by stop on error.
            if (status != 0) {
                System.out.println(Resource.getString("SE_ENGINE_SCRIPT_HALTED"));
            } else if (syntaxCheckOnly) {
                System.out.println(Resource.getString("SE_ENGINE_SYNTAX_CORRECT"));
            } else {
                System.out.println(Resource.getString("SE_ENGINE_SCRIPT_COMPLETED"));
            }
            return status;
        } catch (ScriptException e) {
            // Only a positive column is reported; other errors print their message alone.
            if (e.getColumn() > 0) {
                System.err.println(MessageFormat.format(Resource.getString("SE_ENGINE_ERROR_AT_COLUMN"),
                        e.getMessage(), Integer.toString(e.getColumn())));
            } else {
                System.err.println(e.getMessage());
            }
            return 1;
        }
    }
}

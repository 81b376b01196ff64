package zaltevo.v0710api08.sam.scriptengine;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test helper: starts stubs/StorageArrayStub.java as a separate process on a
 * free port, and runs scripts through ScriptEngine, capturing what it prints.
 */
final class ScriptRun {

    /** Exit status, standard output and standard error of one run. */
    final int status;
    final String out;
    final String err;

    private ScriptRun(int status, String out, String err) {
        this.status = status;
        this.out = out;
        this.err = err;
    }

    /** Starts the stand-in; its port is the returned process's first line. */
    static Process startStub() throws IOException {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StorageArrayStub.java", "0")
                .redirectErrorStream(true).start();
    }

    /** Reads the port from the stand-in's first line. */
    static int port(Process stub) throws IOException {
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream(), StandardCharsets.UTF_8))
                .readLine();
        return Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1));
    }

    /** Runs a script with ScriptEngine's arguments after the script file. */
    static ScriptRun run(String hostPort, String script, String... options) throws IOException {
        File file = File.createTempFile("script", ".scr");
        file.deleteOnExit();
        Files.write(file.toPath(), script.getBytes(StandardCharsets.UTF_8));
        // Arguments are in the order host:port, script path, then the options.
        String[] args = new String[2 + options.length];
        args[0] = hostPort;
        args[1] = file.getPath();
        System.arraycopy(options, 0, args, 2, options.length);
        return runArgs(args);
    }

    /** Runs ScriptEngine with the given command-line arguments. */
    static ScriptRun runArgs(String... args) {
        // System.out and System.err are global, so two runs must not overlap. They are put back in
        // finally, even when run throws.
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        try {
            int status = ScriptEngine.run(args);
            return new ScriptRun(status, out.toString(), err.toString());
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
    }
}

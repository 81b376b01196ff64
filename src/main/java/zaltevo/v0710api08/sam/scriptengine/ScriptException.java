package zaltevo.v0710api08.sam.scriptengine;

/**
 * An error that stops a script: a syntax or value error found by the parser,
 * or a failure to carry out a command.
 */
public class ScriptException extends Exception {

    /**
     * The column of the script at which the error was found, 0 if not known.
     */
    private int m_Column = 0;

    /**
     * Constructor.
     *
     * @param message what went wrong
     */
    public ScriptException(String message) {
        super(message);
    }

    /**
     * Set the column of the script at which the error was found.
     *
     * @param column the column, starting at 1
     */
    public void setColumn(int column) {
        // Nothing checks the range here. Since getColumn reports 0 as unknown, a column set to 0
        // reads back as unknown.
        m_Column = column;
    }

    /**
     * Get the column of the script at which the error was found.
     *
     * @return the column, or 0 if not known
     */
    public int getColumn() {
        return m_Column;
    }
}

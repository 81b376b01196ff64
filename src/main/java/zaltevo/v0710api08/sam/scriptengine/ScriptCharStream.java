package zaltevo.v0710api08.sam.scriptengine;

import java.io.IOException;

/**
 * The characters of a script for the token manager, with the line and
 * column of each one.
 */
public class ScriptCharStream implements CharStream {

    private final String m_Text;

    /** Line of each character, and of the end of the text at its length. */
    private final int[] m_Lines;

    /** Column of each character, and of the end of the text at its length. */
    private final int[] m_Columns;

    /** Index of the last character read, -1 before the first. */
    private int m_Position = -1;

    /** Index of the first character of the current token. */
    private int m_TokenBegin = 0;

    /**
     * Constructor.
     *
     * @param text the whole script
     */
    public ScriptCharStream(String text) {
        m_Text = text;
        // There is one more entry than characters, so the end of the text has a line and column
        // too.
        m_Lines = new int[text.length() + 1];
        m_Columns = new int[text.length() + 1];
        int line = 1;
        int column = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i > 0 && (text.charAt(i - 1) == '\n'
                    || (text.charAt(i - 1) == '\r' && (i == text.length() || text.charAt(i) != '\n')))) {
                line++;
                column = 0;
            }
            m_Lines[i] = line;
            // Columns start at 1, since column is reset to 0 and then raised before use.
            m_Columns[i] = ++column;
        }
    }

    /**
     * Read the next character.
     */
    public char readChar() throws IOException {
        if (m_Position + 1 >= m_Text.length()) {
            // JavaCC token managers take an IOException from readChar as the end of input.
            throw new IOException("end of script");
        }
        return m_Text.charAt(++m_Position);
    }

    /**
     * Read the first character of a new token.
     */
    public char BeginToken() throws IOException {
        // The new token starts with the character about to be read.
        m_TokenBegin = m_Position + 1;
        return readChar();
    }

    /**
     * Go back by some characters, to be read again.
     */
    public void backup(int amount) {
        // The amount must not exceed the characters read, or the position goes before the text.
        m_Position -= amount;
    }

    /**
     * Get the text of the current token.
     */
    public String GetImage() {
        return m_Text.substring(m_TokenBegin, m_Position + 1);
    }

    /**
     * Get the last characters of the current token.
     */
    public char[] GetSuffix(int len) {
        // len counts back from the last character read, inclusive.
        return m_Text.substring(m_Position + 1 - len, m_Position + 1).toCharArray();
    }

    /**
     * Nothing to release: the text is kept in memory.
     */
    public void Done() {
    }

    /**
     * Get the line of the first character of the current token.
     */
    public int getBeginLine() {
        return m_Lines[m_TokenBegin];
    }

    /**
     * Get the column of the first character of the current token.
     */
    public int getBeginColumn() {
        return m_Columns[m_TokenBegin];
    }

    /**
     * Get the line of the last character read.
     */
    public int getEndLine() {
        // The position is -1 before the first read, so this clamps to the first character.
        return m_Lines[Math.max(m_Position, 0)];
    }

    /**
     * Get the column of the last character read.
     */
    public int getEndColumn() {
        return m_Columns[Math.max(m_Position, 0)];
    }

    /** @deprecated use getEndLine */
    @Deprecated
    public int getLine() {
        return getEndLine();
    }

    /** @deprecated use getEndColumn */
    @Deprecated
    public int getColumn() {
        return getEndColumn();
    }
}

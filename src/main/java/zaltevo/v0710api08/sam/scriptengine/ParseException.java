package zaltevo.v0710api08.sam.scriptengine;

/**
 * A syntax or value error in a script, raised by the parser.
 */
public class ParseException extends ScriptException {

    /**
     * Constructor for an error without details.
     */
    public ParseException() {
        super(Resource.getString("SE_PARSE_EXCEPTION"));
    }

    /**
     * Constructor.
     *
     * @param message what is wrong
     */
    public ParseException(String message) {
        super(message);
    }

    /**
     * Constructor for a syntax error: names the token found, its line and
     * column, and the tokens that were expected.
     *
     * @param current the last token consumed; the one found follows it
     * @param expected the sequences of token kinds that were expected
     * @param tokenImage the images of the token kinds
     */
    public ParseException(Token current, int[][] expected, String[] tokenImage) {
        // current is the last token consumed, so the token in error is current.next.
        super(syntaxMessage(current.next, expected, tokenImage));
        // ScriptEngine appends this column to the message when it is positive.
        setColumn(current.next.beginColumn);
    }

    private static String syntaxMessage(Token found, int[][] expected, String[] tokenImage) {
        StringBuilder expectedText = new StringBuilder();
        for (int i = 0; i < expected.length; i++) {
            if (i > 0) {
                expectedText.append(", ");
            }
            for (int j = 0; j < expected[i].length; j++) {
                // Tokens of one sequence are joined by spaces and sequences by ", ": {{A,B},{C}}
                // gives "A B, C" as images.
                expectedText.append(j > 0 ? " " : "").append(tokenImage[expected[i][j]]);
            }
        }
        // Kind 0 is the end of input in JavaCC token managers, so its image is shown unquoted.
        String image = found.kind == 0 ? tokenImage[0] : "\"" + found.image + "\"";
        // The line and column are passed as strings, so MessageFormat does not group digits, as in
        // "1,234".
        return java.text.MessageFormat.format(Resource.getString("SE_PARSE_EXCEPTION_SYNTAX_ERROR"),
                image, Integer.toString(found.beginLine), Integer.toString(found.beginColumn), expectedText);
    }
}

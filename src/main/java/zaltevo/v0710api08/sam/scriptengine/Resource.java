package zaltevo.v0710api08.sam.scriptengine;

import java.util.ResourceBundle;

/**
 * Access to the script engine's messages, kept in the properties bundle
 * ScriptEngineMessages beside this class.
 */
public class Resource {

    /**
     * The bundle is loaded once, when the class is first used, for the default locale.
     */
    private static final ResourceBundle m_Bundle =
        ResourceBundle.getBundle("zaltevo.v0710api08.sam.scriptengine.ScriptEngineMessages");

    /**
     * Get a message by its key.
     *
     * @param key the key of the message
     * @return the message, a MessageFormat pattern where it takes arguments
     */
    public static String getString(String key) {
        // A key missing from the bundle throws MissingResourceException.
        return m_Bundle.getString(key);
    }
}

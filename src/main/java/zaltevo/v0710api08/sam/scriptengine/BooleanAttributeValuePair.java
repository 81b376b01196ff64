package zaltevo.v0710api08.sam.scriptengine;

/**
 * An attribute with a boolean value, such as a hot spare setting.
 */
public class BooleanAttributeValuePair extends Attribute {

    /**
     * Sent by the executor as the text TRUE or FALSE.
     */
    private boolean m_Value;

    /**
     * Constructor from the text of the script.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     * @param value TRUE or FALSE, in any case
     */
    public BooleanAttributeValuePair(int attributeType, String value) {
        // Any text other than TRUE, in any case, gives false, so "yes" is false.
        this(attributeType, value.equalsIgnoreCase("TRUE"));
    }

    /**
     * Constructor.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     * @param value the boolean value
     */
    public BooleanAttributeValuePair(int attributeType, boolean value) {
        super(attributeType);
        m_Value = value;
    }

    /**
     * Get the boolean value.
     *
     * @return the value
     */
    public boolean getValue() {
        return m_Value;
    }
}

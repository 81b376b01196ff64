package zaltevo.v0710api08.sam.scriptengine;

/**
 * An attribute with a text value, such as a user label or a controller.
 */
public class StringAttributeValuePair extends Attribute {

    private String m_Value;

    /**
     * Constructor.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     * @param value the text value
     */
    public StringAttributeValuePair(int attributeType, String value) {
        super(attributeType);
        // No check is made here, so a null value is kept and getValue returns it.
        m_Value = value;
    }

    /**
     * Get the text value.
     *
     * @return the value
     */
    public String getValue() {
        return m_Value;
    }
}

package zaltevo.v0710api08.sam.scriptengine;

/**
 * An attribute with an integer value, such as a segment size or a RAID level.
 */
public class IntegerAttributeValuePair extends Attribute {

    /**
     * A pair made without a value carries 0 until setValue is called.
     */
    private int m_Value = 0;

    /**
     * Constructor for a value set later.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     */
    public IntegerAttributeValuePair(int attributeType) {
        super(attributeType);
    }

    /**
     * Constructor.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     * @param value the integer value
     */
    public IntegerAttributeValuePair(int attributeType, int value) {
        super(attributeType);
        m_Value = value;
    }

    /**
     * Get the integer value.
     *
     * @return the value
     */
    public int getValue() {
        // The executor sends this as decimal text.
        return m_Value;
    }

    /**
     * Set the integer value.
     *
     * @param value the value
     */
    public void setValue(int value) {
        m_Value = value;
    }
}

package zaltevo.v0710api08.sam.scriptengine;

/**
 * A capacity: a number and its modifier (Bytes, KB, MB, GB or TB).
 */
public class CapacityAttributeValuePair extends Attribute {

    /** The modifiers, each 1024 times the one before. */
    private static final String[] MODIFIERS = { "Bytes", "KB", "MB", "GB", "TB" };

    /**
     * This must be set before getBytes is called.
     */
    private Double m_Value;

    /**
     * It is matched against MODIFIERS ignoring case.
     */
    private String m_CapacityModifier;

    /**
     * Constructor.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     */
    public CapacityAttributeValuePair(int attributeType) {
        super(attributeType);
    }

    /**
     * Set the number.
     *
     * @param value the number, in units of the modifier
     */
    public void setValue(Double value) {
        m_Value = value;
    }

    /**
     * Set the modifier.
     *
     * @param capacityModifier Bytes, KB, MB, GB or TB, in any case
     */
    public void setCapacityModifier(String capacityModifier) {
        m_CapacityModifier = capacityModifier;
    }

    /**
     * Get the capacity in bytes.
     *
     * @return the number times the modifier's factor
     */
    public long getBytes() {
        double bytes = m_Value.doubleValue();
        // The loop multiplies once per step past Bytes: 1.5 GB is 1.5 * 1024^3 = 1610612736 bytes.
        for (int i = 0; !MODIFIERS[i].equalsIgnoreCase(m_CapacityModifier); i++) {
            bytes *= 1024;
        }
        // Rounded to the nearest byte, so fractions of a byte are lost.
        return Math.round(bytes);
    }
}

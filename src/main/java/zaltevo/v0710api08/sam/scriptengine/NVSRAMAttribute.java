package zaltevo.v0710api08.sam.scriptengine;

/**
 * A byte of a controller's NVSRAM at an offset, with the value to write and
 * the mask of the bits to change (all of them unless a mask is set).
 */
public class NVSRAMAttribute extends Attribute {

    private int m_Offset;

    private byte m_Value = 0;

    /**
     * All bits change unless a mask is set; the executor sends it as 0 to 255.
     */
    private byte m_Mask = (byte) 0xFF;

    /**
     * Constructor.
     *
     * @param offset the offset of the byte
     */
    public NVSRAMAttribute(int offset) {
        // A plain byte has the type NVSRAM_BYTE and no host type.
        this(NVSRAM_BYTE, offset);
    }

    /**
     * Constructor for the NVSRAM regions of the subclasses.
     *
     * @param attributeType the attribute type, one of the Attribute constants
     * @param offset the offset of the byte
     */
    protected NVSRAMAttribute(int attributeType, int offset) {
        super(attributeType);
        m_Offset = offset;
    }

    /**
     * Get the offset of the byte.
     *
     * @return the offset
     */
    public int getOffset() {
        return m_Offset;
    }

    /**
     * Get the value to write.
     *
     * @return the value
     */
    public byte getValue() {
        // This is a signed byte, so 0xFF reads as -1; the executor masks it back to 255.
        return m_Value;
    }

    /**
     * Set the value to write.
     *
     * @param value the value
     */
    public void setValue(byte value) {
        m_Value = value;
    }

    /**
     * Get the mask of the bits to change.
     *
     * @return the mask, 0xFF unless set
     */
    public byte getMask() {
        return m_Mask;
    }

    /**
     * Set the mask of the bits to change.
     *
     * @param mask the mask
     */
    public void setMask(byte mask) {
        m_Mask = mask;
    }

    /**
     * Get the host type whose NVSRAM region holds the byte.
     *
     * @return 0: the byte is in no host type's region
     */
    public int getHostType() {
        // Host-region subclasses override this; the executor sends whatever it returns.
        return 0;
    }
}

package zaltevo.v0710api08.sam.scriptengine;

/**
 * A byte of the NVSRAM region of a host type.
 */
public class HostNVSRAMAttribute extends NVSRAMAttribute {

    /**
     * This index is sent as the host type of the attribute record.
     */
    private int m_HostType;

    /**
     * Constructor.
     *
     * @param hostType the index of the host type in the host type table
     * @param offset the offset of the byte
     */
    public HostNVSRAMAttribute(int hostType, int offset) {
        super(HOST_NVSRAM_BYTE, offset);
        m_HostType = hostType;
    }

    /**
     * Get the host type whose NVSRAM region holds the byte.
     *
     * @return the index of the host type in the host type table
     */
    public int getHostType() {
        // This overrides NVSRAMAttribute.getHostType, which returns 0, so the executor sends this
        // index instead.
        return m_HostType;
    }
}

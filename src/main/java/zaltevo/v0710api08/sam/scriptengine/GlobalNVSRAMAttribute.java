package zaltevo.v0710api08.sam.scriptengine;

/**
 * A byte of the global NVSRAM region.
 */
public class GlobalNVSRAMAttribute extends NVSRAMAttribute {

    /**
     * Constructor.
     *
     * @param offset the offset of the byte
     */
    public GlobalNVSRAMAttribute(int offset) {
        // The type marks the global region, and getHostType stays 0.
        super(GLOBAL_NVSRAM_BYTE, offset);
    }
}

package zaltevo.v0710api08.sam.scriptengine;

/**
 * The host type table of the storage subsystem, as a thing to show.
 */
public class HostTypeTableAttribute extends Attribute {

    /**
     * Constructor.
     */
    public HostTypeTableAttribute() {
        // It has no value; the executor sends only its type and an empty value.
        super(HOST_TYPE_TABLE);
    }
}

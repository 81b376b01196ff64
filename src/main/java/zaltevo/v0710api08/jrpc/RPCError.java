package zaltevo.v0710api08.jrpc;

/**
 * Failure while encoding, sending, receiving or decoding XDR data.
 */
public class RPCError extends Exception {

	/**
	 * Constructor
	 * 
	 * @param message
	 *            what failed
	 */
	public RPCError(String message) {
		// The streams pass the IOException's toString, so the message starts with its class name.
		super(message);
	}
}

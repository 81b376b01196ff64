package zaltevo.v0710api08.jrpc;

/**
 * A type that writes itself to and reads itself from an XDR stream.
 */
public interface XDRType {

	/**
	 * Writes this value to the XDR stream.
	 * 
	 * @param xdrStream
	 *            the stream to write to
	 */
	void xdrEncode(XDROutputStream xdrStream) throws RPCError;

	/**
	 * Reads this value from the XDR stream.
	 * 
	 * @param xdrStream
	 *            the stream to read from
	 */
	void xdrDecode(XDRInputStream xdrStream) throws RPCError;
}

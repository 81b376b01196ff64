package zaltevo.v0710api08.jrpc;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads XDR data: big-endian 4-byte integers, and strings as their length,
 * their bytes and zero bytes up to a multiple of 4.
 */
public class XDRInputStream {

	private final DataInputStream m_Stream;

	/**
	 * Constructor
	 * 
	 * @param stream
	 *            the stream to read from
	 */
	public XDRInputStream(InputStream stream) {
		// DataInputStream.readInt reads four bytes big-endian, which is the XDR integer order.
		m_Stream = new DataInputStream(stream);
	}

	/**
	 * Reads an integer.
	 * 
	 * @return the integer
	 */
	public int getInt() throws RPCError {
		try {
			return m_Stream.readInt();
		} catch (IOException e) {
			// This covers end of stream before all four bytes arrive.
			throw new RPCError(e.toString());
		}
	}

	/**
	 * Reads a UTF-8 string.
	 * 
	 * @return the string
	 */
	public String getString() throws RPCError {
		int length = getInt();
		// The outer % 4 keeps a multiple of 4 from getting four padding bytes: length 5 reads 8
		// bytes, length 8 reads 8.
		byte[] bytes = new byte[length + (4 - length % 4) % 4];
		try {
			// readFully blocks until every byte, padding included, has arrived, so the next read
			// starts aligned.
			m_Stream.readFully(bytes);
		} catch (IOException e) {
			throw new RPCError(e.toString());
		}
		// Only the first length bytes are decoded; the padding is dropped.
		return new String(bytes, 0, length, StandardCharsets.UTF_8);
	}
}

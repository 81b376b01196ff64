package zaltevo.v0710api08.jrpc;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes XDR data: big-endian 4-byte integers, and strings and opaques as
 * their length, their bytes and zero bytes up to a multiple of 4.
 */
public class XDROutputStream {

	private final OutputStream m_Stream;

	/**
	 * Constructor
	 * 
	 * @param stream
	 *            the stream to write to
	 */
	public XDROutputStream(OutputStream stream) {
		// The many small writes of one request are gathered here and go out together on flush.
		m_Stream = new BufferedOutputStream(stream);
	}

	/**
	 * Writes an integer.
	 * 
	 * @param value
	 *            the integer
	 */
	public void putInt(int value) throws RPCError {
		// Most significant byte first: 0x01020304 is written as 01 02 03 04.
		write(new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value });
	}

	/**
	 * Writes a string in UTF-8.
	 * 
	 * @param value
	 *            the string
	 */
	public void putString(String value) throws RPCError {
		// The length written is the UTF-8 byte count, not the char count, so non-ASCII text stays
		// aligned.
		putOpaque(value.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Writes variable-length opaque data.
	 * 
	 * @param data
	 *            the bytes
	 */
	public void putOpaque(byte[] data) throws RPCError {
		putInt(data.length);
		write(data);
		// This pads to a multiple of 4: 5 bytes get 3 zero bytes and 8 get none. Empty data sends
		// only its zero length.
		write(new byte[(4 - data.length % 4) % 4]);
	}

	/**
	 * Sends everything written so far.
	 */
	public void flush() throws RPCError {
		try {
			// Without this the buffered request may never reach the socket, and a read of the
			// reply would wait.
			m_Stream.flush();
		} catch (IOException e) {
			throw new RPCError(e.toString());
		}
	}

	private void write(byte[] bytes) throws RPCError {
		try {
			m_Stream.write(bytes);
		} catch (IOException e) {
			throw new RPCError(e.toString());
		}
	}
}

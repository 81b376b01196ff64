package zaltevo.v0710api08.symbol;

import zaltevo.v0710api08.jrpc.RPCError;
import zaltevo.v0710api08.jrpc.XDRInputStream;
import zaltevo.v0710api08.jrpc.XDROutputStream;
import zaltevo.v0710api08.jrpc.XDRType;

/**
 * Position of a drive: its tray and its slot, encoded as two XDR integers.
 */
public class TraySlot implements XDRType {
	/**
	 * Both start at 0 until set or decoded, and nothing limits their range.
	 */
	private int tray;
	private int slot;

	/**
	 * getter method for the tray
	 * 
	 * @return tray number
	 */
	public int getTray() {
		return tray;
	}

	/**
	 * setter method for the tray
	 * 
	 * @param tray
	 *            tray number
	 */
	public void setTray(int tray) {
		this.tray = tray;
	}

	/**
	 * getter method for the slot
	 * 
	 * @return slot number
	 */
	public int getSlot() {
		return slot;
	}

	/**
	 * setter method for the slot
	 * 
	 * @param slot
	 *            slot number
	 */
	public void setSlot(int slot) {
		this.slot = slot;
	}

	/**
	 * Reads the tray and then the slot from the XDR stream.
	 */
	public void xdrDecode(XDRInputStream xdrStream) throws RPCError {
		// The order must match xdrEncode and the peer's layout. Reading the slot first would swap
		// tray and slot without any error.
		tray = xdrStream.getInt();
		slot = xdrStream.getInt();
	}

	/**
	 * Writes the tray and then the slot to the XDR stream.
	 */
	public void xdrEncode(XDROutputStream xdrStream) throws RPCError {
		xdrStream.putInt(tray);
		xdrStream.putInt(slot);
	}
}

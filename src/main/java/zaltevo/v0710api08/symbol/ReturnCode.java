/*
 * Wraps one SYMbol API result code as a mutable int that travels over XDR as a single integer. A
 * caller either builds one from a known code, or creates an empty instance and fills it with
 * xdrDecode from a reply stream. xdrEncode writes the same single integer back out, so encoding on
 * one side and decoding on the other yields an equal value. The RETCODE_ constants name codes 1
 * through 127, and getValue is compared against them to tell success from the many failure
 * reasons.
 */
package zaltevo.v0710api08.symbol;

import zaltevo.v0710api08.jrpc.RPCError;
import zaltevo.v0710api08.jrpc.XDRInputStream;
import zaltevo.v0710api08.jrpc.XDROutputStream;
import zaltevo.v0710api08.jrpc.XDRType;

/**
 * Return code of a SYMbol API operation, encoded as a single XDR integer.
 * The possible values are the RETCODE_ constants below, e.g. RETCODE_OK when
 * the operation completed successfully.
 */
public class ReturnCode implements XDRType, SYMbolAPIConstants {
	/**
	 * Codes start at 1, not 0. The 0 held by an instance from the no-argument constructor
	 * therefore matches none of these constants and cannot be mistaken for success.
	 */
	public static final int RETCODE_OK = 1;
	public static final int RETCODE_ERROR = 2;
	public static final int RETCODE_BUSY = 3;
	public static final int RETCODE_ILLEGAL_PARAM = 4;
	public static final int RETCODE_NO_HEAP = 5;
	public static final int RETCODE_DRIVE_NOT_EXIST = 6;
	public static final int RETCODE_DRIVE_NOT_UNASSIGNED = 7;
	public static final int RETCODE_NO_SPARES_ASSIGNED = 8;
	public static final int RETCODE_SOME_SPARES_ASSIGNED = 9;
	public static final int RETCODE_VOLUME_NOT_EXIST = 10;
	public static final int RETCODE_VOLUME_RECONFIGURING = 11;
	public static final int RETCODE_NOT_DUAL_ACTIVE = 12;
	public static final int RETCODE_TRY_ALTERNATE = 13;
	public static final int RETCODE_BACKGROUND = 14;
	public static final int RETCODE_NOT_IMPLEMENTED = 15;
	public static final int RETCODE_RESERVATION_CONFLICT = 16;
	public static final int RETCODE_VOLUME_DEAD = 17;
	public static final int RETCODE_INTERNAL_ERROR = 18;
	public static final int RETCODE_INVALID_REQUEST = 19;
	public static final int RETCODE_ICON_FAILURE = 20;
	public static final int RETCODE_VOLUME_FORMATTING = 21;
	public static final int RETCODE_ALT_REMOVED = 22;
	public static final int RETCODE_CACHE_SYNC_FAILURE = 23;
	public static final int RETCODE_INVALID_FILE = 24;
	public static final int RETCODE_RECONFIG_SMALL_DACSTORE = 25;
	public static final int RETCODE_RECONFIG_FAILURE = 26;
	public static final int RETCODE_NVRAM_ERROR = 27;
	public static final int RETCODE_FLASH_ERROR = 28;
	public static final int RETCODE_AUTH_FAIL_PARAM = 29;
	public static final int RETCODE_AUTH_FAIL_PASSWORD = 30;
	public static final int RETCODE_MEM_PARITY_ERROR = 31;
	public static final int RETCODE_INVALID_CONTROLLERREF = 32;
	public static final int RETCODE_INVALID_VOLUMEGROUPREF = 33;
	public static final int RETCODE_INVALID_VOLUMEREF = 34;
	public static final int RETCODE_INVALID_DRIVEREF = 35;
	public static final int RETCODE_INVALID_FREEEXTENTREF = 36;
	public static final int RETCODE_VOLUME_OFFLINE = 37;
	public static final int RETCODE_VOLUME_NOT_OPTIMAL = 38;
	public static final int RETCODE_MODESENSE_ERROR = 39;
	public static final int RETCODE_INVALID_SEGMENTSIZE = 40;
	public static final int RETCODE_INVALID_CACHEBLKSIZE = 41;
	public static final int RETCODE_INVALID_FLUSH_THRESHOLD = 42;
	public static final int RETCODE_INVALID_FLUSH_AMOUNT = 43;
	public static final int RETCODE_INVALID_LABEL = 44;
	public static final int RETCODE_INVALID_CACHE_MODIFIER = 45;
	public static final int RETCODE_INVALID_READAHEAD = 46;
	public static final int RETCODE_INVALID_RECONPRIORITY = 47;
	public static final int RETCODE_INVALID_SCANPERIOD = 48;
	public static final int RETCODE_INVALID_TRAYPOS_LENGTH = 49;
	public static final int RETCODE_INVALID_REGIONID = 50;
	public static final int RETCODE_INVALID_FIBREID = 51;
	public static final int RETCODE_INVALID_ENCRYPTION = 52;
	public static final int RETCODE_INVALID_RAIDLEVEL = 53;
	public static final int RETCODE_INVALID_EXPANSION_LIST = 54;
	public static final int RETCODE_NO_SPARES_DEASSIGNED = 55;
	public static final int RETCODE_SOME_SPARES_DEASSIGNED = 56;
	public static final int RETCODE_PART_DUP_ID = 57;
	public static final int RETCODE_PART_LABEL_INVALID = 58;
	public static final int RETCODE_PART_NODE_NONEXISTENT = 59;
	public static final int RETCODE_PART_PORT_ID_INVALID = 60;
	public static final int RETCODE_PART_VOLUME_NONEXISTENT = 61;
	public static final int RETCODE_PART_LUN_COLLISION = 62;
	public static final int RETCODE_PART_VOL_MAPPING_EXISTS = 63;
	public static final int RETCODE_PART_MAPPING_NONEXISTENT = 64;
	public static final int RETCODE_PART_NO_HOSTPORTS = 65;
	public static final int RETCODE_IMAGE_TRANSFERRED = 66;
	public static final int RETCODE_FILE_TOO_LARGE = 67;
	public static final int RETCODE_INVALID_OFFSET = 68;
	public static final int RETCODE_OVERRUN = 69;
	public static final int RETCODE_INVALID_CHUNKSIZE = 70;
	public static final int RETCODE_INVALID_TOTALSIZE = 71;
	public static final int RETCODE_DOWNLOAD_NOT_PERMITTED = 72;
	public static final int RETCODE_SPAWN_ERROR = 73;
	public static final int RETCODE_VOLTRANSFER_ERROR = 74;
	public static final int RETCODE_INVALID_DLSTATE = 75;
	public static final int RETCODE_CACHECONFIG_ERROR = 76;
	public static final int RETCODE_DOWNLOAD_IN_PROGRESS = 77;
	public static final int RETCODE_DRIVE_NOT_OPTIMAL = 78;
	public static final int RETCODE_DRIVE_REMOVED = 79;
	public static final int RETCODE_DUPLICATE_DRIVES = 80;
	public static final int RETCODE_NUMDRIVES_ADDITIONAL = 81;
	public static final int RETCODE_NUMDRIVES_GROUP = 82;
	public static final int RETCODE_DRIVE_TOO_SMALL = 83;
	public static final int RETCODE_CAPACITY_CONSTRAINED = 84;
	public static final int RETCODE_MAX_VOLUMES_EXCEEDED = 85;
	public static final int RETCODE_PART_IS_UTM_LUN = 86;
	public static final int RETCODE_SOME_SPARES_TOO_SMALL = 87;
	public static final int RETCODE_SPARES_SMALL_UNASSIGNED = 88;
	public static final int RETCODE_TOO_MANY_PARTITIONS = 89;
	public static final int RETCODE_PARITY_SCAN_IN_PROGRESS = 90;
	public static final int RETCODE_INVALID_SAFE_ID = 91;
	public static final int RETCODE_INVALID_SAFE_KEY = 92;
	public static final int RETCODE_INVALID_SAFE_CAPABILITY = 93;
	public static final int RETCODE_INVALID_SAFE_VERSION = 94;
	public static final int RETCODE_PARTITIONS_DISABLED = 95;
	public static final int RETCODE_DRIVE_DOWNLOAD_FAILED = 96;
	public static final int RETCODE_ESM_DOWNLOAD_FAILED = 97;
	public static final int RETCODE_ESM_PARTIAL_UPDATE = 98;
	public static final int RETCODE_UTM_CONFLICT = 99;
	public static final int RETCODE_NO_VOLUMES = 100;
	public static final int RETCODE_AUTH_FAIL_READPASSWORD = 101;
	public static final int RETCODE_PART_CRTE_FAIL_TBL_FULL = 102;
	public static final int RETCODE_ATTEMPT_TO_SET_LOCAL = 103;
	public static final int RETCODE_INVALID_HOST_TYPE_INDEX = 104;
	public static final int RETCODE_FAIL_VOLUME_VISIBLE = 105;
	public static final int RETCODE_NO_DELETE_UTM_IN_USE = 106;
	public static final int RETCODE_INVALID_LUN = 107;
	public static final int RETCODE_UTM_TOO_MANY_MAPS = 108;
	public static final int RETCODE_DIAG_READ_FAILURE = 109;
	public static final int RETCODE_DIAG_SRC_LINK_DOWN = 110;
	public static final int RETCODE_DIAG_WRITE_FAILURE = 111;
	public static final int RETCODE_DIAG_LOOPBACK_ERROR = 112;
	public static final int RETCODE_DIAG_TIMEOUT = 113;
	public static final int RETCODE_DIAG_IN_PROGRESS = 114;
	public static final int RETCODE_DIAG_NO_ALT = 115;
	public static final int RETCODE_DIAG_ICON_SEND_ERR = 116;
	public static final int RETCODE_DIAG_INIT_ERR = 117;
	public static final int RETCODE_DIAG_MODE_ERR = 118;
	public static final int RETCODE_DIAG_INVALID_TEST_ID = 119;
	public static final int RETCODE_DIAG_DRIVE_ERR = 120;
	public static final int RETCODE_DIAG_LOCK_ERR = 121;
	public static final int RETCODE_DIAG_CONFIG_ERR = 122;
	public static final int RETCODE_DIAG_NO_CACHE_MEM = 123;
	public static final int RETCODE_DIAG_NOT_QUIESCED = 124;
	public static final int RETCODE_DIAG_UTM_NOT_ENABLED = 125;
	public static final int RETCODE_INVALID_MODE_SWITCH = 126;
	/**
	 * This is the highest named code. The constants run from 1 to 127 with no gaps, so any value
	 * in that range maps to exactly one name here.
	 */
	public static final int RETCODE_INVALID_PORTNAME = 127;

	/**
	 * The only state. It is not restricted to the named codes, so a value outside 1 to 127 read
	 * from the stream is kept as is and simply matches no constant.
	 */
	private int value;

	/**
	 * Constructor
	 */
	public ReturnCode() {
	};

	/**
	 * Constructor
	 * 
	 * @param returnValue
	 *            return code value
	 */
	public ReturnCode(int returnValue) {
		// No range check is made; for instance, new ReturnCode(ReturnCode.RETCODE_BUSY) holds 3
		// and new ReturnCode(500) holds 500.
		value = returnValue;
	}

	/**
	 * Copy constructor
	 * 
	 * @param returnValue
	 *            return code to copy
	 */
	public ReturnCode(ReturnCode returnValue) {
		// Copies the int, so the two instances change independently afterwards. Passing null
		// throws NullPointerException when its field is read.
		value = returnValue.value;
	}

	/**
	 * getter method for the return code 
	 * 
	 * @return returnCode item
	 */
	public int getValue() {
		// Returns the raw code. Compare it with the constants to detect the outcome; for example,
		// getValue() == RETCODE_OK, which is 1, means success.
		return value;
	}

	/**
	 * setter method for the return code
	 * 
	 * @param value
	 *            return code value
	 */
	public void setValue(int value) {
		// Overwrites the code with no validation. It works like the int constructor but on an
		// existing instance, for example one about to be encoded again.
		this.value = value;
	}

	/**
	 * Reads the return code value from the XDR stream.
	 */
	public void xdrDecode(XDRInputStream xdrStream) throws RPCError {
		// Replaces the held value with the next integer from the stream. If getInt throws
		// RPCError, the assignment does not happen and the previous value stays. For example, a
		// reply carrying 4 leaves the instance holding RETCODE_ILLEGAL_PARAM.
		value = xdrStream.getInt();
	}

	/**
	 * Writes the return code value to the XDR stream.
	 */
	public void xdrEncode(XDROutputStream xdrStream) throws RPCError {
		// Writes exactly one integer and nothing else, matching what xdrDecode consumes. This
		// keeps the two calls in step when a ReturnCode sits among other XDR fields in the same
		// stream.
		xdrStream.putInt(value);
	}
}

package zaltevo.v0710api08.sam.scriptengine;

/**
 * Parser constants for the script file parser
 * 
 */
public interface ScriptParserConstants {

	/** End of File */
	int EOF = 0;

	/** end of line comment */
	int SINGLE_LINE_COMMENT = 6;
	/** For C style formal comment */
	int FORMAL_COMMENT = 7;
	/** For C style multi line comment */
	int MULTI_LINE_COMMENT = 8;
	/** lexemes for booleans */
	int BOOLEAN = 9;

	/** delete function keyword */
	int DELETE = 10;
	/** download function keyword */
	int DOWNLOAD = 11;
	/** create function keyword */
	int CREATE = 12;
	/** set function keyword */
	int SET = 13;
	/** show function keyword */
	int SHOW = 14;
	/** error function keyword */
	int ERROR = 15;

	/** look for the word "on" */
	int ON = 16;
	/** look for the word "use" */
	int USE = 17;

	/** controller keyword */
	int CONTROLLER = 18;
	/** drive keyword */
	int DRIVE = 19;
	/** drives keyword */
	int DRIVES = 20;
	/** drivecount keyword */
	int DRIVE_COUNT = 21;
	/** looks for the storageSubsystem keyword "storagesubsystem" */
	int STORAGE_ARRAY = 22;
	/** looks for the volume keyword "logicaldrive" */
	int VOLUME = 23;
	/** looks for the volume group keyword "array" */
	int VOLUME_GROUP = 24;
	/** looks for the letter a */
	int CONT_A = 25;
	/** looks for the letter b */
	int CONT_B = 26;
	/** looks for the word "file" */
	int FILE = 27;
	/** looks for the word "continue" */
	int CONTINUE = 28;
	/** looks for the word "stop" */
	int STOP = 29;

	// Function identifiers
	/** mode keyword */
	int MODE = 30;
	/** status keyword */
	int STATUS = 31;
	/** availability keyword */
	int AVAILABILITY = 32;
	/** profile keyword */
	int PROFILE = 33;
	/** userLabel keyword */
	int USER_LABEL = 34;
	/** healthStatus keyword */
	int HEALTH_STATUS = 35;
	/**
	 * looks for the word to recognize if the user is specifying the NVSRAM to
	 * be offset or not
	 */
	int NVSRAM_BYTE = 36;
	/**
	 * looks for the word "NVSRAMFile", to note that an NVSRAM file is being
	 * specified
	 */
	int NVSRAM_FILE = 37;
	/**
	 * looks for the word "firmwareFile", to note that a firmware file is being
	 * specified
	 */
	int FIRMWARE_FILE = 38;
	/** Time of day */
	int TIME_OF_DAY = 39;
	/** Availability sub-level items */
	int AVAILABILITY_OPTIONS = 40;
	/** Battery Install Date */
	int BATTERY_INSTALL_DATE = 41;
	/** Battery Age */
	int BATTERY_AGE = 42;
	/** Board ID */
	int BOARD_ID = 43;
	/** Cache Block Size */
	int CACHE_BLOCK_SIZE = 44;
	/** Cache Flush Modifier */
	int CACHE_FLUSH_MODIFIER = 45;
	/** Cache Memory Size */
	int CACHE_MEMORY_SIZE = 46;
	/** Cache WO Battery Enabled */
	int CACHE_WO_BATTERY_ENABLED = 47;
	/** Capacity */
	int CAPACITY = 48;
	/** Capacity Specification */
	int CAPACITY_SPEC = 49;
	/** ClearEventLog */
	int CLEAR_EVENT_LOG = 50;
	/** Demand Flush Amount */
	int DEMAND_FLUSH_AMOUNT = 51;
	/** Demand Flush Threshold */
	int DEMAND_FLUSH_THRESHOLD = 52;
	/** Disabled */
	int DISABLED = 53;
	/** Enterprise Cache Dump Enabled */
	int ENTERPRISE_CACHE_DUMP_ENABLED = 54;
	/** High */
	int HIGH = 55;
	/** Highest */
	int HIGHEST = 56;
	/** Hotspare */
	int HOTSPARE = 57;
	/** Immediate */
	int IMMEDIATE = 58;
	/** Infinite */
	int INFINITE = 59;
	/** Mapping */
	int MAPPING = 60;
	/** Mapping setting */
	int MAPPING_SETTING = 61;
	/** Media Scan Enabled */
	int MEDIA_SCAN_ENABLED = 62;
	/** Media Scan Rate */
	int MEDIA_SCAN_RATE = 63;
	/** Medium */
	int MEDIUM = 64;
	/** Mirror Enabled */
	int MIRROR_ENABLED = 65;
	/** Mode Format */
	int MODE_FMT = 66;
	/** Owner */
	int OWNER = 67;
	/** Redundancy Check Enabled */
	int REDUNDANCY_CHECK_ENABLED = 68;
	/** Password */
	int PASSWORD = 69;
	/** ReadCacheEnabled */
	int READ_CACHE_ENABLED = 70;
	/** ReadAheadMultiplier */
	int READ_AHEAD_MULTIPLIER = 71;
	/** Segment Size */
	int SEGMENT_SIZE = 72;
	/** Modification Priority */
	int MODIFICATION_PRIORITY = 73;
	/** Reset Config */
	int RESET_CONFIG = 74;
	/** RAID Level */
	int RAID_LEVEL = 75;
	/** Low */
	int LOW = 76;
	/** Lowest */
	int LOWEST = 77;
	/** Usage hint */
	int USAGE_HINT = 78;
	/** Usage hint Specification */
	int USAGE_HINT_SPEC = 79;
	/** Write Cache Enabled */
	int WRITE_CACHE_ENABLED = 80;
	/**
	 * looks for the word to recognize if the user is specifying the NVSRAM to
	 * be offset or not
	 */
	int GLOBAL_NVSRAM_BYTE = 81;
	/**
	 * looks for the word to recognize if the user is specifying the NVSRAM to
	 * be offset or not
	 */
	int HOST_NVSRAM_BYTE = 82;
	/**
	 * looks for the word to recognize if the user is specifying the host type
	 * table
	 */
	int HOST_TYPE_TABLE = 83;

	/** lexemes for any integer literal */
	int INTEGER_LITERAL = 84;
	/** lexemes for Decimal Literals */
	int DECIMAL_LITERAL = 85;
	/** lexemes for Hexadecimal Literals */
	int HEX_LITERAL = 86;
	/** lexemes for floating point values */
	int FLOATING_POINT_LITERAL = 87;
	/** lexemes for exponents */
	int EXPONENT = 88;
	/** lexemes for any single character */
	int CHARACTER_LITERAL = 89;

	/** lexemes for any string value */
	int STRING_LITERAL = 90;

	////////////////////////////////////////
	//
	// Identifiers
	//
	////////////////////////////////////////
	/** identifier keyword */
	int IDENTIFIER = 91;

	/** letter keyword */
	int LETTER = 92;

	/** digit keyword */
	int DIGIT = 93;

	/** lparen keyword */
	int LPAREN = 94;

	/** rparen keyword */
	int RPAREN = 95;

	/** lbrace keyword */
	int LBRACE = 96;

	/** rbrace keyword */
	int RBRACE = 97;

	/** lbracket keyword */
	int LBRACKET = 98;

	/** rbracket keyword */
	int RBRACKET = 99;

	/** semicolon keyword */
	int SEMICOLON = 100;

	/** colon keyword */
	int COLON = 101;

	/** comma keyword */
	int COMMA = 102;

	/** dot keyword */
	int DOT = 103;

	/** dash keyword */
	int DASH = 104;

	/** equals keyword */
	int EQUALS = 105;

	/** default lexical state */
	int DEFAULT = 0;

	/** Literal names of the tokens and other items. */
	String[] tokenImage = new String[] { "<EOF>", "\" \"", "\"\\t\"",
			"\"\\r\"", "\"\\n\"", "\"\\f\"", "<SINGLE_LINE_COMMENT>",
			"<FORMAL_COMMENT>", "<MULTI_LINE_COMMENT>", "<BOOLEAN>",
			"\"delete\"", "\"download\"", "\"create\"", "\"set\"", "\"show\"",
			"\"error\"", "\"on\"", "\"use\"", "\"controller\"", "\"drive\"",
			"\"drives\"", "\"driveCount\"", "\"storagesubsystem\"",
			"\"logicaldrive\"", "\"array\"", "\"a\"", "\"b\"", "\"file\"",
			"\"continue\"", "\"stop\"", "\"mode\"", "\"status\"",
			"\"availability\"", "\"profile\"", "\"userLabel\"",
			"\"healthStatus\"", "\"NVSRAMByte\"", "\"NVSRAMFile\"",
			"\"firmwareFile\"", "\"timeOfDay\"", "<AVAILABILITY_OPTIONS>",
			"\"batteryInstallDate\"", "\"batteryAge\"", "\"boardID\"",
			"\"cacheBlockSize\"", "\"cacheFlushModifier\"",
			"\"cacheMemorySize\"", "\"cacheWithoutBatteryEnabled\"",
			"\"capacity\"", "<CAPACITY_SPEC>", "\"clearEventLog\"",
			"\"cacheFlushStop\"", "\"cacheFlushStart\"", "\"disabled\"",
			"\"enterpriseCacheDumpEnabled\"", "\"high\"", "\"highest\"",
			"\"hotspare\"", "\"immediate\"", "\"infinite\"", "\"mapping\"",
			"<MAPPING_SETTING>", "\"mediaScanEnabled\"", "\"mediaScanRate\"",
			"\"medium\"", "\"mirrorEnabled\"", "<MODE_FMT>", "\"owner\"",
			"\"redundancyCheckEnabled\"", "\"password\"",
			"\"readCacheEnabled\"", "\"readAheadMultiplier\"",
			"\"segmentSize\"", "\"modificationPriority\"",
			"\"resetConfiguration\"", "\"RAIDLevel\"", "\"low\"",
			"\"lowest\"", "\"usageHint\"", "<USAGE_HINT_SPEC>",
			"\"writeCacheEnabled\"", "\"globalNVSRAMByte\"",
			"\"hostNVSRAMByte\"", "\"hostTypeTable\"", "<INTEGER_LITERAL>",
			"<DECIMAL_LITERAL>", "<HEX_LITERAL>", "<FLOATING_POINT_LITERAL>",
			"<EXPONENT>", "<CHARACTER_LITERAL>", "<STRING_LITERAL>",
			"<IDENTIFIER>", "<LETTER>", "<DIGIT>", "\"(\"", "\")\"", "\"{\"",
			"\"}\"", "\"[\"", "\"]\"", "\";\"", "\":\"", "\",\"", "\".\"",
			"\"-\"", "\"=\"", "\"0\"", };

}

package zaltevo.v0710api08.symbol;

/**
 * Constants of the SYMbol API: the TCP port of the controllers and the
 * procedure numbers of its requests.
 */
public interface SYMbolAPIConstants {
	/** TCP port on which the controllers accept SYMbol requests */
	int SYMBOL_PORT = 2463;

	/** log in with a password (target = password) */
	int LOGIN = 1;
	/** create a logical drive on a new array made of the given drives */
	int CREATE_VOLUME_ON_DRIVES = 2;
	/** create a logical drive on an existing array (number = array) */
	int CREATE_VOLUME_ON_GROUP = 3;
	/** create a logical drive on a new array of free drives (number = drive count) */
	int CREATE_VOLUME_AUTO = 4;
	/** delete a logical drive (target = label) */
	int DELETE_VOLUME = 5;
	/** delete an array and its logical drives (number = array) */
	int DELETE_VOLUME_GROUP = 6;
	/** set values of a logical drive (target = label) */
	int SET_VOLUME = 7;
	/** set values of an array (number = array) */
	int SET_VOLUME_GROUP = 8;
	/** set values of drives */
	int SET_DRIVES = 9;
	/** set values of the storage subsystem */
	int SET_SA = 10;
	/** set values of a controller (target = a or b) */
	int SET_CONTROLLER = 11;
	/** show values of the storage subsystem */
	int GET_SA = 12;
	/** show values of a controller (target = a or b) */
	int GET_CONTROLLER = 13;
	/** download a file (number 0 = NVSRAM file, 1 = firmware file) */
	int DOWNLOAD = 14;
}

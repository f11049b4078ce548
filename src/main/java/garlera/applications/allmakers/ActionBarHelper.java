/*
 * Static state shared by the action bar handling and the engine: whether the bar is shown, a
 * pending edit request, and the command sink.
 */
package garlera.applications.allmakers;

public final class ActionBarHelper {
	public interface CommandHandler {
		void sendCommand(int cmd);
	}

	public static boolean actionBarShown;
	/** 1: editing was asked for, the engine gets command 3003 with its next command 9. */
	public static int pendingState;
	/**
	 * Defaults to the native engine call, and can be reassigned to route commands elsewhere.
	 */
	public static CommandHandler commandHandler = MainGarleRaClass::libSendCommand;

	public static void initEditing() {
		pendingState = 1;
	}
}

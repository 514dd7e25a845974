package utils;

public class NameGenerator {
	private static int calls = 0;

	/** A name made from the player's name, the time and a count: new at each call. */
	public static String getNewName(String playerName) {
		// The counter keeps names made in the same millisecond apart.
		return playerName + "_" + System.currentTimeMillis() + "_" + ++calls;
	}
}

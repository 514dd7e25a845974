package gen;

/** Input that doesn't fit the game's file syntax, or can't be read. */
public class ParseException extends Exception {

	/**
	 * Parser puts the failing token index or the I/O error text here.
	 */
	public ParseException(String message) {
		super(message);
	}
}

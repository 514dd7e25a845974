/*
 * A player's number, printed bare; it has no equals of its own, so callers compare the id field.
 */
package gen;

public class PlayerID {
	public final int id;

	public PlayerID(int id) {
		this.id = id;
	}

	public String toString() {
		return "" + id;
	}
}

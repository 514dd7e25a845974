/*
 * A player's ID and name, printed as the ID number then the name.
 */
package gen;

public class Player {
	public final PlayerID id;
	public final String name;

	public Player(PlayerID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String toString() {
		return id + " " + name;
	}
}

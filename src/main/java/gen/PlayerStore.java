/*
 * One player's part of the store: its ID, what it offers and what it bought, printed in the
 * player, forsale, bought form that Parser.playerStore reads.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class PlayerStore {
	public final PlayerID id;
	public final List<Derivative> forSale;
	public final List<Derivative> bought;

	public PlayerStore(PlayerID id, List<Derivative> forSale, List<Derivative> bought) {
		this.id = id;
		this.forSale = forSale;
		this.bought = bought;
	}

	public String toString() {
		return "player " + id + " forsale " + forSale + " bought " + bought;
	}
}

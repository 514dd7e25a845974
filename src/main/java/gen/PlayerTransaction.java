/*
 * A player and its transactions; the transactions field is not final, so it can be replaced. It
 * prints as, for example, 1 alice [ followed by one line per transaction, then ].
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class PlayerTransaction {
	public final Player player;
	public List<Transaction> transactions;

	public PlayerTransaction(Player player, List<Transaction> transactions) {
		this.player = player;
		this.transactions = transactions;
	}

	/** The player, then its transactions in [ ], one to a line. */
	public String toString() {
		StringBuilder s = new StringBuilder(player + " [\n");
		for (Transaction t : transactions)
			s.append(t).append("\n");
		return s.append("]").toString();
	}
}

/*
 * A kind and a derivative, printed as a line such as buy cheap 2 none 0.1 [ 2 4 ] none none.
 */
package gen;

public class Transaction {
	public final TransactionType type;
	public final Derivative der;

	public Transaction(TransactionType type, Derivative der) {
		this.type = type;
		this.der = der;
	}

	public String toString() {
		return type + " " + der;
	}
}

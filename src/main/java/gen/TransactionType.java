package gen;

/** The kind of a transaction, written as the kind's class name in lower case. */
public abstract class TransactionType {

	public String toString() {
		// Renaming a subclass changes the word written for its transactions.
		return getClass().getSimpleName().toLowerCase();
	}
}

package gen;

public class Sign {
	public final int v;

	public Sign(int v) {
		// Parser gives 1 for plain and 0 for negated literals.
		this.v = v;
	}

	/** 1 for a plain literal, 0 for a negated one. */
	public int sign() {
		return v;
	}

	public String toString() {
		return "" + v;
	}
}

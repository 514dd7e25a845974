/*
 * A variable with a sign, printed with a leading ! for any sign other than 1.
 */
package gen;

public class Literal {
	public final Sign value;
	public final Variable var;

	public Literal(Sign value, Variable var) {
		this.value = value;
		this.var = var;
	}

	public String toString() {
		return (value.sign() == 1 ? "" : "!") + var;
	}
}

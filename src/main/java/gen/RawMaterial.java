/*
 * Wraps a RawMaterialInstance and prints exactly as it.
 */
package gen;

public class RawMaterial {
	public final RawMaterialInstance instance;

	public RawMaterial(RawMaterialInstance instance) {
		this.instance = instance;
	}

	public String toString() {
		return "" + instance;
	}
}

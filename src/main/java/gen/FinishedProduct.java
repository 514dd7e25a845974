/*
 * An intermediate product with its quality, printed as the assignment followed by the quality
 * number.
 */
package gen;

public class FinishedProduct {
	public final IntermediateProduct ip;
	public final Quality quality;

	public FinishedProduct(IntermediateProduct ip, Quality quality) {
		this.ip = ip;
		this.quality = quality;
	}

	public String toString() {
		return ip + " " + quality;
	}
}

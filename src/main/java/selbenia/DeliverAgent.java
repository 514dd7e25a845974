/*
 * Passes the derivatives through a TUCombiner traversal with a RawMaterialDeliverer and returns
 * the list that the traversal combines.
 */
package selbenia;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DeliverAgent {

	public static List<Derivative> deliverRawMaterial(List<Derivative> derivatives) {
		return TUCombiner.traverse(derivatives, new RawMaterialDeliverer());
	}
}

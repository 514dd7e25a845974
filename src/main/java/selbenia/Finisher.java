/*
 * Finishes a derivative by building an assignment from its raw material, scoring it with
 * ComputeQuality and attaching the result as its finished product. The assignment is assembled as
 * bracketed literal text and parsed, and a parse failure falls back to an empty assignment.
 */
package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.IntermediateProduct;
import gen.Literal;
import gen.ParseException;
import gen.Type;
import gen.TypeInstance;
import gen.Variable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import player.ComputeQuality;

import utils.ListTUCombiner;

class Finisher extends ListTUCombiner<Derivative> {

	List<Derivative> combine(Derivative der) {
		// Maps each single-bit relation number to a three-variable pattern, with ! marking a
		// negated variable.
		Hashtable<Double,String> r = new Hashtable<Double, String>();
		r.put(1d, " !%s !%s !%s ");
		r.put(2d, " %s !%s !%s ");
		r.put(4d, " !%s %s !%s ");
		r.put(8d, " %s %s !%s ");
		r.put(16d, " !%s !%s %s ");
		r.put(32d, " %s !%s %s ");
		r.put(64d, " !%s %s %s ");
		r.put(128d, " %s %s %s ");
		
		Assignment a;
		try {
			StringBuilder assignmentBuilder = new StringBuilder();
			assignmentBuilder.append("[");
			
			// Only constraints whose relation number is at least this power of two contribute
			// literals, and all of them use that power's pattern.
			double searchRelationNr = getHighestRelationRange(der.type);
			List<Constraint> cs = der.optraw.inner().instance.cs;
			Iterator<Constraint> csi = cs.iterator();
			while(csi.hasNext()){
				Constraint currentConstraint = csi.next();
				if (currentConstraint.r.v >= searchRelationNr)
				{
					ArrayList<Object> variables = new ArrayList<Object>();
					
					Iterator<Variable> vi = currentConstraint.vs.iterator();
					while(vi.hasNext()){
						variables.add(vi.next().v.name);
					}
					// The constraint's variable names fill the pattern's %s slots in order.
					assignmentBuilder.append(
							String.format(
									r.get(searchRelationNr),
									variables.toArray()));
				}
			}
			
			// Every variable x0 to x5 is then appended as well, negated when the current time in
			// milliseconds is even, so the same variable may appear more than once in the text.
			for(int i = 0; i < 6; i++){
				Date dt = new Date();
				if (dt.getTime() % 2 == 0){
					assignmentBuilder.append("!");
				}
				assignmentBuilder.append(String.format("x%d ", i));
			}
			
			assignmentBuilder.append("]");
			a = Assignment.parse(assignmentBuilder.toString());
		} catch (ParseException pe){
			System.out.print("Parse Exception happened");
			a = new Assignment(new Empty<Literal>());
		}
		// der is changed in place and also returned as the only element of the list.
		FinishedProduct fp = new FinishedProduct(new IntermediateProduct(a), ComputeQuality.quality(der.optraw.inner(), a));
		der.optfinished = new Some<FinishedProduct>(fp);
		return List.create(der);
	}
	
	
	/**
	 * Returns the largest power of two not above the highest relation number in the type, e.g. 100
	 * halves six times down to 1 and gives 64; a maximum of 0 or 1 gives 1.
	 */
	private double getHighestRelationRange(Type t){
		int maxRelationNr = 0;
		List<TypeInstance> tis = t.instances;
		Iterator<TypeInstance>ti = tis.iterator();
		
		while(ti.hasNext()){
			TypeInstance curr = ti.next();
			if (curr.r.v > maxRelationNr)
				maxRelationNr = curr.r.v;
		}
		
		int closestPowerOfTwo = 0;
		while (maxRelationNr >= 2){
			maxRelationNr = maxRelationNr/2;
			closestPowerOfTwo++;
		}
		
		return Math.pow(2, closestPowerOfTwo);
	}
}

/*
 * Gives a derivative raw material: one constraint per instance of its type, keeping that
 * instance's relation number, with a random weight from 0 to 9 and three distinct variables drawn
 * from x0 to x5. The result is stored in the derivative's optraw, and that same derivative is
 * returned alone in a list.
 */
package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import gen.Constraint;
import gen.Derivative;
import gen.RawMaterial;
import gen.RawMaterialInstance;
import gen.RelationNr;
import gen.TypeInstance;
import gen.Variable;
import gen.Weight;

import java.util.Random;

import utils.ListTUCombiner;

class RawMaterialDeliverer extends ListTUCombiner<Derivative> {

	List<Derivative> combine(Derivative der) {
		Random random = new Random();
		
		TypeInstance tIs[] = new TypeInstance[der.type.instances.length()];
		tIs = der.type.instances.toArray(tIs);
		
		List<Constraint> cList = List.create(new Constraint[0]);
		
		for(int i = 0; i < tIs.length; i++){
			Weight w = new Weight(random.nextInt(10));
			RelationNr r = tIs[i].r;
			List<Variable> vars = List.create(new Variable[0]);
			
			int numOfVars		= 3;
			
			for(int j = 0; j < numOfVars; j++){
				Variable v;
				// Redraws until the name is new among this constraint's variables; with six names
				// for three slots the loop always ends.
				while(true){	
					v = new Variable(new ident("x" + random.nextInt(6)));
					if (!(vars.contains(v)))
						break;
				}
				
				vars = vars.push(v);
			}
			
			Constraint c = new Constraint(w, r, vars);
			cList = cList.push(c);
		}
		
		RawMaterialInstance rmi = new RawMaterialInstance(cList);
		RawMaterial rm = new RawMaterial(rmi);
		
		der.optraw = new Some<RawMaterial>(rm);
		return List.create(der);
	}

}

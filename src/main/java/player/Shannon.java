/*
 * Fixes one literal in raw material: shannon runs a parallel traversal that passes the literal to
 * combine at every Constraint and rebuilds the material from the results. ComputeQuality calls it
 * once per literal of an assignment.
 */
package player;

import edu.neu.ccs.demeterf.Bc;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.parallel.ParTraversal;
import edu.neu.ccs.evergreen.ir.Relation;

import gen.Constraint;
import gen.Literal;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Variable;
import gen.Weight;

/**
 * Performs Shannon Expansion.  
 */

public class Shannon extends Bc {
    
	public static RawMaterial shannon(RawMaterial rawMaterial, Literal literal) {
	    return (RawMaterial) new ParTraversal(new Shannon()).traverse(rawMaterial, literal);
	}

	// Reduces the constraint's relation by the literal's value when its variable occurs in the constraint.
	Constraint combine(Constraint constraint,Weight weight, RelationNr relationNr, List<Variable> vars,Literal literal) {
		// Relation numbers are read as relations over three variables. A constraint without the
		// literal's variable is returned as is; otherwise the relation is reduced at that
		// variable's position in vars using the literal's sign, and weight and variables are kept.
		Relation relation = new Relation(3,relationNr.v);        	                  
        if (vars.index(literal.var) == -1)
            return constraint;
        return new Constraint(weight,new RelationNr(relation.reduce(vars.index(literal.var),  literal.value.sign())),vars);
	}
}

package player;

import edu.neu.ccs.demeterf.TUCombiner;

import gen.Assignment;
import gen.Constraint;
import gen.Literal;
import gen.Pair;
import gen.Quality;
import gen.RawMaterial;

import java.util.Iterator;

/**
 * The Quality of a assignment is the probabilistic satisfiable assignments.
 */
public class ComputeQuality extends TUCombiner<Pair<Integer,Integer>> {
    
    /**
     * @param rm
     *            the entire raw material
     * @param assignment
     *            the assignment
     * @return the quality of the assignment
     */
    public static Quality quality(RawMaterial rm, Assignment assignment) {
        // Each literal of the assignment is applied in turn, so the traversal below sees the raw
        // material already reduced by every literal.
        Iterator<Literal> i = assignment.literals.iterator();
        while (i.hasNext())
            rm = Shannon.shannon(rm, i.next());
        // The pair holds (satisfied weight, total weight), summed over all constraints.
        Pair<Integer,Integer> q = traverse(rm, new ComputeQuality());
        // Integer division is avoided by converting both sides to double; a total weight of 0
        // gives NaN rather than an exception.
        return new Quality(q.a.doubleValue() / q.b.doubleValue());
    }

    /**
     * Sums the (satisfied, total) weights of two subresults component-wise.
     */
    public Pair<Integer,Integer> fold(Pair<Integer,Integer> c1, Pair<Integer,Integer> c2) {
        return new Pair<Integer,Integer>(c1.a + c2.a, c1.b + c2.b);
    }

    public Pair<Integer,Integer> combine(Constraint constraint) {
        int n = 0;
        // After reduction, relation 255 is the all-true relation, so only constraints satisfied by
        // every remaining value count their weight as satisfied.
        if (constraint.r.v == 255)
            n = constraint.w.v;
        return new Pair<Integer,Integer>(n,constraint.w.v);
    }

    /**
     * Leaves with no constraint contribute nothing to either sum.
     */
    public Pair<Integer, Integer> combine() {
        return new Pair<Integer,Integer>(0,0);
    }
}

// Stand-in for the traversal library's rebuilding traversal; this one runs in one thread.
package edu.neu.ccs.demeterf.parallel;

import edu.neu.ccs.demeterf.Bc;
import edu.neu.ccs.demeterf.TUCombiner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class ParTraversal {
	private final Bc combiner;

	public ParTraversal(Bc combiner) {
		this.combiner = combiner;
	}

	/**
	 * Rebuilds o bottom-up: its fields' results go to the combiner's combine(o, results..., arg),
	 * or else combine(o, results...), or else to o's constructor.
	 */
	public Object traverse(Object o, Object arg) {
		if (TUCombiner.isLeaf(o))
			return o;
		ArrayList<Field> fs = TUCombiner.fields(o);
		Object[] args = new Object[fs.size() + 2];
		args[0] = o;
		args[args.length - 1] = arg;
		try {
			for (int i = 0; i < fs.size(); i++)
				args[i + 1] = traverse(fs.get(i).get(o), arg);
			for (int n = args.length; n >= args.length - 1; n--)
				for (Class<?> k = combiner.getClass(); k != null; k = k.getSuperclass())
					for (Method m : k.getDeclaredMethods())
						if (m.getName().equals("combine") && m.getParameterCount() == n
								&& fits(m.getParameterTypes(), args)) {
							m.setAccessible(true);
							return m.invoke(combiner, Arrays.copyOf(args, n));
						}
			for (Constructor<?> k : o.getClass().getDeclaredConstructors())
				if (k.getParameterCount() == fs.size()) {
					k.setAccessible(true);
					return k.newInstance(Arrays.copyOfRange(args, 1, fs.size() + 1));
				}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		throw new IllegalArgumentException("cannot rebuild " + o.getClass());
	}

	private static boolean fits(Class<?>[] ps, Object[] args) {
		for (int i = 0; i < ps.length; i++)
			if (!(ps[i].isPrimitive() || args[i] == null || ps[i].isInstance(args[i])))
				return false;
		return true;
	}
}

// Stand-in for the traversal library's type-unifying traversal.
package edu.neu.ccs.demeterf;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class TUCombiner<T> {

	public abstract T combine();

	public abstract T fold(T a, T b);

	/**
	 * The result of c's one-argument combine for the most specific type that takes o; otherwise
	 * the fold of the results for o's fields, starting from combine().
	 */
	@SuppressWarnings("unchecked")
	public static <T> T traverse(Object o, TUCombiner<T> c) {
		Method best = null;
		for (Class<?> k = c.getClass(); k != null; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().equals("combine") && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(o) && (best == null
						|| best.getParameterTypes()[0].isAssignableFrom(m.getParameterTypes()[0])))
					best = m;
		try {
			if (best != null) {
				best.setAccessible(true);
				return (T) best.invoke(c, o);
			}
			T r = c.combine();
			if (isLeaf(o))
				return r;
			for (Field f : fields(o))
				r = c.fold(r, traverse(f.get(o), c));
			return r;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isLeaf(Object o) {
		return o == null || o instanceof String || o instanceof Number || o instanceof Boolean;
	}

	/** o's instance fields, superclass fields first, each class's in declaration order. */
	public static ArrayList<Field> fields(Object o) {
		ArrayList<Field> fs = new ArrayList<Field>();
		for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
			int at = 0;
			for (Field f : k.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()))
					fs.add(at++, f);
		}
		return fs;
	}
}

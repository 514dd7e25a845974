// Stand-in for the traversal library's base of a rebuilding combiner (see parallel.ParTraversal).
package edu.neu.ccs.demeterf;

public class Bc {
}

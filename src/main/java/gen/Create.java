/*
 * A transaction kind with no state of its own, which TransactionType prints as create.
 */
package gen;

public class Create extends TransactionType {
}

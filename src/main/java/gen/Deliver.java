/*
 * A transaction kind with no state of its own, which TransactionType prints as deliver.
 */
package gen;

public class Deliver extends TransactionType {
}

/*
 * A transaction kind with no state of its own, which TransactionType prints as buy.
 */
package gen;

public class Buy extends TransactionType {
}

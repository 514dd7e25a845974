/*
 * A transaction kind with no state of its own, which TransactionType prints as reoffer.
 */
package gen;

public class Reoffer extends TransactionType {
}

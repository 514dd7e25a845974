/*
 * A transaction kind with no state of its own, which TransactionType prints as finish.
 */
package gen;

public class Finish extends TransactionType {
}

/*
 * Takes the transaction API as a plain constructor parameter, not as a stored property.
 */
package ir.aldefen.telranix.android.payment.data.transaction.repository

class TransactionRepository(transactionApi: ITransactionApi)

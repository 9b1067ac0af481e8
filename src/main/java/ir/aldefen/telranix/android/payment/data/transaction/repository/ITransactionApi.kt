/*
 * Empty interface that the payment module turns into a Retrofit proxy.
 */
package ir.aldefen.telranix.android.payment.data.transaction.repository

interface ITransactionApi

@file:JvmName("BillingDataSourceeKt")

package unnamed

// How long before the data source tries to reconnect to Google play
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
/**
 * The reconnect delay is capped at 15 minutes (900,000 ms), starting from 1 second.
 */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
/**
 * 4 hours expressed in milliseconds: 4 × 3600 × 1000 = 14,400,000.
 */
private const val SKU_DETAILS_REQUERY_TIME = 4L * 60L * 60L * 1000L

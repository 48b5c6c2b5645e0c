package unnamed

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope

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

/**
 * The app's one link to Play Billing: it connects the client it is given (reconnecting after a
 * disconnect with a doubling delay, from RECONNECT_TIMER_START_MILLISECONDS up to
 * RECONNECT_TIMER_MAX_TIME_MILLISECONDS), loads the SkuDetails of the known in-app and
 * subscription products once connected (again once they are older than SKU_DETAILS_REQUERY_TIME)
 * and launches the billing flow for a product whose details it holds. Purchases themselves reach
 * the client's own listener.
 */
class BillingDataSourcee private constructor(
    private val knownInappSkus: List<String>,
    private val knownSubscriptionSkus: List<String>,
    private val billingClient: BillingClient
) : BillingClientStateListener {
    /**
     * Reconnects are posted to the main thread's looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * This starts one requery period in the past, so the first staleness check finds the details
     * stale.
     */
    private var skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME

    init {
        // Connecting starts as soon as the instance exists; BillingTest counts this as the first
        // attempt.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful setup restarts the backoff at 1 second.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            querySkuDetails()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "Billing service disconnected: reconnecting in $reconnectMilliseconds ms")
        // The post uses the current delay, then the delay doubles for the next disconnect: 1 s, 2
        // s … 512 s. After that it is capped at 900 s, since 1,024 s would exceed the cap.
        handler.postDelayed({ billingClient.startConnection(this) }, reconnectMilliseconds)
        reconnectMilliseconds = minOf(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    private fun querySkuDetails() {
        querySkuDetails(BillingClient.SkuType.INAPP, knownInappSkus)
        querySkuDetails(BillingClient.SkuType.SUBS, knownSubscriptionSkus)
    }

    private fun querySkuDetails(skuType: String, skus: List<String>) {
        // An empty list sends no query.
        if (skus.isEmpty()) return
        val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only a successful reply restarts the staleness clock. The clock is shared, so
                // one product type succeeding also delays the requery of the other.
                skuDetailsResponseTime = SystemClock.elapsedRealtime()
                // Entries merge by sku; details missing from a reply keep their earlier values.
                skuDetailsList?.forEach { skuDetailsMap[it.sku] = it }
            } else {
                Log.e(TAG, "querySkuDetails($skuType): ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Reloads the product details once they are older than SKU_DETAILS_REQUERY_TIME.
     */
    private fun refreshStaleSkuDetails() {
        // Nothing is queried while disconnected; the next successful setup reloads instead.
        if (billingClient.isReady &&
            SystemClock.elapsedRealtime() - skuDetailsResponseTime > SKU_DETAILS_REQUERY_TIME) {
            querySkuDetails()
        }
    }

    /**
     * Opens the Play purchase screen for sku. Launches nothing, and logs why, when billing is not
     * connected or the product's details were not loaded.
     */
    fun launchBillingFlow(activity: Activity, sku: String, conBilling: Boolean) {
        if (!billingClient.isReady) {
            // conBilling is only logged; readiness comes from the client itself.
            Log.e(TAG, "launchBillingFlow($sku): billing is not connected (stored connection flag $conBilling)")
            return
        }
        val skuDetails = skuDetailsMap[sku]
        if (skuDetails == null) {
            Log.e(TAG, "launchBillingFlow($sku): no SkuDetails loaded for this product")
            return
        }
        val billingResult = billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        )
        // A failed launch is only logged; purchase outcomes arrive through the client's own
        // listener.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "launchBillingFlow($sku): ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    companion object {
        private const val TAG = "BillingDataSourcee"

        @Volatile
        private var sInstance: BillingDataSourcee? = null

        /**
         * The one instance for the app, made by the first call; later calls return it (reloading
         * stale product details) and ignore their arguments. application, defaultScope and
         * autoConsumeSkus are not needed here: the client already holds its context, its queries
         * are asynchronous, and purchases (to consume) reach the client's own listener.
         */
        @JvmStatic
        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            knownInappSkus: Array<String>?,
            knownSubscriptionSkus: Array<String>?,
            autoConsumeSkus: Array<String>?,
            billingClient: BillingClient,
            conBilling: Boolean
        ): BillingDataSourcee {
            // This path takes no lock; @Volatile makes an instance published by another thread
            // visible here.
            sInstance?.let {
                it.refreshStaleSkuDetails()
                return it
            }
            // The null check is repeated under the lock, because another thread may have created
            // the instance while this one waited.
            return synchronized(this) {
                sInstance ?: BillingDataSourcee(
                    knownInappSkus?.toList().orEmpty(),
                    knownSubscriptionSkus?.toList().orEmpty(),
                    billingClient
                ).also {
                    Log.d(TAG, "created (stored connection flag $conBilling)")
                    sInstance = it
                }
            }
        }
    }
}

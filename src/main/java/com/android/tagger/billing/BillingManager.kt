/*
 * Wraps the Play Billing client so callers can launch purchase flows, acknowledge purchases and
 * read owned purchases through suspend functions. Each public operation except
 * observePurchasesChanges and disconnect first goes through connect(). connect() either reuses the
 * shared connected flag or starts a client connection and suspends until its listener reports the
 * outcome. Purchase updates from the client land in a state flow, which publishPurchases can also
 * overwrite with freshly queried purchases. Failures surface as BillingException, whose cause
 * tells connection problems, bad response codes and missing product data apart.
 */
package com.android.tagger.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.tagger.billing.models.BillingExceptionCause
import com.android.tagger.billing.models.PurchasesResult
import com.android.tagger.billing.system.exception.BillingException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class BillingManager(context: Context) : PurchasesUpdatedListener {

    companion object {
        const val TAG = "BillingManager"
    }

    /**
     * Shared by every operation, set by the connection listener and cleared by disconnect(); it
     * decides whether connect() starts a new connection.
     */
    private var connected: Boolean = false
    private val mutex = Mutex()
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    /**
     * Starts as an empty list and is always replaced whole, either by onPurchasesUpdated or by
     * publishPurchases.
     */
    private val purchases: MutableStateFlow<List<Purchase>> = MutableStateFlow(listOf())

    /**
     * Only an OK result with a non-null list replaces the flow value, so any other response code
     * leaves the previous list in place; tryEmit on a state flow never suspends.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: MutableList<Purchase>?) {
        purchasesList
                ?.takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK }
                ?.let { purchases.tryEmit(it) }
    }

    /**
     * The connect() return value is ignored and the flag is read instead, which holds the same
     * state because connect() resumes only after setting it.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): BillingResult = withContext(Dispatchers.IO) {
        connect()
        if (!connected)
            throw BillingException(BillingExceptionCause.Connection)

        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
        )
    }

    fun observePurchasesChanges(): Flow<List<Purchase>> = purchases

    suspend fun subscribe(activity: Activity, productId: String) =
            purchase(activity, productId, BillingClient.ProductType.SUBS)

    suspend fun purchase(activity: Activity, productId: String) =
            purchase(activity, productId, BillingClient.ProductType.INAPP)

    /**
     * The steps run in order: connect, query details, verify, take the first product's first offer
     * token, launch. The returned result only covers launching the flow, and the purchase itself
     * is reported later through onPurchasesUpdated.
     */
    private suspend fun purchase(activity: Activity, productId: String, productType: String): BillingResult {
        if (!connect())
            throw BillingException(BillingExceptionCause.Connection)

        val productDetailsResult = getProductDetails(productId, productType)
        verifyProductDetails(productId, productDetailsResult)

        // verifyProductDetails has already thrown on a null or empty list, so first() has an
        // element here, and only that first product is used.
        val productDetails = checkNotNull(productDetailsResult.productDetailsList?.first())
        // A product whose subscriptionOfferDetails is null makes this throw a BillingException;
        // otherwise the token of the first offer is used.
        val offerToken = productDetails.subscriptionOfferDetails
                ?.get(0)
                ?.offerToken
                ?: throw BillingException(BillingExceptionCause.Common("There are no subscription offer details: ${productDetails.subscriptionOfferDetails}"))

        val productDetailsParams = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(checkNotNull(productDetailsResult.productDetailsList?.first()))
                        .setOfferToken(offerToken)
                        .build()
        )

        val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParams)
                .build()

        return billingClient.launchBillingFlow(activity, billingParams)
    }

    // Starts the billing connection unless already connected and resumes with the connection state.
    private suspend fun connect(): Boolean {
        // The listener can fire more than once, for example a disconnect after a successful setup.
        // The isActive checks keep an already-resumed continuation from being resumed again, while
        // the flag still updates.
        return suspendCancellableCoroutine { continuation ->
            mutex.tryLock()
            if (connected) {
                mutex.unlock()
                continuation.resume(connected)
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        mutex.unlock()
                        connected = false
                        if (continuation.isActive)
                            continuation.resume(connected)
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        mutex.unlock()
                        // The connection counts as established only for an OK code; any other code
                        // leaves the flag false and is logged.
                        connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        if (!connected) {
                            Log.i(TAG, "Billing is not connected with response code: ${billingResult.responseCode}")
                        }

                        if (continuation.isActive)
                            continuation.resume(connected)
                    }
                })
            }
        }
    }

    /**
     * Any code other than OK becomes a BadResponse cause that carries the request name, the code
     * and the debug message.
     */
    private fun verifyResponse(requestName: String, billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK)
            throw BillingException(BillingExceptionCause.BadResponse(
                    requestName = requestName,
                    responseCode = billingResult.responseCode,
                    responseMessage = billingResult.debugMessage
            ))
    }

    private fun verifyProductDetails(productId: String, productDetails: ProductDetailsResult) {
        // The response code is checked before the list, so a failed query reports BadResponse
        // rather than missing product information.
        verifyResponse("queryProductDetails", productDetails.billingResult)

        if (productDetails.productDetailsList.isNullOrEmpty())
            throw BillingException(BillingExceptionCause.Common("There are no information about productId: $productId"))
    }

    private suspend fun getProductDetails(productId: String, productType: String): ProductDetailsResult {
        val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        return billingClient.queryProductDetails(params)
    }

    suspend fun getAllInApps(): PurchasesResult = getPurchases(productType = BillingClient.ProductType.INAPP)

    suspend fun getAllSubscriptions(): PurchasesResult = getPurchases(productType = BillingClient.ProductType.SUBS)

    /**
     * The connection is awaited before suspending, and a failed connection resumes the
     * continuation with a Connection BillingException instead of querying.
     */
    private suspend fun getPurchases(productType: String): PurchasesResult {
        val connectionEstablished = connect()

        return suspendCancellableCoroutine { continuation ->
            if (connectionEstablished) {
                val params = QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build()

                billingClient.queryPurchasesAsync(params, object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
                        // The billing result is passed through without checking, so callers
                        // receive a non-OK code together with whatever list came back.
                        continuation.resume(PurchasesResult(billingResult, purchaseList))
                    }
                })
            } else continuation.resumeWithException(BillingException(BillingExceptionCause.Connection))
        }
    }

    suspend fun publishPurchases() {
        // The in-app query runs before the subscription query, and the two lists are concatenated;
        // if either query throws, the flow keeps its previous value.
        purchases.value = getAllInApps().purchasesList + getAllSubscriptions().purchasesList
    }

    /**
     * Clearing the flag makes the next connect() start a fresh connection instead of reusing the
     * ended one.
     */
    fun disconnect() {
        connected = false
        billingClient.endConnection()
    }
}

package com.miderio.vpn.util

/**
 * App-wide billing settings: the store product ids the screens query and buy, and the flags that
 * the screens' checkSubscriptions set from BillingProcessor.
 */
class Config {
    companion object {
        /**
         * Placeholder for the Play Console licence key that BillingProcessor verifies purchases
         * with; with no real key no purchase verifies, so the user stays unpaid.
         */
        const val IAP_LISENCE_KEY = "YOUR_IAP_LICENSE_KEY"

        /**
         * Product ids as the store knows them. The onboarding test expects the buy_month button to
         * start all_week, not a monthly id.
         */
        const val all_week_id = "all_week"
        const val all_month_id = "all_month"
        const val all_threemonths_id = "all_threemonths"
        const val all_sixmonths_id = "all_sixmonths"
        const val all_yearly_id = "all_yearly"
        const val all_week_sale_id = "all_week_sale"
        const val all_year_sale_id = "all_year_sale"

        /**
         * The screens' checkSubscriptions set these flags. When no purchase is found they go back
         * to false, as BillingTest shows on pause.
         */
        var vip_subscription = false
        var ads_subscription = false
        var all_subscription = false
    }
}

/*
 * Shows the server-choice screen: a pager of server-list pages, colours that follow the saved
 * theme, and banner and interstitial ads for users without a payment. onCreate must run first,
 * because it builds sharedSettings, the Amplitude client and the event properties that every later
 * callback and click listener reads. onViewCreated then builds a TabAdapter. If
 * sharedSettings.payment is set, the adapter holds one VIP page and the tab strip is hidden;
 * otherwise it holds two pages whose tabs swap two shared custom views. sharedSettings.navigate is
 * set to "ServersFragment" on entry and cleared when leaving through the close button or the
 * optimal-location button, which uses it to choose between navigating forward and popping back.
 */
package com.miderio.vpn.fragmentsApp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.amplitude.api.AmplitudeClient
import com.google.android.material.tabs.TabLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.miderio.vpn.R
import com.miderio.vpn.adapter.TabAdapter
import com.miderio.vpn.databinding.ActivityServersBinding
import com.miderio.vpn.util.SharedSettings
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.get
import android.content.SharedPreferences

class ServersFragment:Fragment(R.layout.activity_servers){

    lateinit var settings:SharedSettings
    /**
     * Private preference file "selected"; this screen only writes its "optimal" key, from the
     * optimal-location click.
     */
    lateinit var selectCountrySet: SharedPreferences
    lateinit var navController: NavController
    lateinit var amplitude:AmplitudeClient
    /**
     * Created in onCreate, so onStart, onResume and every listener can read payment, theme,
     * navigate and countrySel from it.
     */
    lateinit var sharedSettings: SharedSettings
    /**
     * Attached to every Amplitude event logged on this screen.
     */
    lateinit var eventProperties: JSONObject
    lateinit var binding:ActivityServersBinding
    /**
     * Both tab views are inflated only when there is no payment; each is moved between the two
     * tabs by the selection listener.
     */
    lateinit var selectedTabView: View
    lateinit var unselectedTabView: View
    /**
     * Null until the first setBanner call; it keeps the current banner so the next call can
     * destroy and remove it.
     */
    var banner: IronSourceBannerLayout? = null

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    /**
     * Stays null until onViewCreated, which is why onPause checks it before reading pages.
     */
    var adapter: TabAdapter? = null



    /**
     * The getter builds a new object on each read, and every callback is empty, so interstitial
     * events are received and ignored.
     */
    private val interstitialListener: InterstitialListener
        private get() = object : InterstitialListener {
            override fun onInterstitialAdReady() {}
            override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {}
            override fun onInterstitialAdOpened() {}
            override fun onInterstitialAdClosed() {}
            override fun onInterstitialAdShowSucceeded() {}
            override fun onInterstitialAdShowFailed(error: IronSourceError) {}
            override fun onInterstitialAdClicked() {}
        }

    /**
     * Non-paying users get an interstitial on every start, but only if one is already loaded and
     * canShowAd allows it. Nothing is loaded or retried here.
     */
    override fun onStart() {
        super.onStart()
        if (!sharedSettings.payment) {
            if (IronSource.isInterstitialReady() && sharedSettings.canShowAd) {
                IronSource.showInterstitial()
            }
        }
    }



    /**
     * For non-paying users both pager pages are destroyed when a pause leaves this screen, so the
     * two-tab adapter is expected; a pause that the screen comes back from keeps them. An
     * IndexOutOfBoundsException from destroyItem is ignored.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(requireActivity())
        // isRemoving is true when the fragment is leaving, for example after popBackStack, and
        // false when it is only covered and will resume.
        if (!sharedSettings.payment && isRemoving){
            if(adapter!=null) {
                val firstPage = adapter!!.getItem(0)
                val secondPage = adapter!!.getItem(1)
                try {
                    adapter!!.destroyItem(viewPager, 0, firstPage)
                    adapter!!.destroyItem(viewPager, 1, secondPage)
                } catch (ignore: IndexOutOfBoundsException) {
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Pairs with IronSource.onPause in onPause so the SDK follows this fragment's lifecycle.
        IronSource.onResume(requireActivity())
        // Because this runs on every resume, returning to the screen replaces the banner with a
        // freshly loaded one.
        if (!sharedSettings.payment) {setBanner()}
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered here, before onStart can call showInterstitial.
        IronSource.setInterstitialListener(interstitialListener)
        sharedSettings = SharedSettings(requireContext())
        // Set to true each time this fragment is created; nothing in this class reads it.
        sharedSettings.startConnect = true
        amplitude = get<AmplitudeClient>()
        eventProperties = JSONObject()
        try {
            // If put throws, the error is printed and events are still logged with whatever
            // eventProperties holds.
            eventProperties.put("User id", "android_id").put(
                "Device id",
                sharedSettings.uuid()
            )
        } catch (exception: JSONException) {
            System.err.println("Invalid JSON")
            exception.printStackTrace()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up through the activity's nav_host_fragment instead of this fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        binding = ActivityServersBinding.bind(view)
        settings = SharedSettings(requireContext())
        selectCountrySet = requireActivity().getSharedPreferences("selected", Context.MODE_PRIVATE)
        // Only the exact value "black" gets the dark colours and the back drawable; any other
        // value, including an empty one, takes the white branch.
        if (sharedSettings.theme=="black"){
            binding.scroll.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.toolbarold.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.tabLayout.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.optimalLocation.setBackgroundColor(requireContext().getColor(R.color.backgroundApp))
            binding.toolbarold.setTextColor(requireContext().getColor(R.color.white))
            binding.crossServers.setBackground(requireContext().getDrawable(R.drawable.back))
        }
        else{
            binding.scroll.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.toolbarold.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.tabLayout.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.optimalLocation.setBackgroundColor(requireContext().getColor(R.color.white))
            binding.toolbarold.setTextColor(requireContext().getColor(R.color.black))
            binding.crossServers.setBackground(requireContext().getDrawable(R.drawable.back_white))
        }
        if (!sharedSettings.payment) {setBanner()}

        viewPager = binding.viewPager
        tabLayout = binding.tabLayout


        
        sharedSettings.navigate = "ServersFragment"
        // Pages are added to the activity's supportFragmentManager, not this fragment's child
        // manager.
        adapter = TabAdapter(requireActivity().supportFragmentManager)
        // With a payment, a single VIP page titled from R.string.vip_server is shown and the tab
        // strip is hidden, so no tab custom views are used.
        if(sharedSettings.payment){
            adapter!!.addFragment(FragmentVip(), resources.getString(R.string.vip_server))
            tabLayout.setVisibility(View.GONE)

        }else{
            // These new params replace whatever constraints the layout file gave optimalLocation.
            // They pin it to the parent's bottom with a margin of 110 pixels, since LayoutParams
            // margins are in pixels.
            val locationAdParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            locationAdParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            locationAdParams.bottomMargin = 110;
            binding.optimalLocation.layoutParams = locationAdParams

            tabLayout.setVisibility(View.VISIBLE)
            // Page 0, titled "All", is FragmentVip; page 1, titled "Premium", is FragmentFree.
            adapter!!.addFragment(FragmentVip(), "All")
            adapter!!.addFragment(FragmentFree(), "Premium")
            tabLayout.setupWithViewPager(viewPager)

            if (sharedSettings.theme=="black"){
                // Both text-colour states are the same, so selected and unselected tabs differ
                // only through the custom views.
                tabLayout.setTabTextColors(
                    requireContext().getColor(R.color.white),
                    requireContext().getColor(R.color.white)
                )
                // The unselected view comes from free_server or free_server_white depending on the
                // theme, while the selected view always comes from vip_server. Each is inflated
                // with the application context and is not attached to the tab strip.
                unselectedTabView =LayoutInflater.from(requireActivity().applicationContext)
                    .inflate(R.layout.free_server, tabLayout, false)

            }else{
                tabLayout.setTabTextColors(
                    requireContext().getColor(R.color.black),
                    requireContext().getColor(R.color.black)
                )
                unselectedTabView =LayoutInflater.from(requireActivity().applicationContext)
                    .inflate(R.layout.free_server_white, tabLayout, false)
            }

            if (sharedSettings.theme=="white"){
                tabLayout.setTabTextColors(
                    requireContext().getColor(R.color.black),
                    requireContext().getColor(R.color.black)
                )
            }
            selectedTabView =LayoutInflater.from(requireActivity().applicationContext)
                .inflate(R.layout.vip_server, tabLayout, false)

            tabLayout.getTabAt(0)?.customView = selectedTabView
            tabLayout.getTabAt(1)?.customView = unselectedTabView

        }

        viewPager.adapter = adapter
        binding.crossServersFm.setOnClickListener {
            navController.popBackStack()
            sharedSettings.navigate = ""
        }

        // This repeats the assignment from the non-paying branch because setting viewPager.adapter
        // after setupWithViewPager makes TabLayout rebuild its tabs from the adapter titles, which
        // drops the custom views. In the paying branch selectedTabView and unselectedTabView are
        // never assigned, so the lateinit reads would fail if a tab existed at index 0 or 1.
        tabLayout.getTabAt(0)?.customView = selectedTabView;
        tabLayout.getTabAt(1)?.customView = unselectedTabView;
        // The selected tab shows selectedTabView, the unselected one shows unselectedTabView
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Whichever tab is selected gets selectedTabView with R.id.tabText, and the unselected
            // one gets unselectedTabView with R.id.shaderS. With two tabs, one view of each kind is
            // always in use, so the label text is rewritten on every switch.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Example: tapping "Premium" calls onTabUnselected for tab 0, which gets
                // unselectedTabView with "All", and onTabSelected for tab 1, which gets
                // selectedTabView with "Premium".
                if(tab.position == 0 ){
                    tab.customView = selectedTabView
                    selectedTabView.findViewById<TextView>(R.id.tabText)
                        .apply {
                            text = "All"
                            // The selected label is white in both themes.
                            setTextColor(requireContext().getColor(R.color.white))
                        }
                    // The event is logged only when the selection changes. The first tab's initial
                    // selection happens before this listener is added, and reselection does
                    // nothing.
                    amplitude.logEvent("18.2_show_choose_country_all_country", eventProperties)
                } else{
                    tab.customView = selectedTabView
                    selectedTabView.findViewById<TextView>(R.id.tabText)
                        .apply {
                            text = "Premium"
                            setTextColor(requireContext().getColor(R.color.white))
                        }
                    amplitude.logEvent("18.3_show_choose_country_premium_country", eventProperties)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if(tab.position == 0 ){
                    tab.customView = unselectedTabView
                    unselectedTabView.findViewById<TextView>(R.id.shaderS).apply {
                        text = "All"
                        // The unselected label colour follows the theme: white for "black", black
                        // for anything else.
                        if (sharedSettings.theme=="black"){
                            setTextColor(requireContext().getColor(R.color.white))
                        }else{ setTextColor(requireContext().getColor(R.color.black)) }
                    }
                } else{
                    tab.customView = unselectedTabView
                    unselectedTabView.findViewById<TextView>(R.id.shaderS).apply {
                        text = "Premium"
                        if (sharedSettings.theme=="black"){
                            setTextColor(requireContext().getColor(R.color.white))
                        }else{ setTextColor(requireContext().getColor(R.color.black)) }
                    }
                }

            }
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

        })

        binding.optimalLocation.setOnClickListener{
            amplitude.logEvent("18.1_choose_country_optimal_location", eventProperties)
            // Without a payment the click only logs the event and opens the subscription screen.
            if (sharedSettings.payment){
                binding.checkCountry.visibility = View.VISIBLE
                // commit writes synchronously, so the value is stored before the navigation below
                // runs.
                selectCountrySet.edit().putString("optimal", "1").commit()
                // The optimal choice stores the country code "gb" in countrySel.
                sharedSettings.countrySel = "gb"
                binding.checkCountry.visibility = View.VISIBLE

                // The value still equals "ServersFragment" when this screen set it on entry and
                // nothing cleared it; the value then opens contentsFragment and is cleared,
                // otherwise the screen just pops back.
                if (sharedSettings.navigate=="ServersFragment"){
                    navController.navigate(R.id.contentsFragment)
                    sharedSettings.navigate = ""
                }else{
                    navController.popBackStack()
                }
            }else{
                navController.navigate(R.id.subscriptionFragment)
            }
        }

    }

    /**
     * Each call initialises the banner unit and replaces the previous banner with a fresh one at
     * index 0 of the container. It runs from both onViewCreated and onResume for non-paying users.
     */
    private fun setBanner() {
        // init runs on every setBanner call, not only on the first one.
        IronSource.init(
            requireActivity(),
            "YOUR_IRONSOURCE_APP_KEY",
            IronSource.AD_UNIT.BANNER
        )
        val containerAdLocations = binding.bannerContainerLocation
        // The old banner is destroyed and removed before a new one is created, so the container
        // holds at most one banner from this method.
        if (banner != null) {
            IronSource.destroyBanner(banner)
            containerAdLocations.removeView(banner)
        }
        banner = IronSource.createBanner(
            requireActivity(),
            ISBannerSize.BANNER
        )
        // Index 0 places the banner before the container's other children.
        containerAdLocations.addView(banner, 0)
        IronSource.loadBanner(banner)
        if (banner != null) {
            // The listener is attached after loadBanner has been called.
            banner!!.bannerListener = object : BannerListener {
                override fun onBannerAdLoaded() {}
                override fun onBannerAdLoadFailed(ironSourceError: IronSourceError) {
                    // A failed load immediately requests another load of the same banner.
                    IronSource.loadBanner(banner)
                }

                override fun onBannerAdClicked() {}
                override fun onBannerAdScreenPresented() {}
                override fun onBannerAdScreenDismissed() {}
                override fun onBannerAdLeftApplication() {}
            }
        }
    }
}

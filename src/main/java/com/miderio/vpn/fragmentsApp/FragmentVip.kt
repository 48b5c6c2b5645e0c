/*
 * Shows the VIP server list together with an entry point to purchasing. onCreateView only inflates
 * the layout, and onViewCreated does all the wiring. It looks up the nav controller, gives the
 * RecyclerView a vertical LinearLayoutManager, makes the purchase layout open
 * subscriptionFragment, fills a ServerListAdapterVip from CountiesList.codesVip() and hides the
 * animation layout. The host is stored in onAttach only if it implements RegionChooserInterface,
 * receives selections through onCountrySelected, and is dropped again in onDetach.
 */
package com.miderio.vpn.fragmentsApp

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.adapter.CountiesList
import com.miderio.vpn.adapter.ServerListAdapterVip
import com.miderio.vpn.util.SharedSettings

import org.json.JSONObject
import org.koin.android.ext.android.getKoin

class FragmentVip : Fragment(), ServerListAdapterVip.RegionListAdapterInterface {

    private var regionChooserInterface: RegionChooserInterface? = null
    lateinit var settings: SharedSettings
    lateinit var recyclerView: RecyclerView
    private lateinit var countryArrayList: ArrayList<CountiesList>
    lateinit var adapter: ServerListAdapterVip
    lateinit var animationHolder: RelativeLayout
    lateinit var navController: NavController
    lateinit var mUnblockButton: RelativeLayout
    lateinit var mPurchaseLayout : RelativeLayout
    lateinit var amplitude: AmplitudeClient
    lateinit var eventProperties: JSONObject

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_one, container, false)
    }

    /**
     * Runs after onCreateView, so view.findViewById searches the inflated fragment_one layout. The
     * nav controller is looked up first because both the click listener and the adapter use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settings = SharedSettings(requireContext())
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        recyclerView = view.findViewById(R.id.region_recycler_view)
        Log.i("Vip1", "is" + "1")
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        animationHolder = view.findViewById(R.id.animation_layout)
        countryArrayList = ArrayList()
        mUnblockButton = view.findViewById(R.id.purchase_layout)
        // Each tap on the purchase layout navigates to the subscriptionFragment destination.
        mUnblockButton.setOnClickListener {
            navController.navigate(R.id.subscriptionFragment)
        }
        // The adapter gets the empty countryArrayList here and is filled by setData below, so rows
        // come from CountiesList.codesVip() and not from this list.
        adapter = ServerListAdapterVip(countryArrayList, requireContext(),navController,getKoin().get<AmplitudeClient>())
        recyclerView.adapter = adapter
        adapter.setData(CountiesList.codesVip())
        // The animation layout is hidden only after the adapter has been given its rows.
        animationHolder.visibility = View.GONE
    }

    /**
     * The !! throws whenever no host is stored. That is the case before onAttach, after onDetach,
     * or when the host does not implement RegionChooserInterface.
     */
    override fun onCountrySelected(item: String) {
        regionChooserInterface!!.onRegionSelected(item)
    }

    interface RegionChooserInterface {
        fun onRegionSelected(item: String)
    }

    /**
     * If the context does not implement RegionChooserInterface, the field stays null.
     */
    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        if (ctx is RegionChooserInterface) {
            regionChooserInterface = ctx
        }
    }

    /**
     * Clearing the reference means the fragment no longer holds the host once it has detached.
     */
    override fun onDetach() {
        super.onDetach()
        regionChooserInterface = null
    }
}

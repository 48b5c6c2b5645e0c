/*
 * Shows the free server list. onCreateView inflates the layout and builds a ServerListAdapterFree
 * from the nav controller and an Amplitude client taken from Koin. onViewCreated then fills that
 * adapter from CountiesList.codes(). onAttach keeps the host context when it implements
 * RegionChooserInterface, and onCountrySelected passes each chosen item on to that host.
 */
package com.miderio.vpn.fragmentsApp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amplitude.api.AmplitudeClient
import com.miderio.vpn.R
import com.miderio.vpn.adapter.CountiesList
import com.miderio.vpn.adapter.ServerListAdapterFree
import com.miderio.vpn.util.SharedSettings

import org.koin.android.ext.android.getKoin

class FragmentFree : Fragment(), ServerListAdapterFree.RegionListAdapterInterface {

    /**
     * Host that receives selections; it is set in onAttach only when the context implements
     * RegionChooserInterface.
     */
    private var regionChooserInterface: RegionChooserInterface? = null
    lateinit var settings: SharedSettings
    lateinit var recyclerView: RecyclerView
    lateinit var countryArrayList: ArrayList<String>
    lateinit var adapter: ServerListAdapterFree
    lateinit var navController: NavController
    var server = 0
    var isAds = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_two, container, false)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        settings = SharedSettings(requireContext())
        recyclerView = view.findViewById(R.id.region_recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A fresh list is made each time the view is created, so the copy loop in onViewCreated
        // always starts from empty and codes are not added twice when the view is rebuilt.
        countryArrayList = ArrayList()
        adapter = ServerListAdapterFree(requireContext(),navController,getKoin().get<AmplitudeClient>())
        recyclerView.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Copies every code, in order, into countryArrayList before the whole list is handed to
        // the adapter in one setData call.
        for (i in CountiesList.codes().indices) {
            countryArrayList.add(CountiesList.codes()[i])
        }
        adapter.setData(countryArrayList)
    }

    /**
     * The !! throws if onAttach stored no host, that is, when the context did not implement
     * RegionChooserInterface.
     */
    override fun onCountrySelected(item: String) {
        regionChooserInterface!!.onRegionSelected(item)
    }

    interface RegionChooserInterface {
        fun onRegionSelected(item: String)
    }

    /**
     * When the context does not implement the interface, regionChooserInterface keeps its null
     * value.
     */
    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        if (ctx is RegionChooserInterface) {
            regionChooserInterface = ctx
        }
    }
}

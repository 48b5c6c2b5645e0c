/*
 * Main screen host that sets the theme and language, shows the navigation graph inside a drawer
 * layout, and wires the drawer entries to mail, store, policy, share and subscription actions.
 * Before super.onCreate, onCreate fills injected fields and picks a theme from SharedSettings; it
 * then inflates the binding, takes the NavController from the nav host fragment, restyles the
 * drawer and may open onboarding. It also builds a language bottom sheet, starts ads and connects
 * a billing client whose setup result is stored in SharedSettings. The drawer's row views and its
 * navigation menu lead to the same actions, and each closes the drawer afterwards.
 */
package com.miderio.vpn

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.miderio.vpn.databinding.ActivityMainBinding
import com.miderio.vpn.util.SettingLanguage
import com.miderio.vpn.util.SharedSettings

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import org.koin.android.ext.android.getKoin

/**
 * Handles both the drawer's own views (rel1 to rel5, textView9) and its NavigationView menu items.
 */
class MainActivityApp : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var  str: String
    lateinit var shared: SharedSettings
    /**
     * Holds the drawer of the most recently created instance; every onCreate overwrites it, and
     * the row click handlers close the drawer through it.
     */
    companion object{
        @SuppressLint("StaticFieldLeak")
        lateinit var drawer: DrawerLayout
    }

    /**
     * Wraps the base context with the result of SettingLanguage.setLanguage, so that context is in
     * place before any resource is read; recreate runs this again.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SettingLanguage(newBase).setLanguage())
    }

    /**
     * Filled by appComponent.inject in onCreate, which is the first statement there so the field
     * is set before anything else runs.
     */
    @Inject
    lateinit var billingClient: BillingClient
    private lateinit var binding: ActivityMainBinding
    var navController : NavController? = null

    /**
     * setTheme has to run before super.onCreate and before inflation for the chosen style to apply
     * to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        shared = SharedSettings(this)
        if(shared.theme.equals("black")){
            setTheme(R.style.Theme_UnderCoverDark)
        }else{
            setTheme(R.style.Theme_UnderCover)
        }

        super.onCreate(savedInstanceState)
        actionBar?.hide()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if nav_host_fragment is not a NavHostFragment; navController stays null
        // only until this line runs.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController

        drawer = binding.drawerLayout

        // Runs after setContentView because it writes to views in the binding.
        checkTheme()
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        // The drawer starts closed.
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        // May navigate at once, so it needs navController, which is set above.
        applyRedCircleTest()

        binding.navView.setNavigationItemSelectedListener(this)
        // Uses 90% of the screen height, for example 2000 px gives a peek height of 1800 px.
        val peekHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.select_language_sheet)
        val behavior = bottomSheetDialog.behavior
        behavior.peekHeight = peekHeight
        // With hiding disabled, the sheet cannot be swiped off the screen, so it has to be closed
        // another way.
        behavior.isHideable = false
            val drawerLayout = binding.drawerLayout
            val settingLanguage = SettingLanguage(this@MainActivityApp)

            // Observed with this activity as owner, so updates stop when it is destroyed; each
            // non-null value emitted is made visible.
            settingLanguage.getData().observe(this) {
                it?.let {
                    it.visibility = View.VISIBLE
                }
            }
            // Opens the language sheet and closes the drawer behind it.
            drawerLayout.findViewById<TextView>(R.id.textView9).setOnClickListener {
                settingLanguage.showBottomSheetDialog(bottomSheetDialog)
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            // The !! throws if select_language_sheet has no done_sheet view. recreate rebuilds the
            // activity, so attachBaseContext applies the newly chosen language.
            bottomSheetDialog.findViewById<View>(R.id.done_sheet)!!.setOnClickListener {
                recreate()
            }

        MobileAds.initialize(this@MainActivityApp)
        // This client comes from Koin and is a separate lookup from the injected billingClient
        // field.
        val client = getKoin().get<BillingClient>(BillingClient::class, parameters = null)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                Log.d("TAG", "onBillingSetupFinished: $responseCode $debugMessage")
                // Only an OK response sets conBilling to true; any other code stores false.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    shared.conBilling = true
                }else{
                    shared.conBilling = false
                }
            }

            // A disconnect changes nothing, so conBilling keeps the value from the last setup
            // result.
            override fun onBillingServiceDisconnected() {
            }
        })




        // These drawer rows repeat the actions of the matching menu items in
        // onNavigationItemSelected, but close the drawer through the companion drawer.
        binding.rel1.setOnClickListener {

            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.bug_report))
            intent.putExtra(Intent.EXTRA_TEXT, "Please Give Your Feedback ")

            // Sending through a chooser; if no activity can take a mailto intent, a toast is shown
            // instead of the app crashing.
            try {
                startActivity(Intent.createChooser(intent,"send mail"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No mail app found!!!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show()
            }
            drawer.closeDrawer(GravityCompat.START)

        }
        binding.rel2.setOnClickListener {
            rateUs()
            drawer.closeDrawer(GravityCompat.START)

        }
        // Opens the policy page in whatever app handles http links.
        binding.rel3.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://policy-site.example/privacypolicy")))
            drawer.closeDrawer(GravityCompat.START)

        }
        // Any failure while sharing is caught and ignored, and the drawer still closes.
        binding.rel4.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "share app")
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "I'm using this Fancy Free VPN, it's provide all servers free https://play.google.com/store/apps/details?id=com.miderio.vpn"
                )
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }

            drawer.closeDrawer(GravityCompat.START)
        }
        // The !! relies on navController having been set earlier in onCreate.
        binding.rel5.setOnClickListener {
            navController!!.navigate(R.id.subscriptionFragment)
            drawer.closeDrawer(GravityCompat.START)

        }
    }

    /**
     * Picks white text, white icon tint and the dark background for the "black" theme; any other
     * theme value gets black text and icons on white. The crown and logo images are swapped for
     * matching variants in each case.
     */
    private fun checkTheme() {
        if(shared.theme.equals("black")){
            binding.navView.setBackgroundColor(getColor(R.color.backgroundApp))

            binding.navView.itemTextColor = ColorStateList.valueOf(resources.getColor(R.color.white))


            binding.textView9.setTextColor(getColor(R.color.white))
            binding.tet1.setTextColor(getColor(R.color.white))
            binding.tet2.setTextColor(getColor(R.color.white))
            binding.tet3.setTextColor(getColor(R.color.white))
            binding.tet4.setTextColor(getColor(R.color.white))
            binding.crown1.setImageDrawable(getDrawable(R.drawable.message))
            binding.crown2.setImageDrawable(getDrawable(R.drawable.star))
            binding.crown3.setImageDrawable(getDrawable(R.drawable.lock))
            binding.crown4.setImageDrawable(getDrawable(R.drawable.share))
            binding.imageView.setImageDrawable(getDrawable(R.drawable.logo_splash))
            binding.languageLogo.setImageDrawable(getDrawable(R.drawable.globe))

            binding.navView.itemIconTintList = ColorStateList.valueOf(getColor(R.color.white))



        }else{
            binding.textView9.setTextColor(getColor(R.color.black))

            binding.navView.setBackgroundColor(getColor(R.color.white))


            binding.navView.itemTextColor = ColorStateList.valueOf(resources.getColor(R.color.black))

            binding.textView9.setTextColor(getColor(R.color.black))
            binding.tet1.setTextColor(getColor(R.color.black))
            binding.tet2.setTextColor(getColor(R.color.black))
            binding.tet3.setTextColor(getColor(R.color.black))
            binding.tet4.setTextColor(getColor(R.color.black))
            binding.imageView.setImageDrawable(getDrawable(R.drawable.logo_white))
            binding.languageLogo.setImageDrawable(getDrawable(R.drawable.globe_white))
            binding.navView.itemIconTintList = ColorStateList.valueOf(getColor(R.color.black))
            binding.crown1.setImageDrawable(getDrawable(R.drawable.star_white))
            binding.crown2.setImageDrawable(getDrawable(R.drawable.message_white))
            binding.crown3.setImageDrawable(getDrawable(R.drawable.lock_white))
            binding.crown4.setImageDrawable(getDrawable(R.drawable.share_white))
        }
    }

    /**
     * Both values of shared.con lead to the same check, so onboarding opens only when shared.first
     * is true.
     */
    private fun applyRedCircleTest() {
        if (shared.con){
            if (shared.first){
                navController!!.navigate(R.id.abOnboardingFragment)
            }
        }else{
            if (shared.first){
                navController!!.navigate(R.id.abOnboardingFragment)
            }
        }
    }
    /**
     * Reads the signing signatures of the com.miderio.vpn package and logs a hash of each one.
     */
    private fun printKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                "com.miderio.vpn",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                // The "SHA" algorithm name gives SHA-1; a new digest is made for each signature,
                // so the hashes stay separate.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT adds a line break at the end of the encoded text.
                Log.d("TAG", "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    /**
     * Ids that match no branch do nothing, but the drawer still closes and the item still counts
     * as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.nav_helpus -> {

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.bug_report))
                intent.putExtra(Intent.EXTRA_TEXT, "Please Give Your Feedback ")

                try {
                    startActivity(Intent.createChooser(intent,"send mail"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No mail app found!!!", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.nav_policy -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://policy-site.example/privacypolicy")))
            }
            R.id.nav_rate -> {
                rateUs()
            }
            R.id.nav_share -> {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "share app")
                    intent.putExtra(Intent.EXTRA_TEXT,"I'm using this Fancy Free VPN, it's provide all servers free https://play.google.com/store/apps/details?id=com.miderio.vpn")
                    startActivity(Intent.createChooser(intent,"choose one"))
                }catch (e:Exception){

                }
            }
        }
        // Looked up by id here instead of using the binding or the companion field; it is the same
        // drawer_layout view.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the item as selected in the NavigationView.
        return true
    }

    /**
     * Tries the store app through the market scheme first.
     */
    protected fun rateUs() {
        val uri = Uri.parse("market://details?id=$packageName")
        val linkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack. MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as a separate task.
        linkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // If no app handles market links, the same details page opens as an https link instead.
        try {
            startActivity(linkToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Only calls the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }



    override fun onStop() {

        super.onStop()
        // When the stored counter is 0, the dialog is shown and the counter becomes 1, so later
        // stops skip it while that value lasts. Any value other than 0 never shows it.
        if (shared.showRateSecondVisit == 0) {
            // If the second time user exits the app, ask for rating
            showShare()
            // Increase the counter
            shared.showRateSecondVisit = 1
        }
    }


    /**
     * Shows the dialog through the support fragment manager under the tag "dialog".
     */
    fun showShare() {
        val newFragment = DialogContentsActivity()
        newFragment.show(supportFragmentManager, "dialog")
    }


}

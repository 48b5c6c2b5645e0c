/*
 * Shows a centered rating dialog with five stars and a "not now" button, styled by the saved
 * theme. onCreateView sets up the window and inflates the layout, and onViewCreated wires the
 * listeners. onClick fills the stars up to the tapped one and then calls rate() half a second
 * later. rate() saves that rating was done and opens the app's store page.
 */
package com.miderio.vpn

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.miderio.vpn.util.SharedSettings

class DialogContentsActivity : DialogFragment(),View.OnClickListener,DialogInterface.OnDismissListener {
    /**
     * Created in onViewCreated and null before that, which is why rate() reaches it through a safe
     * call.
     */
    var  sharedSettings:SharedSettings?=null
    /**
     * Root of the inflated layout, assigned in onCreateView; onClick finds every star through it,
     * so clicks only work once the view exists.
     */
    lateinit var v: View
    val LOG_TAG :String ="myLogs"


    override fun onResume() {
        super.onResume()
        // Runs on every resume so the window shrinks to the layout's size and stays centered,
        // replacing the dialog's default width.
        val window = dialog!!.window
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            val ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature has to be requested before the window gets content, so it is set
        // here before the layout is inflated.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(requireContext().getDrawable(R.drawable.dialog_share_shape))


        v = inflater.inflate(R.layout.dialog_contents, null)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedSettings = SharedSettings(requireContext())

        // Only the exact value "black" picks the dark title and background; any other value gets
        // the white variants.
        if (SharedSettings(requireContext()).theme.equals("black")){
            view.findViewById<ImageView>(R.id.title).setImageDrawable(requireContext().getDrawable(R.drawable.rate_us_title))
            view.findViewById<View>(R.id.contents).background = requireContext().getDrawable(R.drawable.dialog_share_shape)
        }else{
            view.findViewById<ImageView>(R.id.title).setImageDrawable(requireContext().getDrawable(R.drawable.rate_us_img))
            view.findViewById<View>(R.id.contents).background = requireContext().getDrawable(R.drawable.dialog_share_shape_white)
        }

        v.findViewById<View>(R.id.oneStar).setOnClickListener(this)
        v.findViewById<View>(R.id.twoStar).setOnClickListener(this)
        v.findViewById<View>(R.id.threeStar).setOnClickListener(this)
        v.findViewById<View>(R.id.fourStar).setOnClickListener(this)
        v.findViewById<View>(R.id.fiveStar).setOnClickListener(this)

        v.findViewById<View>(R.id.not_now).setOnClickListener(View.OnClickListener {
            dismiss()
        })

    }




    override fun onClick(view: View) {

        // For two to five stars, the branches below then set every star up to the tapped one to
        // star_rate_ic. A one-star tap matches no branch, so it keeps star_rate and rate() is not
        // scheduled.
        view.setBackgroundResource(R.drawable.star_rate)

         if (v.findViewById<View>(R.id.twoStar) === view) {
            v.findViewById<View>(R.id.oneStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.twoStar).setBackgroundResource(R.drawable.star_rate_ic)
             // Waits 500 ms so the filled stars show before the store opens; tapping fourStar
             // fills stars one to four and then runs rate().
             Handler().postDelayed(Runnable { rate() }, 500)
        } else if (v.findViewById<View>(R.id.threeStar) === view) {
            v.findViewById<View>(R.id.oneStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.twoStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.threeStar).setBackgroundResource(R.drawable.star_rate_ic)
             Handler().postDelayed(Runnable { rate() }, 500)
        } else if (v.findViewById<View>(R.id.fourStar) === view) {
            v.findViewById<View>(R.id.oneStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.twoStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.threeStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.fourStar).setBackgroundResource(R.drawable.star_rate_ic)
             Handler().postDelayed(Runnable { rate() }, 500)
        } else if (v.findViewById<View>(R.id.fiveStar) === view) {
            v.findViewById<View>(R.id.oneStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.twoStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.threeStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.fourStar).setBackgroundResource(R.drawable.star_rate_ic)
            v.findViewById<View>(R.id.fiveStar).setBackgroundResource(R.drawable.star_rate_ic)
             Handler().postDelayed(Runnable { rate() }, 500)
        }
    }



    private fun rate() {
        // The flag is saved before any launch attempt, so it stays set even if every launch below
        // fails.
        sharedSettings?.setRate(true)
        try {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // delayed call runs; the last catch handles that by dismissing.
            val rate = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().packageName))
            startActivity(rate)
            dismiss()

        } catch (e: ActivityNotFoundException) {
            // No store app installed: open the store page in a browser instead
            val rate = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName))
            // This fallback opens the page in a browser but leaves the dialog open.
            startActivity(rate)
        } catch (e: NullPointerException) {
            dismiss()

        } catch (e: IllegalStateException) {
            dismiss()
        }

    }

}
